package com.pridedor.port1201;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.world.item.ItemStack;

/**
 * L'{@code ItemContainerContents} 1.21 : les piles d'un conteneur par case
 * (vide : {@link ItemStack#f_41583_}), rangées comme en 1.20.1 dans
 * {@code Items}, chacune avec son octet {@code Slot}.
 */
public record ItemContainerContents(List<ItemStack> items) {

	static ItemContainerContents depuis(CompoundTag blocEntite) {
		List<ItemStack> items = new ArrayList<>();
		for (Tag x : blocEntite.m_128437_("Items", 10)) {
			CompoundTag c = (CompoundTag) x;
			int case_ = c.m_128445_("Slot") & 255;
			while (items.size() <= case_) {
				items.add(ItemStack.f_41583_);
			}
			items.set(case_, ItemStack.m_41712_(c));
		}
		return new ItemContainerContents(items);
	}

	void ecrire(CompoundTag blocEntite) {
		ListTag l = new ListTag();
		for (int i = 0; i < items.size(); i++) {
			if (!items.get(i).m_41619_()) {
				CompoundTag c = new CompoundTag();
				c.m_128344_("Slot", (byte) i);
				l.add(items.get(i).m_41739_(c));
			}
		}
		blocEntite.m_128365_("Items", l);
	}
}
