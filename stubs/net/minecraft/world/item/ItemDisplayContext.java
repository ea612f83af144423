// Host stand-in.
package net.minecraft.world.item;

public enum ItemDisplayContext {
	/**
	 * Lacks the game's NONE, HEAD and FIXED contexts.
	 */
	THIRD_PERSON_LEFT_HAND, THIRD_PERSON_RIGHT_HAND, FIRST_PERSON_LEFT_HAND, FIRST_PERSON_RIGHT_HAND, GUI, GROUND;

	public boolean m_269069_() { return this == FIRST_PERSON_LEFT_HAND || this == FIRST_PERSON_RIGHT_HAND; }
}
