// Stand-in of Minecraft 1.20.1's numeric tags (host, served by no registry here): one record for
// byte, int and float tags, told apart by their type id.
package net.minecraft.nbt;

public record NumericTag(byte type, Number valeur) implements Tag {

	@Override
	public Tag m_6426_() {
		return this;
	}

	@Override
	public byte m_7060_() {
		return type;
	}
}
