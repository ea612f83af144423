/*
 * Drives each focus through a whole cast on the host's server world. Each test checks the result,
 * the vis left in the wand, and the entities spawned and their effects. Later tests tick the two
 * projectiles directly. use casts from the main hand, while cast here calls the focus with a
 * chosen block hit. Health numbers are worked from 20.
 */
package peltavio;

import static org.junit.jupiter.api.Assertions.*;
import static net.minecraft.world.InteractionResult.*;
import static tc4revival.content.FocusUpgrade.*;
import static peltavio.World.*;

import java.util.*;

import net.minecraft.client.*;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.phys.*;
import net.minecraftforge.network.*;
import net.minecraftforge.registries.*;
import org.junit.jupiter.api.*;
import tc4revival.client.*;
import tc4revival.content.*;
import tc4revival.research.*;

class FociTest {
	final World w = new World();

	InteractionResult cast(ItemStack wand, BlockHitResult hit) {
		// Skips the wand's own use and the hit it would find, so a test can pick the block and the
		// face.
		return ((MagicFocus) MagicFocus.attached(wand).m_41720_()).cast(wand, w.level, w.player, InteractionHand.MAIN_HAND, hit).result();
	}

	<T> List<T> all(Class<T> type) {
		return w.level.entities.stream().filter(type::isInstance).map(type::cast).toList();
	}

	@Test
	void visShardIsRefusedWithNoTargetWithin32AndOtherwiseFliesAtItsTarget() {
		w.swarm(0, 40);
		ItemStack wand = w.wand(focus("vis_shard", POTENCY, 2, tm("persistent"), 1), 100);
		// The only swarm is 40 blocks away, beyond the 32-block reach, so the cast passes and
		// takes no vis.
		assertEquals(PASS, w.use());
		assertEquals(100, vis(wand, "ignis"));
		var swarm = w.swarm(0, 8);
		assertEquals(SUCCESS, w.use());
		var shard = all(HomingShardProjectile.class).get(0);
		// A shard costs 10 each of ignis, perditio, aer and aqua, and no ordo.
		assertEquals(List.of(90, 90, 90, 90, 100), List.of(vis(wand, "ignis"), vis(wand, "perditio"), vis(wand, "aer"), vis(wand, "aqua"), vis(wand, "ordo")));
		assertEquals(List.of(2f, true, swarm.m_20148_(), ResourceLocation.parse("thaumcraft:taint_swarm")),
			List.of(shard.strength, shard.persistent, shard.target, shard.targetType));
	}

	@Test
	void shockwavePushesLivingEntitiesInRangeAndHurtsOnlyThoseNearerThan7() {
		var near = w.swarm(0, 5);
		var mid = w.swarm(0, 10);
		var far = w.swarm(0, 20);
		var other = w.spawn(new ServerPlayer(w.level), 0, 64, 3);
		w.level.server.pvp = false;
		ItemStack wand = w.wand(focus("shockwave", POTENCY, 1), 200);
		assertEquals(SUCCESS, w.use());
		// Only the swarm at 5 is hurt, by 3. The one at 10 is pushed but unhurt, the one at 20 is
		// out of reach, and the other player is spared while pvp is off.
		assertEquals(List.of(17f, 20f, 20f, 20f, 20f), List.of(near.health, mid.health, far.health, other.health, w.player.health));
		assertEquals(6, near.motion.f_82481_, 1e-9);
		assertEquals(1.6, mid.motion.f_82480_, 1e-9);
		assertEquals(Vec3.f_82478_, far.motion);
		assertEquals(Vec3.f_82478_, other.motion);
		// From 200, the cast took 150 aer and 100 perditio.
		assertEquals(List.of(50, 100), List.of(vis(wand, "aer"), vis(wand, "perditio")));
		assertTrue(w.level.sounds.contains("taintedmagic:shockwave"));
	}

