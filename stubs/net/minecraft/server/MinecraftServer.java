// Stand-in of Minecraft 1.20.1's server (host, served by no registry here): its registry access.
package net.minecraft.server;

import net.minecraft.core.HolderLookup;

public class MinecraftServer {
	private final HolderLookup.Provider registres = new HolderLookup.Provider() {
	};

	/** registryAccess */
	public HolderLookup.Provider m_206579_() {
		return registres;
	}
}
