// Stand-in of Minecraft 1.20.1's Block (host, served by no registry here): its item is the BlockItem
// made for it.
package net.minecraft.world.level.block;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;

public class Block implements ItemLike {

	@Override
	public Item m_5456_() {
		return Item.BY_BLOCK.get(this);
	}
}