	@Test
	void darkMatterOrbTakesItsDamageRadiusAndCorrosionFromTheFocusAndStrikesAllWithinItsRadiusButItsOwner() {
		var swarm = w.swarm(0, 8);
		var aside = w.swarm(4, 8);
		ItemStack wand = w.wand(focus("dark_matter", POTENCY, 2, ENLARGE, 2, tm("corrosive"), 1), 1000);
		// The random source is fixed at 0, so the cast's outcome, including the 1 warp below,
		// repeats each run.
		w.level.f_46441_ = fixed(0);
		assertEquals(SUCCESS, w.use());
		var orb = all(DarkMatterProjectile.class).get(0);
		// Potency 2 gives 18 damage, and enlarge 2 gives a radius of 2.5.
		assertEquals(List.of(18f, 2.5f, true), List.of(orb.damage, orb.radius, orb.corrosive));
		// From 1000, the cast took 150 perditio, 100 ignis and 50 aqua, and no ordo.
		assertEquals(List.of(850, 900, 950, 1000), List.of(vis(wand, "perditio"), vis(wand, "ignis"), vis(wand, "aqua"), vis(wand, "ordo")));
		assertEquals(1, KnowledgeSavedData.get(w.level.server).knowledge(w.player.m_20148_()).warp);
		w.tick(10);
		assertTrue(orb.removed);
		// 18 of the swarm's 20 health is taken, leaving 2; the swarm 4 blocks aside and the caster
		// keep 20.
		assertEquals(2, swarm.health);
		assertNotNull(swarm.m_21124_(MobEffects.f_19615_));
		assertEquals(List.of(20f, 20f), List.of(aside.health, w.player.health));
	}

	@Test
	void diffusionOnlyStartsUsingThenEachUsingTickPaysAndFiresOrbsUntilTheWandRunsShort() {
		ItemStack wand = w.wand(focus("dark_matter", tm("diffusion"), 1, POTENCY, 1), 100);
		CastingWandItem.setVis(wand, MagicFocus.aspect("perditio"), 30);
		// Starting diffusion costs nothing and returns CONSUME, and the player is now using the
		// wand.
		assertEquals(CONSUME, w.use());
		assertTrue(w.player.m_6117_());
		assertEquals(List.of(30, 100), List.of(vis(wand, "perditio"), vis(wand, "ignis")));
		w.tick(2);
		// Each of two using ticks takes 15 perditio and 10 ignis and fires 3 orbs, which empties
		// the 30 perditio.
		assertEquals(List.of(0, 80), List.of(vis(wand, "perditio"), vis(wand, "ignis")));
		var orbs = all(DarkMatterProjectile.class);
		assertEquals(6, orbs.size());
		assertTrue(orbs.stream().allMatch(o -> o.m_6095_() == TaintedMagic.DIFFUSION.get() && o.damage == 13 && o.radius == 1));
		w.tick(1);
		// The third tick finds perditio short, so using stops and no orb is fired.
		assertFalse(w.player.m_6117_());
		assertEquals(6, all(DarkMatterProjectile.class).size());
	}

	@Test
	void taintSwarmIsRefusedWithNoTargetAndOtherwiseSummonsASwarmAtItWithTheChanceOfPoison() {
		ItemStack wand = w.wand(focus("taint_swarm", POTENCY, 2), 100);
		assertEquals(PASS, w.use());
		assertEquals(100, vis(wand, "terra"));
		var target = w.swarm(0, 8);
		w.level.f_46441_ = fixed(0);
		assertEquals(SUCCESS, w.use());
		// Index 1 is the summoned swarm; index 0 is the target that was already there.
		var summoned = all(TaintSwarmEntity.class).get(1);
		assertTrue(summoned.summoned);
		assertEquals(target, summoned.m_5448_());
		assertEquals(7, summoned.m_21051_(Attributes.f_22281_).getBaseValue());
		assertEquals(List.of(50, 50), List.of(vis(wand, "terra"), vis(wand, "aqua")));
		MobEffectInstance poison = w.player.m_21124_(ForgeRegistries.MOB_EFFECTS.getValue(ResourceLocation.parse("thaumcraft:taint_poison")));
		// With the random at 0, the caster gets taint poison for 40 ticks at amplifier 2. With the
		// antibody upgrade below, no effect is given at all.
		assertEquals(List.of(40, 2), List.of(poison.duration(), poison.amplifier()));
		w.player.effects.clear();
		w.wand(focus("taint_swarm", tm("antibody"), 1), 100);
		w.use();
		assertTrue(w.player.effects.isEmpty());
	}

