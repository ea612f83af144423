// Host stand-in: a typed key-value store; a missing key reads as 0, false or "".
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag {
	private final Map<String, Object> values = new HashMap<>();

	public void m_128350_(String key, float value) { values.put(key, value); }
	public void m_128379_(String key, boolean value) { values.put(key, value); }
	public void m_128362_(String key, UUID value) { values.put(key, value); }
	public void m_128359_(String key, String value) { values.put(key, value); }
	public void m_128405_(String key, int value) { values.put(key, value); }
	/** put a nested tag */
	public void m_128365_(String key, CompoundTag value) { values.put(key, value); }

	public float m_128457_(String key) { return values.get(key) instanceof Number n ? n.floatValue() : 0; }
	public int m_128451_(String key) { return values.get(key) instanceof Number n ? n.intValue() : 0; }
	/**
	 * Only a stored boolean reads true here. The game keeps booleans as bytes, so there a nonzero
	 * number reads true and a boolean reads as 1 through the number getters.
	 */
	public boolean m_128471_(String key) { return values.get(key) instanceof Boolean b && b; }
	public String m_128461_(String key) { return values.get(key) instanceof String s ? s : ""; }
	public boolean m_128403_(String key) { return values.get(key) instanceof UUID; }
	public UUID m_128342_(String key) { return (UUID) values.get(key); }
	public boolean m_128441_(String key) { return values.containsKey(key); }
	public CompoundTag m_128469_(String key) { return values.get(key) instanceof CompoundTag t ? t : new CompoundTag(); }

	public CompoundTag m_6426_() {
		CompoundTag copy = new CompoundTag();
		values.forEach((k, v) -> copy.values.put(k, v instanceof CompoundTag t ? t.m_6426_() : v));
		return copy;
	}

	@Override
	public boolean equals(Object o) { return o instanceof CompoundTag t && t.values.equals(values); }

	@Override
	public int hashCode() { return values.hashCode(); }
}
