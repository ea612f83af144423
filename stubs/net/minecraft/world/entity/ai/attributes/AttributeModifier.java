// Host stand-in: a change to an attribute.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;

public record AttributeModifier(UUID id, String name, double amount, Operation operation) {
	public enum Operation {
		/**
		 * Only addition exists here; the game also has two multiplying operations.
		 */
		ADDITION
	}
}
