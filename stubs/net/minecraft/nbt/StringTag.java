// Stand-in of Minecraft 1.20.1's StringTag (host, served by no registry here).
package net.minecraft.nbt;

public record StringTag(String valeur) implements Tag {

	@Override
	public Tag m_6426_() {
		return this;
	}

	@Override
	public byte m_7060_() {
		return 8;
	}
}
