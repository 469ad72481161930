// Stand-in of Minecraft 1.20.1's ItemStack (host, served by no registry here): an item, a count and
// a tag.
package net.minecraft.world.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

public final class ItemStack {
	/** EMPTY */
	public static final ItemStack f_41583_ = new ItemStack(null, 0);

	private final Item objet;
	private final int nombre;
	private CompoundTag tag;

	public ItemStack(ItemLike objet, int nombre) {
		this.objet = objet == null ? null : objet.m_5456_();
		this.nombre = nombre;
	}

	/** getItem */
	public Item m_41720_() {
		return objet;
	}

	/** getCount */
	public int m_41613_() {
		return nombre;
	}

	/** isEmpty */
	public boolean m_41619_() {
		return objet == null || nombre <= 0;
	}

	/** getTag */
	public CompoundTag m_41783_() {
		return tag;
	}

	/** getOrCreateTag */
	public CompoundTag m_41784_() {
		if (tag == null) {
			tag = new CompoundTag();
		}
		return tag;
	}

	/** setTag */
	public void m_41751_(CompoundTag tag) {
		this.tag = tag;
	}

	/** getTagElement */
	public CompoundTag m_41737_(String cle) {
		return tag != null && tag.m_128425_(cle, 10) ? tag.m_128469_(cle) : null;
	}

	/** getOrCreateTagElement */
	public CompoundTag m_41698_(String cle) {
		if (m_41737_(cle) == null) {
			m_41700_(cle, new CompoundTag());
		}
		return m_41737_(cle);
	}

	/** addTagElement */
	public void m_41700_(String cle, Tag t) {
		m_41784_().m_128365_(cle, t);
	}

	/** removeTagKey : the tag goes with its last key. */
	public void m_41749_(String cle) {
		if (tag != null) {
			tag.m_128473_(cle);
			if (tag.m_128456_()) {
				tag = null;
			}
		}
	}

	/** hasCustomHoverName */
	public boolean m_41788_() {
		CompoundTag d = m_41737_("display");
		return d != null && d.m_128425_("Name", 8);
	}

	/** getHoverName : display.Name, or else the item's id. */
	public Component m_41786_() {
		return Component.m_237113_(m_41788_() ? m_41737_("display").m_128461_("Name")
				: String.valueOf(ForgeRegistries.ITEMS.getKey(objet)));
	}

	/** setHoverName */
	public ItemStack m_41714_(Component nom) {
		m_41698_("display").m_128359_("Name", nom.getString());
		return this;
	}

	/** resetHoverName */
	public void m_41787_() {
		CompoundTag d = m_41737_("display");
		if (d != null) {
			d.m_128473_("Name");
			if (d.m_128456_()) {
				m_41749_("display");
			}
		}
	}

	/** save : id, Count and tag. */
	public CompoundTag m_41739_(CompoundTag c) {
		c.m_128359_("id", String.valueOf(ForgeRegistries.ITEMS.getKey(objet)));
		c.m_128344_("Count", (byte) nombre);
		if (tag != null) {
			c.m_128365_("tag", tag.m_6426_());
		}
		return c;
	}

	/** of : EMPTY for an item that is not registered. */
	public static ItemStack m_41712_(CompoundTag c) {
		Item objet = ForgeRegistries.ITEMS.getValue(new ResourceLocation(c.m_128461_("id")));
		if (objet == null) {
			return f_41583_;
		}
		ItemStack s = new ItemStack(objet, c.m_128445_("Count"));
		if (c.m_128425_("tag", 10)) {
			s.tag = c.m_128469_("tag").m_6426_();
		}
		return s;
	}
}
