// Stand-in of Minecraft 1.20.1's Item, with Forge's getFoodProperties (host, served by no registry here).
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;

public class Item implements ItemLike {
	/** The item of each block. */
	public static final Map<Block, Item> BY_BLOCK = new HashMap<>();

	private final FoodProperties nourriture;

	public Item(Properties proprietes) {
		this.nourriture = proprietes.nourriture;
	}

	@Override
	public Item m_5456_() {
		return this;
	}

	public FoodProperties getFoodProperties(ItemStack stack, LivingEntity entite) {
		return nourriture;
	}

	public static class Properties {
		private FoodProperties nourriture;

		/** food */
		public Properties m_41489_(FoodProperties nourriture) {
			this.nourriture = nourriture;
			return this;
		}
	}
}
