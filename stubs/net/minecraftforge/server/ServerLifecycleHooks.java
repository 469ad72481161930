// Stand-in of Forge 1.20.1's ServerLifecycleHooks (host, served by no registry here): the running server.
package net.minecraftforge.server;

import net.minecraft.server.MinecraftServer;

public final class ServerLifecycleHooks {
	private static MinecraftServer currentServer;

	private ServerLifecycleHooks() {
	}

	public static MinecraftServer getCurrentServer() {
		return currentServer;
	}

	/** Called by the host as the server starts. */
	public static void handleServerAboutToStart(MinecraftServer server) {
		currentServer = server;
	}
}