	@Test
	void lumosPlacesItsLightOnAReplaceableHitBlockOrBesideTheHitFaceAndIsRefusedWithoutRoomOrRights() {
		ItemStack wand = w.wand(focus("lumos"), 100);
		assertEquals(PASS, w.use());
		w.level.m_7731_(new BlockPos(0, 65, 3), Blocks.f_50069_.m_49966_(), 3);
		// Without the right to change the world, the cast passes even with stone in reach.
		w.level.mayInteract = false;
		assertEquals(PASS, w.use());
		w.level.mayInteract = true;
		assertEquals(SUCCESS, w.use());
		// The light goes in the block beside the stone's hit face; it costs 10 aer and 25 ignis.
		assertTrue(w.level.m_8055_(new BlockPos(0, 65, 2)).m_60713_(TaintedMagic.block("lumos")));
		assertEquals(List.of(90, 75), List.of(vis(wand, "aer"), vis(wand, "ignis")));
		BlockPos grass = new BlockPos(5, 64, 5);
		w.level.m_7731_(grass, Blocks.f_50034_.m_49966_(), 3);
		assertEquals(SUCCESS, cast(wand, new BlockHitResult(Vec3.m_82512_(grass), Direction.UP, grass, false)));
		// Grass is replaceable, so the light takes its place instead of going beside it.
		assertTrue(w.level.m_8055_(grass).m_60713_(TaintedMagic.block("lumos")));
		BlockPos stone = new BlockPos(0, 65, 3);
		// The block beside the stone's north face already holds the first light, so there is no
		// room and no vis is taken.
		assertEquals(PASS, cast(wand, new BlockHitResult(Vec3.m_82512_(stone), Direction.NORTH, stone, false)));
		assertEquals(80, vis(wand, "aer"));
	}

	@Test
	void mageMaceCastIsRefusedAndTakesNothing() {
		w.swarm(0, 8);
		ItemStack wand = w.wand(focus("mage_mace"), 100);
		assertEquals(PASS, w.use());
		assertEquals(100, vis(wand, "perditio"));
	}

	@Test
	void onTheClientACastThatPassesItsChecksSucceedsWithoutTakingVisOrSpawning() {
		var player = World.client(true);
		w.spawn(player, 0, 64, 0);
		w.swarm(player.m_9236_(), 0, 8);
		ItemStack wand = w.wand(focus("vis_shard"), 100);
		player.m_21008_(InteractionHand.MAIN_HAND, wand);
		// The client reports success but leaves the vis at 100 and spawns nothing beyond the
		// player and the swarm.
		assertEquals(SUCCESS, wand.m_41720_().m_7203_(player.m_9236_(), player, InteractionHand.MAIN_HAND).result());
		assertEquals(100, vis(wand, "ignis"));
		assertEquals(2, player.m_9236_().entities.size());
	}

