// Stand-in of Minecraft 1.20.1's client (host, served by no registry here): a few fields.
package net.minecraft.client;

public class Minecraft {
	private static final Minecraft instance = new Minecraft();

	public boolean pause;
	public float partialTick;
	public float deltaFrameTime;

	/** getInstance */
	public static Minecraft m_91087_() {
		return instance;
	}

	/** isPaused */
	public boolean m_91104_() {
		return pause;
	}

	/** getFrameTime */
	public float m_91296_() {
		return partialTick;
	}

	/** getDeltaFrameTime */
	public float m_91297_() {
		return deltaFrameTime;
	}
}
