/*
 * Holds the katana HUD fade amount, clamped to 0–30 and returned as 0–1 opacity, plus sine pulse
 * helpers keyed by tick and glyph index, where pulse stays within ±0.3.
 */
package peltavio;

public class KatanaHudState {
	private float equipped;

	public float advance(boolean active, float partialTick) {
		equipped = Math.max(0, Math.min(30, equipped + (active ? partialTick : -partialTick)));
		return equipped / 30;
	}

	public void reset() {
		equipped = 0;
	}

	public static float pulse(int t, int i) {
		return (float) Math.sin((t + i * 5) / 10f) * 0.3f;
	}

	public static float backgroundAlpha(int t, int i, float opacity) {
		return (pulse(t, i) + 0.7f) * opacity;
	}

	public static float progressAlpha(int t, int i) {
		return Math.min(1, 0.9f + pulse(t, i));
	}
}
