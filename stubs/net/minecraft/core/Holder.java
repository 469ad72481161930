// Stand-in of Minecraft 1.20.1's Holder (host, served by no registry here).
package net.minecraft.core;

public interface Holder<T> {

	/** value */
	T m_203334_();

	/** direct */
	static <T> Holder<T> m_205709_(T valeur) {
		return () -> valeur;
	}
}
