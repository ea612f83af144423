/*
 * Defines one armour material shared by the boots and the Fortress pieces. Its per-type numbers
 * come from arrays indexed by the armour type's ordinal, so each array must follow the enum's
 * order.
 */
package peltavio;

import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;

import tc4revival.content.FortressProtection;

/**
 * The mod's armour. Defense runs helmet, chestplate, leggings, boots, so the boots give 3 and a
 * chestplate 8, as in TMProtection's worked examples.
 */
public class TMArmor {
	static final ArmorMaterial MATERIAL = new ArmorMaterial() {
		@Override
		public int m_266425_(ArmorItem.Type type) {
			// Durability is the base times 25: 275, 400, 375 and 325 from helmet to boots.
			return new int[] {11, 16, 15, 13}[type.ordinal()] * 25;
		}

		@Override
		public int m_7366_(ArmorItem.Type type) {
			return new int[] {3, 8, 6, 3}[type.ordinal()];
		}
	};

	public static class Boots extends ArmorItem {
		public Boots() {
			super(MATERIAL, Type.BOOTS, new Properties());
		}
	}

	/**
	 * A Fortress piece. Only shadow pieces get the mod's protection.
	 */
	public static class Fortress extends ArmorItem implements FortressProtection.Piece {
		public final boolean shadow;

		public Fortress(Type type, boolean shadow) {
			super(MATERIAL, type, new Properties());
			this.shadow = shadow;
		}
	}
}
