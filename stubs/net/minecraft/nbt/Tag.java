// Stand-in of Minecraft 1.20.1's Tag (host, served by no registry here).
package net.minecraft.nbt;

public interface Tag {

	/** copy */
	Tag m_6426_();

	/** getId : 1 byte, 3 int, 5 float, 8 string, 9 list, 10 compound */
	byte m_7060_();
}
