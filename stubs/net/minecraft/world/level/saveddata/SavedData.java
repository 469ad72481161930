// Stand-in of Minecraft 1.20.1's SavedData (host, served by no registry here).
package net.minecraft.world.level.saveddata;

import net.minecraft.nbt.CompoundTag;

public abstract class SavedData {
	private boolean sale;

	/** save */
	public abstract CompoundTag m_7176_(CompoundTag tag);

	/** setDirty */
	public void m_77762_() {
		m_77760_(true);
	}

	/** setDirty(boolean) */
	public void m_77760_(boolean sale) {
		this.sale = sale;
	}

	/** isDirty */
	public boolean m_77764_() {
		return sale;
	}
}
