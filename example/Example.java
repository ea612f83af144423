// The README's example: the host loads the mod, and a player fires the vis shard focus from a wand
// at a taint swarm in a stand-in world until the shard strikes.
package example;

import host.Host;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

import peltavio.HomingShardProjectile;
import peltavio.MagicFocus;
import peltavio.TaintedMagic;

import tc4revival.TC4Revival;
import tc4revival.content.CastingWandItem;

/**
 * Sets a player at (0, 64, 0) and a taint swarm 8 blocks along z in a new server level, and gives
 * the player a casting wand with the vis shard focus and 50 each of ignis, perditio and aer. It
 * prints the swarm's health, casts once from the main hand and ticks the level until no homing
 * shard is left. It then prints the health again and the three vis amounts, so the damage and the
 * cost can be read off.
 */
public class Example {
	public static void main(String[] args) throws Exception {
		// Both mod classes are loaded first because the lookups below find the swarm's entity type
		// and the focus item by id.
		Host.load(TC4Revival.class, TaintedMagic.class);
		ServerLevel level = new ServerLevel(new MinecraftServer());
		ServerPlayer player = new ServerPlayer(level);
		player.m_6034_(0, 64, 0);
		LivingEntity swarm = (LivingEntity) ForgeRegistries.ENTITY_TYPES.getValue(ResourceLocation.parse("thaumcraft:taint_swarm")).m_20615_(level);
		swarm.m_6034_(0, 64, 8);
		level.m_7967_(player);
		level.m_7967_(swarm);

		ItemStack wand = new ItemStack(new CastingWandItem());
		CastingWandItem.attach(wand, new ItemStack(TaintedMagic.item("focus_vis_shard")));
		for (String tag : new String[] {"ignis", "perditio", "aer"})
			CastingWandItem.setVis(wand, MagicFocus.aspect(tag), 50);
		player.m_21008_(InteractionHand.MAIN_HAND, wand);

		System.out.println("Swarm health before: " + swarm.m_21223_());
		System.out.println("Cast: " + wand.m_41720_().m_7203_(level, player, InteractionHand.MAIN_HAND).result());
		int tick = 0;
		// The loop stops at the first tick with no shard left, and the 300-tick cap ends it even
		// if a shard never goes.
		for (; tick < 300 && level.entities.stream().anyMatch(HomingShardProjectile.class::isInstance); tick++)
			level.tickEntities();
		System.out.println("Shard gone after " + tick + " ticks; swarm health after: " + swarm.m_21223_());
		for (String tag : new String[] {"ignis", "perditio", "aer"})
			System.out.println("Wand " + tag + ": " + CastingWandItem.vis(wand, MagicFocus.aspect(tag)));
	}
}
