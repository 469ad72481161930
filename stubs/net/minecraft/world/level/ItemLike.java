// Stand-in of Minecraft 1.20.1's ItemLike (host, served by no registry here).
package net.minecraft.world.level;

import net.minecraft.world.item.Item;

public interface ItemLike {

	/** asItem */
	Item m_5456_();
}
