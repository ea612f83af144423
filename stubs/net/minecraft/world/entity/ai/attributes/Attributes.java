// Stand-in for the host (Minecraft): the attributes the mod reads or modifies.
package net.minecraft.world.entity.ai.attributes;

public class Attributes {
	/** ATTACK_DAMAGE */
	public static final Attribute f_22281_ = new Attribute("generic.attack_damage");
	/** ATTACK_SPEED */
	public static final Attribute f_22283_ = new Attribute("generic.attack_speed");
}
