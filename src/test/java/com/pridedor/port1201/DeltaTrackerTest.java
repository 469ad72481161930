/*
 * Checks DeltaTracker built over the client and as fixed values.
 */
package com.pridedor.port1201;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Map;

import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;

class DeltaTrackerTest {

	@Test
	void clientPartialTickIsZeroWhilePausedUnlessIgnoreFreeze() {
		// The stub hands back one shared instance, so these field writes persist for any later
		// test that uses it.
		Minecraft mc = Minecraft.m_91087_();
		mc.partialTick = 0.25f;
		mc.deltaFrameTime = 1.5f;
		mc.pause = true;
		DeltaTracker t = DeltaTracker.of(mc);
		// While paused, the partial tick is 0 when passed false and the real 0.25 when passed
		// true. Both tick deltas give the frame delta 1.5.
		assertEquals(0f, t.getGameTimeDeltaPartialTick(false));
		assertEquals(0.25f, t.getGameTimeDeltaPartialTick(true));
		assertEquals(1.5f, t.getGameTimeDeltaTicks());
		assertEquals(1.5f, t.getRealtimeDeltaTicks());
		mc.pause = false;
		// Unpausing changes the answer of the same tracker, so the pause flag is read on each
		// call, not when of is called.
		assertEquals(0.25f, t.getGameTimeDeltaPartialTick(false));
	}

	@Test
	void fixedTrackersGiveTheirValueToAllQueries() {
		Map.of(DeltaTracker.ZERO, 0f, DeltaTracker.ONE, 1f, DeltaTracker.of(0.4f), 0.4f).forEach((t, v) -> {
			assertEquals(v, t.getGameTimeDeltaPartialTick(false));
			assertEquals(v, t.getGameTimeDeltaTicks());
			assertEquals(v, t.getRealtimeDeltaTicks());
		});
	}
}
