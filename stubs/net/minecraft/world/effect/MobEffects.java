// Stand-in for the host (Minecraft): the game's effects the mod gives.
package net.minecraft.world.effect;

public class MobEffects {
	/** MOVEMENT_SLOWDOWN */
	public static final MobEffect f_19597_ = new MobEffect();
	/** REGENERATION */
	public static final MobEffect f_19605_ = new MobEffect();
	/** DAMAGE_RESISTANCE */
	public static final MobEffect f_19606_ = new MobEffect();
	/** HUNGER */
	public static final MobEffect f_19612_ = new MobEffect();
	/** WEAKNESS */
	public static final MobEffect f_19613_ = new MobEffect();
	/** WITHER */
	public static final MobEffect f_19615_ = new MobEffect();
}
