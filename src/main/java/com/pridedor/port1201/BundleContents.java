package com.pridedor.port1201;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.world.item.ItemStack;

/** Le {@code BundleContents} 1.21 : les piles du sac, rangées comme le sac 1.20.1 ({@code Items}). */
public record BundleContents(List<ItemStack> items) {

	/** Les piles de la liste {@code Items} du tag ; null s'il n'y en a pas. */
	static BundleContents lire(ItemStack stack) {
		CompoundTag t = stack.m_41783_();
		if (t == null || !t.m_128441_("Items")) {
			return null;
		}
		List<ItemStack> items = new ArrayList<>();
		for (Tag x : t.m_128437_("Items", 10)) {
			items.add(ItemStack.m_41712_((CompoundTag) x));
		}
		return new BundleContents(items);
	}

	void ecrire(ItemStack stack) {
		ListTag l = new ListTag();
		for (ItemStack s : items) {
			l.add(s.m_41739_(new CompoundTag()));
		}
		stack.m_41784_().m_128365_("Items", l);
	}
}
