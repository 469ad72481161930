// Stand-in of Minecraft 1.20.1's CompoundTag (host, served by no registry here): a map of tags.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class CompoundTag implements Tag {
	/**
	 * Keeps insertion order, whereas Minecraft's CompoundTag stores its entries in a HashMap with
	 * no set order.
	 */
	private final Map<String, Tag> valeurs = new LinkedHashMap<>();

	/**
	 * Accepts a null value, whereas Minecraft's put throws an IllegalArgumentException for null.
	 */
	public Tag m_128365_(String cle, Tag valeur) {
		return valeurs.put(cle, valeur);
	}

	public Tag m_128423_(String cle) {
		return valeurs.get(cle);
	}

	public boolean m_128441_(String cle) {
		return valeurs.containsKey(cle);
	}

	/** contains(key, type) ; 99 : any number. */
	public boolean m_128425_(String cle, int type) {
		Tag t = valeurs.get(cle);
		return t != null && (t.m_7060_() == type || type == 99 && t instanceof NumericTag);
	}

	public void m_128473_(String cle) {
		valeurs.remove(cle);
	}

	public boolean m_128456_() {
		return valeurs.isEmpty();
	}

	public Set<String> m_128431_() {
		return valeurs.keySet();
	}

	/** merge : compounds merge deeply, other values are copied over. */
	public CompoundTag m_128391_(CompoundTag autre) {
		autre.valeurs.forEach((cle, v) -> {
			if (v instanceof CompoundTag c && valeurs.get(cle) instanceof CompoundTag mien) {
				mien.m_128391_(c);
			} else {
				valeurs.put(cle, v.m_6426_());
			}
		});
		return this;
	}

	private Number nombre(String cle) {
		return valeurs.get(cle) instanceof NumericTag n ? n.valeur() : 0;
	}

	public int m_128451_(String cle) {
		return nombre(cle).intValue();
	}

	public float m_128457_(String cle) {
		return nombre(cle).floatValue();
	}

	public byte m_128445_(String cle) {
		return nombre(cle).byteValue();
	}

	public boolean m_128471_(String cle) {
		return m_128445_(cle) != 0;
	}

	public String m_128461_(String cle) {
		return valeurs.get(cle) instanceof StringTag s ? s.valeur() : "";
	}

	/** getCompound : a new, unattached compound when there is none. */
	public CompoundTag m_128469_(String cle) {
		return valeurs.get(cle) instanceof CompoundTag c ? c : new CompoundTag();
	}

	/** getList : a new, unattached list when there is none of that element type. */
	public ListTag m_128437_(String cle, int type) {
		return valeurs.get(cle) instanceof ListTag l && (l.isEmpty() || l.get(0).m_7060_() == type)
				? l : new ListTag();
	}

	public void m_128405_(String cle, int v) {
		valeurs.put(cle, new NumericTag((byte) 3, v));
	}

	public void m_128350_(String cle, float v) {
		valeurs.put(cle, new NumericTag((byte) 5, v));
	}

	public void m_128344_(String cle, byte v) {
		valeurs.put(cle, new NumericTag((byte) 1, v));
	}

	public void m_128379_(String cle, boolean v) {
		m_128344_(cle, (byte) (v ? 1 : 0));
	}

	public void m_128359_(String cle, String v) {
		valeurs.put(cle, new StringTag(v));
	}

	@Override
	public CompoundTag m_6426_() {
		return new CompoundTag().m_128391_(this);
	}

	@Override
	public byte m_7060_() {
		return 10;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof CompoundTag c && c.valeurs.equals(valeurs);
	}

	@Override
	public int hashCode() {
		return valeurs.hashCode();
	}

	@Override
	public String toString() {
		return valeurs.toString();
	}
}
