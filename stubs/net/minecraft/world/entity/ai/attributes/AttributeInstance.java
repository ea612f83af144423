// Host stand-in: an entity's attribute with its base value.
package net.minecraft.world.entity.ai.attributes;

public class AttributeInstance {
	private double base;

	public AttributeInstance(double base) { this.base = base; }

	public void m_22100_(double value) { base = value; }

	public double getBaseValue() { return base; }
}