	@Test
	void costsCooldownsAnimationAndUpgradesFollowKindAndRank() {
		MagicFocus dark = (MagicFocus) TaintedMagic.item("focus_dark_matter");
		ItemStack diffusion = focus("dark_matter", tm("diffusion"), 1, tm("sanity"), 1);
		// Diffusion costs 15 perditio, 10 ignis and 5 ordo, in that order, per tick, with cooldown
		// -1 and the charge animation.
		assertEquals(List.of(15, 10, 5), List.copyOf(dark.costs(diffusion).values()));
		assertEquals(List.of("perditio", "ignis", "ordo"), dark.costs(diffusion).keySet().stream().map(a -> a.tag()).toList());
		assertEquals(List.of(-1, true, WandFocusItem.Animation.CHARGE), List.of(dark.cooldownMillis(diffusion), dark.costPerTick(diffusion), dark.animation(diffusion)));
		assertEquals(List.of(1000, false, WandFocusItem.Animation.WAVE), List.of(dark.cooldownMillis(focus("dark_matter")), dark.costPerTick(focus("dark_matter")), dark.animation(focus("dark_matter"))));
		assertEquals(List.of(300, 10000, -1, 3000, 1000), List.of("vis_shard", "shockwave", "mage_mace", "taint_swarm", "lumos").stream()
			.map(kind -> new MagicFocus(kind).cooldownMillis(focus(kind))).toList());
		assertEquals(List.of(FRUGAL), new MagicFocus("lumos").upgradesForRank(focus("lumos"), 5));
		// Dark matter offers sanity and corrosive at rank 3 and diffusion at rank 5, while lumos
		// offers only frugal.
		assertEquals(List.of(FRUGAL, POTENCY, ENLARGE, tm("sanity"), tm("corrosive")), dark.upgradesForRank(diffusion, 3));
		assertEquals(List.of(FRUGAL, POTENCY, ENLARGE, tm("diffusion")), dark.upgradesForRank(diffusion, 5));
		assertEquals(List.of(FRUGAL, POTENCY, tm("persistent")), new MagicFocus("vis_shard").upgradesForRank(diffusion, 5));
		assertEquals(List.of(FRUGAL, POTENCY, tm("antibody")), new MagicFocus("taint_swarm").upgradesForRank(diffusion, 3));
	}

	@Test
	void diffusionIsFittedOnlyForCreativePlayersOrWithTheResearchMarker() {
		MagicFocus dark = (MagicFocus) TaintedMagic.item("focus_dark_matter");
		ItemStack focus = focus("dark_matter");
		// Without the research marker or creative mode, diffusion is refused, though potency is
		// fitted.
		assertFalse(dark.applyUpgrade(focus, w.player, tm("diffusion"), 5));
		assertTrue(dark.applyUpgrade(focus, w.player, POTENCY, 5));
		KnowledgeSavedData.get(w.level.server).knowledge(w.player.m_20148_()).researchMarkers().add("taintedmagic:DIFFUSIONUPGRADE");
		assertTrue(dark.applyUpgrade(focus, w.player, tm("diffusion"), 5));
		var player = World.client(true);
		// On the client the check reads ClientKnowledge: clearing it refuses, and copying the
		// server's knowledge allows.
		ClientKnowledge.update(null);
		assertFalse(dark.canApplyUpgrade(focus, player, tm("diffusion"), 5));
		ClientKnowledge.update(KnowledgeSavedData.get(w.level.server).knowledge(w.player.m_20148_()));
		assertTrue(dark.canApplyUpgrade(focus, player, tm("diffusion"), 5));
		// Creative mode allows it even with no client knowledge.
		player.creative = true;
		ClientKnowledge.update(null);
		assertTrue(dark.canApplyUpgrade(focus, player, tm("diffusion"), 5));
	}

	HomingShardProjectile shard(double z) {
		var shard = w.spawn(new HomingShardProjectile(TaintedMagic.SHARD.get(), w.level), 0, 65, z);
		shard.m_5602_(w.player);
		return shard;
	}

	@Test
	void shardSteersAtItsTargetEveryTenthTickAndStrikesItForTwoPlusHalfItsStrength() {
		var swarm = w.swarm(0, 8);
		var shard = shard(0);
		shard.target = swarm.m_20148_();
		shard.strength = 4;
		w.tick(9);
		// No steering during the first 9 ticks; on the 10th the shard turns toward +z at about
		// 0.85.
		assertEquals(Vec3.f_82478_, shard.motion);
		w.tick(1);
		assertEquals(0.85, shard.motion.m_82553_(), 0.01);
		assertTrue(shard.motion.f_82481_ > 0.8);
		w.tick(20);
		assertTrue(shard.removed);
		// Strength 4 strikes for 2 plus 4/2, which is 4, leaving 16 of 20.
		assertEquals(16, swarm.health);
		assertTrue(w.level.sounds.contains("thaumcraft:zap"));
	}

