package com.pridedor.port1201;

import net.minecraft.client.Minecraft;

/**
 * <b>Le {@code DeltaTracker} 1.21, émulé en 1.20.1</b>. Rend la fraction de
 * tick soit depuis le client ({@link #of(Minecraft)}), soit une valeur figée
 * ({@link #of(float)}, {@link #ZERO}, {@link #ONE}). Suivi réel : la fraction
 * vaut {@code 0} lorsque le jeu est en pause, sauf si l'on passe outre.
 */
public final class DeltaTracker {

	/** Fraction figée à 0. */
	public static final DeltaTracker ZERO = new DeltaTracker(null, 0f);

	/** Fraction figée à 1. */
	public static final DeltaTracker ONE = new DeltaTracker(null, 1f);

	private final Minecraft mc;
	/** Fraction figée (valide si {@code mc == null}). */
	private final float fige;

	private DeltaTracker(Minecraft mc, float fige) {
		this.mc = mc;
		this.fige = fige;
	}

	/** Suivi réel du jeu. */
	public static DeltaTracker of(Minecraft mc) {
		// The fixed fraction is unused when a client is tracked.
		return new DeltaTracker(mc, 0f);
	}

	/** Suivi d'une fraction donnée, rendue telle quelle. */
	public static DeltaTracker of(float partialTick) {
		return new DeltaTracker(null, partialTick);
	}

	/** Fraction de tick du jeu ; {@code 0} en pause sauf si {@code ignoreFreeze}. */
	public float getGameTimeDeltaPartialTick(boolean ignoreFreeze) {
		if (mc == null) {
			return fige;
		}
		return mc.m_91104_() && !ignoreFreeze ? 0f : mc.m_91296_();
	}

	/** Écart de temps de jeu depuis la dernière image, en ticks. */
	public float getGameTimeDeltaTicks() {
		// A fixed tracker returns the same value for all three queries. For example, ONE gives 1
		// for the partial tick and for both deltas.
		return mc == null ? fige : mc.m_91297_();
	}

	/** Écart de temps réel, en ticks ; même source que {@link #getGameTimeDeltaTicks()}. */
	public float getRealtimeDeltaTicks() {
		return mc == null ? fige : mc.m_91297_();
	}
}
