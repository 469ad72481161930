package com.pridedor.port1201;

import net.minecraft.nbt.CompoundTag;

/** Le {@code CustomData} 1.21 : un tag libre, copié à l'entrée. */
public final class CustomData {
	private final CompoundTag tag;

	private CustomData(CompoundTag tag) {
		this.tag = tag;
	}

	public static CustomData of(CompoundTag tag) {
		return new CustomData(tag.m_6426_());
	}

	/** Le tag lui-même, à ne pas modifier. */
	public CompoundTag getUnsafe() {
		return tag;
	}

	public CompoundTag copyTag() {
		return tag.m_6426_();
	}
}
