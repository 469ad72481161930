// Stand-in of Minecraft 1.20.1's Component (host, served by no registry here): plain text.
package net.minecraft.network.chat;

public interface Component {

	String getString();

	/** literal */
	static Component m_237113_(String texte) {
		return () -> texte;
	}
}
