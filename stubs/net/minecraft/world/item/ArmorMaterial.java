// Host stand-in: what an armour piece is made of (only what the mod reads).
package net.minecraft.world.item;

public interface ArmorMaterial {
	int m_266425_(ArmorItem.Type type);

	int m_7366_(ArmorItem.Type type);
}
