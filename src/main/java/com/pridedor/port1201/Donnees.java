package com.pridedor.port1201;

import java.util.function.BiFunction;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraft.world.level.storage.DimensionDataStorage;

/**
 * <b>Les données sauvegardées 1.21, émulées au-dessus du contrat 1.20.1</b>.
 * Le stockage 1.20.1 ne passe à la lecture qu'un {@code CompoundTag} brut,
 * sans {@code HolderLookup.Provider} : {@link #lire} y ajoute l'accès aux
 * registres ({@link Registres#acces()}), et {@link Usine} réunit création et
 * lecture comme le {@code SavedData.Factory} 1.21.
 */
public final class Donnees {

	private Donnees() {
	}

	/**
	 * Adapte une lecture 1.21 (tag + provider) en lecture 1.20.1 (tag seul) ;
	 * l'accès aux registres est pris au moment de la lecture.
	 */
	public static <T> Function<CompoundTag, T> lire(
			BiFunction<CompoundTag, HolderLookup.Provider, T> f) {
		// The lookup happens on each call, so the adapter can be built before any registry access
		// is available.
		return nbt -> f.apply(nbt, Registres.acces());
	}

	/**
	 * Création et lecture d'une donnée sauvegardée, miroir du
	 * {@code SavedData.Factory} 1.21. Le troisième argument est ignoré.
	 */
	public static final class Usine<T extends SavedData> {
		final Supplier<T> creer;
		final BiFunction<CompoundTag, HolderLookup.Provider, T> lire;

		/**
		 * Mirrors the 1.21 shape. Only the creator and the reader are kept.
		 */
		public Usine(Supplier<T> creer,
				BiFunction<CompoundTag, HolderLookup.Provider, T> lire,
				Object grammaire) {
			this.creer = creer;
			this.lire = lire;
		}

		public Usine(Supplier<T> creer,
				BiFunction<CompoundTag, HolderLookup.Provider, T> lire) {
			this(creer, lire, null);
		}
	}

	/** Lit ou crée la donnée sous ce nom. */
	public static <T extends SavedData> T computeIfAbsent(DimensionDataStorage s, Usine<T> u, String nom) {
		// The reader comes before the creator, in the order this storage call takes them.
		return s.m_164861_(lire(u.lire), u.creer, nom);
	}

	/** Lit sans créer ; null si absente. */
	public static <T extends SavedData> T get(DimensionDataStorage s, Usine<T> u, String nom) {
		// Nothing is created or stored when the data is absent.
		return s.m_164858_(lire(u.lire), nom);
	}
}
