// Stand-in of Minecraft 1.20.1's BlockItem (host, served by no registry here).
package net.minecraft.world.item;

import net.minecraft.world.level.block.Block;

public class BlockItem extends Item {

	public BlockItem(Block bloc, Properties proprietes) {
		super(proprietes);
		BY_BLOCK.put(bloc, this);
	}
}
