// Host stand-in: a source of random numbers (overridable by tests).
package net.minecraft.util;

import java.util.*;

public class RandomSource {
	private final Random random;

	public RandomSource(long seed) { random = new Random(seed); }

	public float m_188501_() { return random.nextFloat(); }
	public int m_188503_(int bound) { return random.nextInt(bound); }
	public double m_188583_() { return random.nextGaussian(); }
	public double m_188500_() { return random.nextDouble(); }
}
