// Stand-in for the host (Minecraft): what an armour piece is made of (only what the mod reads).
package net.minecraft.world.item;

public interface ArmorMaterial {
	/** getDurabilityForType */
	int m_266425_(ArmorItem.Type type);

	/** getDefenseForType */
	int m_7366_(ArmorItem.Type type);
}
