// Stand-in for the host (Minecraft): a source of random numbers (overridable by tests).
package net.minecraft.util;

import java.util.Random;

public class RandomSource {
	private final Random random;

	public RandomSource(long seed) { random = new Random(seed); }

	/** nextFloat */
	public float m_188501_() { return random.nextFloat(); }
	/** nextInt */
	public int m_188503_(int bound) { return random.nextInt(bound); }
	/** nextGaussian */
	public double m_188583_() { return random.nextGaussian(); }
	/** nextDouble */
	public double m_188500_() { return random.nextDouble(); }
}
