// Stand-in of Minecraft 1.20.1's DimensionDataStorage (host, served by no registry here): the data
// folder is a map of tags, one a name.
package net.minecraft.world.level.storage;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.saveddata.SavedData;

public class DimensionDataStorage {
	private final Map<String, SavedData> cache = new HashMap<>();
	private final Map<String, CompoundTag> dossier;

	public DimensionDataStorage(Map<String, CompoundTag> dossier) {
		this.dossier = dossier;
	}

	/** computeIfAbsent */
	public <T extends SavedData> T m_164861_(Function<CompoundTag, T> lecteur, Supplier<T> createur, String nom) {
		T t = m_164858_(lecteur, nom);
		if (t == null) {
			t = createur.get();
			m_164855_(nom, t);
		}
		return t;
	}

	/** get : read from the folder the first time; null when never saved. */
	@SuppressWarnings("unchecked")
	public <T extends SavedData> T m_164858_(Function<CompoundTag, T> lecteur, String nom) {
		if (!cache.containsKey(nom) && dossier.containsKey(nom)) {
			cache.put(nom, lecteur.apply(dossier.get(nom).m_6426_()));
		}
		return (T) cache.get(nom);
	}

	/** set */
	public void m_164855_(String nom, SavedData donnee) {
		cache.put(nom, donnee);
	}

	/** save : writes the dirty data to the folder. */
	public void m_78151_() {
		cache.forEach((nom, d) -> {
			if (d.m_77764_()) {
				dossier.put(nom, d.m_7176_(new CompoundTag()));
				d.m_77760_(false);
			}
		});
	}
}
