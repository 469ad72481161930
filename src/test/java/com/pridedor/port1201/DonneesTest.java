/*
 * Checks the saved-data round trip. computeIfAbsent creates and caches an instance, and m_78151_
 * writes it into the shared map. A fresh DimensionDataStorage over that map then loads it back
 * through the factory, which is handed the running server's registry access.
 */
package com.pridedor.port1201;

import static org.junit.jupiter.api.Assertions.*;

import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraft.world.level.storage.DimensionDataStorage;
import net.minecraftforge.server.ServerLifecycleHooks;

class DonneesTest {

	static class Compteur extends SavedData {
		int valeur;
		HolderLookup.Provider registres;

		@Override
		public CompoundTag m_7176_(CompoundTag tag) {
			tag.m_128405_("valeur", valeur);
			return tag;
		}
	}

	@Test
	void savedDataIsReadBackWithTheRunningServersRegistries() {
		Donnees.Usine<Compteur> usine = new Donnees.Usine<>(Compteur::new, (tag, registres) -> {
			Compteur c = new Compteur();
			c.valeur = tag.m_128451_("valeur");
			c.registres = registres;
			return c;
		});
		Map<String, CompoundTag> dossier = new HashMap<>();
		DimensionDataStorage stockage = new DimensionDataStorage(dossier);
		// Nothing has been created or saved yet, so get gives null.
		assertNull(Donnees.get(stockage, usine, "compteur"));
		Compteur c = Donnees.computeIfAbsent(stockage, usine, "compteur");
		// A second call returns the cached instance instead of building another.
		assertSame(c, Donnees.computeIfAbsent(stockage, usine, "compteur"));
		c.valeur = 7;
		c.m_77762_();
		stockage.m_78151_();

		MinecraftServer serveur = new MinecraftServer();
		// The server is started only now, before the reload, whose loader is then handed this
		// server's registry access.
		ServerLifecycleHooks.handleServerAboutToStart(serveur);
		Compteur lu = Donnees.get(new DimensionDataStorage(dossier), usine, "compteur");
		assertEquals(7, lu.valeur);
		assertSame(serveur.m_206579_(), lu.registres);
	}
}