	@Test
	void persistentShardTakesTheFirstFittingEntityWhenItsTargetIsGoneAndOtherShardsBurst() {
		// The player at z 3 is nearer but not of the persistent shard's target type.
		w.spawn(new ServerPlayer(w.level), 0, 64, 3);
		var swarm = w.swarm(0, 10);
		var persistent = shard(1);
		persistent.persistent = true;
		persistent.target = UUID.randomUUID();
		persistent.targetType = ResourceLocation.parse("thaumcraft:taint_swarm");
		var plain = shard(1);
		plain.target = swarm.m_20148_();
		var late = shard(1);
		late.target = swarm.m_20148_();
		late.f_19797_ = 300;
		var untargeted = shard(1);
		w.tick(1);
		assertEquals(swarm.m_20148_(), persistent.target);
		// After one tick the persistent shard has taken the swarm and the plain one keeps flying;
		// the one aged 300 and the untargeted one are gone.
		assertEquals(List.of(false, false, true, true), List.of(persistent.removed, plain.removed, late.removed, untargeted.removed));
		swarm.m_146870_();
		w.tick(1);
		// A plain shard whose target is removed goes too.
		assertTrue(plain.removed);
	}

	@Test
	void shardTurnsBackAt80PercentOnlyFromBlocksOutsideItsListsAndNeverStrikesItsOwner() {
		var shard = shard(0);
		BlockPos pos = new BlockPos(0, 65, 1);
		List<Double> motions = new java.util.ArrayList<>();
		for (var block : List.of(Blocks.f_50050_, Blocks.f_50033_, Blocks.f_50142_, Blocks.f_50069_)) {
			shard.m_20334_(0, 0, 1);
			w.level.m_7731_(pos, block.m_49966_(), 3);
			shard.m_6532_(new BlockHitResult(Vec3.m_82512_(pos), Direction.NORTH, pos, false));
			motions.add(shard.motion.f_82481_);
		}
		// The first three blocks leave the motion unchanged; stone sends it back at 80 percent,
		// from 1 to -0.8.
		assertEquals(List.of(1.0, 1.0, 1.0, -0.8), motions);
		shard.m_6532_(new EntityHitResult(w.player, shard.position));
		// Hitting its owner does no damage and does not remove the shard.
		assertEquals(20, w.player.health);
		assertFalse(shard.removed);
	}

	@Test
	void shardSaveAndSpawnDataReadBackWhatWasWritten() {
		var shard = shard(0);
		shard.strength = 3;
		shard.persistent = true;
		shard.target = UUID.randomUUID();
		shard.targetType = ResourceLocation.parse("thaumcraft:taint_swarm");
		CompoundTag tag = new CompoundTag();
		shard.m_7380_(tag);
		var copy = new HomingShardProjectile(TaintedMagic.SHARD.get(), w.level);
		copy.m_7378_(tag);
		assertEquals(List.of(3f, true, shard.target, shard.targetType), List.of(copy.strength, copy.persistent, copy.target, copy.targetType));
		var spawned = new HomingShardProjectile(TaintedMagic.SHARD.get(), w.level);
		// The spawn packet carries the strength, so a client copy is built with it.
		spawned.readSpawnData(((NetworkHooks.SpawnEntity) shard.m_5654_()).data());
		assertEquals(3, spawned.strength);
		var untargeted = new HomingShardProjectile(TaintedMagic.SHARD.get(), w.level);
		untargeted.m_7378_(new CompoundTag());
		// A tag with no target reads back as a null target.
		assertNull(untargeted.target);
	}

	@Test
	void diffusionOrbFadesAt20TicksAndShowsItsImpactOnTheClient() {
		var orb = w.spawn(new DarkMatterProjectile(TaintedMagic.DIFFUSION.get(), w.level), 0, 100, 0);
		w.tick(19);
		assertFalse(orb.removed);
		w.tick(1);
		assertTrue(orb.removed);
		World.client(false);
		var client = w.spawn(new DarkMatterProjectile(TaintedMagic.DIFFUSION.get(), Minecraft.m_91087_().f_91073_), 0, 100, 0);
		// On the client a hit only shows the impact, as a single entry in the list, and the orb
		// stays.
		client.m_6532_(new EntityHitResult(w.player, client.position));
		assertEquals(1, TMClient.SPARKS.size());
		assertFalse(client.removed);
	}
}
