// Other mod replacement.
package tc4revival.content;

import net.minecraft.util.*;

public class FocusPotency {
	/** The whole part of value, plus one with the fraction as its chance. */
	public static int discrete(float value, RandomSource random) {
		int whole = (int) value;
		return whole + (random.m_188501_() < value - whole ? 1 : 0);
	}
}
