// Stand-in of Minecraft 1.20.1's ListTag (host, served by no registry here): a list of tags.
package net.minecraft.nbt;

import java.util.ArrayList;

public class ListTag extends ArrayList<Tag> implements Tag {

	@Override
	public ListTag m_6426_() {
		ListTag copie = new ListTag();
		forEach(t -> copie.add(t.m_6426_()));
		return copie;
	}

	@Override
	public byte m_7060_() {
		return 9;
	}
}
