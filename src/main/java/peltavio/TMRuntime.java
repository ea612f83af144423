/*
 * Small helpers that turn a string id into a sound or an effect and apply it, and that add warp to
 * a player's server-side knowledge record.
 */
package peltavio;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

import tc4revival.research.KnowledgeSavedData;

/**
 * Sounds, effects and warp, asked for by name.
 */
public class TMRuntime {
	/**
	 * Plays the sound with this id at pos for the players near it.
	 */
	public static void sound(Level level, BlockPos pos, String id, float volume, float pitch) {
		// Played in the players' sound category; an id that is not a valid resource location makes
		// parse throw.
		level.m_5594_(null, pos, SoundEvent.m_262824_(ResourceLocation.parse(id)), SoundSource.PLAYERS, volume, pitch);
	}

	/**
	 * A name without a namespace, such as taint_poison, is the other mod's effect.
	 */
	public static void effect(Player player, String name, int duration, int amplifier) {
		// For example, taint_poison becomes thaumcraft:taint_poison, while minecraft:poison is
		// used as given.
		player.m_7292_(new MobEffectInstance(ForgeRegistries.MOB_EFFECTS.getValue(ResourceLocation.parse(name.contains(":") ? name : "thaumcraft:" + name)), duration, amplifier));
	}

	/**
	 * Warp is kept in the player's knowledge on the server.
	 */
	public static void warp(Player player, int amount) {
		// On the client the call does nothing; one dark matter cast in the tests adds 1 warp this
		// way.
		if (player instanceof ServerPlayer sp)
			KnowledgeSavedData.get(sp.f_8924_).knowledge(sp.m_20148_()).warp += amount;
	}
}
