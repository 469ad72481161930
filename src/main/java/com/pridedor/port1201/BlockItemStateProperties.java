/*
 * Converts a block-state property map to and from a compound tag of string entries; reading keeps
 * the tag's own key order.
 */
package com.pridedor.port1201;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.nbt.CompoundTag;

/** Le {@code BlockItemStateProperties} 1.21 : propriétés d'état du bloc, nom vers valeur ({@code BlockStateTag}). */
public record BlockItemStateProperties(Map<String, String> properties) {

	static BlockItemStateProperties depuis(CompoundTag t) {
		Map<String, String> p = new LinkedHashMap<>();
		for (String k : t.m_128431_()) {
			p.put(k, t.m_128461_(k));
		}
		return new BlockItemStateProperties(p);
	}

	public boolean isEmpty() {
		return properties.isEmpty();
	}

	/**
	 * Writes each property as a string tag, so depuis reads the same names and values back.
	 */
	CompoundTag etiquette() {
		CompoundTag t = new CompoundTag();
		properties.forEach(t::m_128359_);
		return t;
	}
}
