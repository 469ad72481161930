// Stand-in of Minecraft 1.20.1's HolderLookup (host, served by no registry here).
package net.minecraft.core;

public interface HolderLookup<T> {

	/** The registries of a running server. */
	interface Provider {
	}
}
