// Host stand-in: an armour piece with its defense.
package net.minecraft.world.item;

public class ArmorItem extends Item {
	private final int defense;
	public final Type type;

	public ArmorItem(ArmorMaterial material, Type type, Properties properties) {
		super(properties.m_41499_(material.m_266425_(type)));
		this.type = type;
		defense = material.m_7366_(type);
	}

	public int m_40404_() { return defense; }

	public enum Type {
		HELMET, CHESTPLATE, LEGGINGS, BOOTS
	}
}
