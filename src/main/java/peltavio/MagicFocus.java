/*
 * Defines wand foci whose behaviour is chosen by a kind string, with each method switching on that
 * string for colour, aspect costs, cooldown, textures and the upgrades offered per rank. A wand
 * calls cast on use. Cast checks targeting, side and payment in that order, then spawns a
 * projectile, a shockwave, a light block or a summoned swarm. Dark matter with the diffusion
 * upgrade instead begins a held use, and usingTick pays for and fires that use each time it runs.
 * Upgrade checks read the attached focus stack, while potency and enlarge levels are read from the
 * wand stack.
 */
package peltavio;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

import tc4revival.aspect.Aspect;
import tc4revival.aspect.TCAspects;
import tc4revival.client.ClientKnowledge;
import tc4revival.content.CastingWandItem;
import tc4revival.content.FocusPotency;
import tc4revival.content.FocusTargeting;
import tc4revival.content.FocusUpgrade;
import tc4revival.content.TaintSwarmEntity;
import tc4revival.content.WandFocusItem;
import tc4revival.research.KnowledgeSavedData;

import thaumcraft.api.wands.ItemFocusBasic;
import thaumcraft.api.wands.WandActors;

public class MagicFocus extends ItemFocusBasic {
	/**
	 * Drives every switch below. An unrecognised value falls to the defaults: an empty cost map, a
	 * 1000 ms cooldown, no textures and a cast that pays nothing and spawns nothing.
	 */
	public final String kind;

	public MagicFocus(String kind) {
		this.kind = kind;
	}

	public static Aspect aspect(String tag) {
		return TCAspects.catalog().require(tag);
	}

	/**
	 * Ids are passed without a namespace and get the taintedmagic: prefix, so "sanity" looks up
	 * taintedmagic:sanity. It counts as upgraded when the level on the stack is above zero.
	 */
	public boolean upgraded(ItemStack stack, String id) {
		return upgradeLevel(stack, FocusUpgrade.require("taintedmagic:" + id).id) > 0;
	}

	public int color(ItemStack stack) {
		return switch (kind) {
			case "vis_shard" -> 0x9929BD;
			case "shockwave" -> 0xB0B7C4;
			case "dark_matter" -> 0x000018;
			case "taint_swarm" -> 0x9929BD;
			case "mage_mace" -> 0xACA9B5;
			default -> 0xC9D2F8;
		};
	}

	public Map<Aspect, Integer> costs(ItemStack stack) {
		// Insertion order is kept so the costs come out in the order listed below.
		LinkedHashMap<Aspect, Integer> cost = new LinkedHashMap<>();
		switch (kind) {
			case "vis_shard" -> {
				cost.put(aspect("ignis"), 10);
				cost.put(aspect("perditio"), 10);
				cost.put(aspect("aer"), 10);
				if (upgraded(stack, "persistent")) cost.put(aspect("aqua"), 10);
			}
			case "shockwave" -> {
				cost.put(aspect("aer"), 150);
				cost.put(aspect("perditio"), 100);
			}
			case "mage_mace" -> cost.put(aspect("perditio"), 10);
			case "dark_matter" -> {
				cost.put(aspect("perditio"), 150);
				cost.put(aspect("ignis"), 100);
				if (upgraded(stack, "sanity")) cost.put(aspect("ordo"), 50);
				if (upgraded(stack, "corrosive")) cost.put(aspect("aqua"), 50);
				// Runs after the sanity and corrosive entries so they shrink too: each amount
				// becomes a tenth, truncated, so perditio 150 becomes 15, ignis 100 becomes 10 and
				// ordo 50 becomes 5.
				if (upgraded(stack, "diffusion")) cost.replaceAll((key, amount) -> (int) (amount * 0.1));
			}
			case "taint_swarm" -> {
				cost.put(aspect("terra"), 50);
				cost.put(aspect("aqua"), 50);
				if (upgraded(stack, "antibody")) cost.put(aspect("ordo"), 10);
			}
			case "lumos" -> {
				cost.put(aspect("aer"), 10);
				cost.put(aspect("ignis"), 25);
			}
		}
		return cost;
	}

	/**
	 * True only in the single case whose cost is charged from usingTick rather than once per cast.
	 */
	public boolean costPerTick(ItemStack stack) {
		return kind.equals("dark_matter") && upgraded(stack, "diffusion");
	}

	public WandFocusItem.Animation animation(ItemStack stack) {
		return kind.equals("dark_matter") && upgraded(stack, "diffusion") ? WandFocusItem.Animation.CHARGE : WandFocusItem.Animation.WAVE;
	}

	/**
	 * Gives -1 for mage_mace and diffusion dark matter, which are not fired as single casts, and
	 * millisecond delays for the rest.
	 */
	public int cooldownMillis(ItemStack stack) {
		return switch (kind) {
			case "vis_shard" -> 300;
			case "shockwave" -> 10000;
			case "mage_mace" -> -1;
			case "dark_matter" -> upgraded(stack, "diffusion") ? -1 : 1000;
			case "taint_swarm" -> 3000;
			default -> 1000;
		};
	}

	public String sortingPrefix() {
		return "TM" + kind;
	}

	public String depthTexture() {
		// Only these three kinds get a depth texture, with underscores stripped, so dark_matter
		// maps to taintedmagic:items/itemfocusdarkmatter_depth. All others return null.
		return List.of("taint_swarm", "dark_matter", "shockwave").contains(kind)
			? "taintedmagic:items/itemfocus" + kind.replace("_", "") + "_depth" : null;
	}

	public String ornamentTexture() {
		return switch (kind) {
			case "taint_swarm" -> "thaumcraft:item/focus_whatever_orn";
			case "dark_matter" -> "thaumcraft:item/focus_warding_orn";
			case "mage_mace" -> "taintedmagic:item/itemfocusmagemace_orn";
			default -> null;
		};
	}

	/**
	 * Frugal is always offered, and lumos gets nothing else. Only ranks 3 and 5 add focus-specific
	 * upgrades; for example, dark matter at rank 3 offers frugal, potency, enlarge, sanity and
	 * corrosive.
	 */
	public List<FocusUpgrade> upgradesForRank(ItemStack stack, int rank) {
		ArrayList<FocusUpgrade> upgrades = new ArrayList<>();
		upgrades.add(FocusUpgrade.FRUGAL);
		if (kind.equals("lumos")) return upgrades;
		upgrades.add(FocusUpgrade.POTENCY);
		if (kind.equals("dark_matter") || kind.equals("shockwave")) upgrades.add(FocusUpgrade.ENLARGE);
		if (rank == 3) {
			if (kind.equals("taint_swarm")) upgrades.add(FocusUpgrade.require("taintedmagic:antibody"));
			if (kind.equals("dark_matter")) {
				upgrades.add(FocusUpgrade.require("taintedmagic:sanity"));
				upgrades.add(FocusUpgrade.require("taintedmagic:corrosive"));
			}
		}
		if (rank == 5 && kind.equals("vis_shard")) upgrades.add(FocusUpgrade.require("taintedmagic:persistent"));
		if (rank == 5 && kind.equals("dark_matter")) upgrades.add(FocusUpgrade.require("taintedmagic:diffusion"));
		return upgrades;
	}

	public boolean canApplyUpgrade(ItemStack stack, Player player, FocusUpgrade upgrade, int newRank) {
		// Only diffusion is gated, and only when the first player check is false. The research
		// marker comes from saved data for a server player and from cached client knowledge
		// otherwise, and a missing snapshot counts as not researched.
		if (upgrade.key.equals("taintedmagic:diffusion") && !player.m_7500_()) {
			if (player instanceof ServerPlayer sp) return KnowledgeSavedData.get(sp.f_8924_)
				.snapshot(player.m_20148_()).map(k -> k.researchMarkers().contains("taintedmagic:DIFFUSIONUPGRADE")).orElse(false);
			return ClientKnowledge.snapshot().map(k -> k.researchMarkers().contains("taintedmagic:DIFFUSIONUPGRADE")).orElse(false);
		}
		return true;
	}

	public static boolean pay(ItemStack wand, Player player, Map<Aspect, Integer> amount) {
		// The wand stack must hold a CastingWandItem or this cast throws. The result tells whether
		// the wand could cover the whole amount.
		return ((CastingWandItem) wand.m_41720_()).consumeForPlayer(wand, player, amount, false, false, true);
	}

	/**
	 * Checks run cheapest first. Mage_mace, unusable lumos spots and missing targets return before
	 * any cost, and diffusion dark matter starts a held use. The side flag returns before payment,
	 * so only a successful payment on the other side reaches the effect switch.
	 */
	public InteractionResultHolder<ItemStack> cast(ItemStack wandStack, Level level, Player player, InteractionHand hand, BlockHitResult hit) {
		ItemStack focus = attached(wandStack);
		if (kind.equals("mage_mace")) return InteractionResultHolder.m_19098_(wandStack);
		if (kind.equals("dark_matter") && upgraded(focus, "diffusion")) {
			player.m_6672_(hand);
			return InteractionResultHolder.m_19096_(wandStack);
		}
		// Lumos needs a hit, a position from lumosPosition that passes the same block-state check,
		// and the level's check for this player at that position.
		if (kind.equals("lumos") && (hit == null || !level.m_8055_(lumosPosition(level, hit)).m_247087_() || !level.m_7966_(player, lumosPosition(level, hit)))) return InteractionResultHolder.m_19098_(wandStack);
		// Looks for a living entity the player points at within 32 blocks. Vis shard and taint
		// swarm refuse to cast without one.
		Entity target = FocusTargeting.pointed(player, 0, 32, 1.1, entity -> entity instanceof LivingEntity);
		if ((kind.equals("vis_shard") || kind.equals("taint_swarm")) && target == null) return InteractionResultHolder.m_19098_(wandStack);
		// Stopping here on this side of the level flag means payment and spawning happen on the
		// other side only.
		if (level.f_46443_) return InteractionResultHolder.m_19090_(wandStack);
		if (!pay(wandStack, player, costs(focus))) return InteractionResultHolder.m_19100_(wandStack);
		// Potency and enlarge come from the wand stack, not from the focus.
		float potency = ((CastingWandItem) wandStack.m_41720_()).focusPotency(wandStack, player);
		int enlarge = ((CastingWandItem) wandStack.m_41720_()).focusUpgrade(wandStack, FocusUpgrade.ENLARGE);
		switch (kind) {
			case "taint_swarm" -> {
				EntityType<?> type = ForgeRegistries.ENTITY_TYPES.getValue(ResourceLocation.parse("thaumcraft:taint_swarm"));
				var swarm = (TaintSwarmEntity) type.m_20615_(level);
				swarm.m_146884_(player.m_146892_().m_82549_(player.m_20154_().m_82490_(0.5)));
				swarm.summoned(true);
				// Sets one swarm attribute to 5 plus potency, so potency 2 gives 7.
				swarm.m_21051_(Attributes.f_22281_).m_22100_(5 + potency);
				if (target instanceof LivingEntity le) swarm.m_6710_(le);
				level.m_7967_(swarm);
				// Without antibody, a draw of 0 from 3 values (one chance in three) puts the
				// poison effect on the caster.
				if (!upgraded(focus, "antibody") && level.f_46441_.m_188503_(3) == 0) {
					TMRuntime.effect(player, "taint_poison", 40, 2);
				}
			}
			case "dark_matter" -> {
				var orb = new DarkMatterProjectile(TaintedMagic.DARK.get(), level);
				orb.damage = 16 + potency;
				// Radius grows 0.5 per enlarge level, so it is 1.5 with none and 2.5 with two.
				orb.radius = 1.5F + 0.5F * enlarge;
				orb.corrosive = upgraded(focus, "corrosive");
				launch(orb, player, hand, 1, 1);
				level.m_7967_(orb);
				// Without sanity, one draw in 20 adds one warp.
				if (!upgraded(focus, "sanity") && level.f_46441_.m_188503_(20) == 0) TMRuntime.warp(player, 1);
			}
			// Radius is 15 plus enlarge. With potency 2, this gives damage 4, horizontal push 7
			// and vertical push 1.7.
			case "shockwave" -> shockwave(player, 15 + enlarge, 2 + potency, 5 + potency, 1.5 + 0.1 * potency, true);
			case "vis_shard" -> {
				var shard = new HomingShardProjectile(TaintedMagic.SHARD.get(), level);
				shard.strength = potency;
				shard.persistent = upgraded(focus, "persistent");
				// Keeps the target's id and registry type key rather than the entity; both are
				// null when nothing was pointed at.
				shard.target = target == null ? null : target.m_20148_();
				shard.targetType = target == null ? null : ForgeRegistries.ENTITY_TYPES.getKey(target.m_6095_());
				launch(shard, player, hand, 0.5F, 0);
				shard.m_146884_(player.m_146892_().m_82549_(player.m_20154_().m_82490_(0.5)));
				// Each angle gets a random offset, the difference of two floats times 60, so up to
				// ±60 degrees, and is converted to radians.
				float ry = (player.m_146908_() + (level.f_46441_.m_188501_() - level.f_46441_.m_188501_()) * 60) * (float) Math.PI / 180;
				float rp = (player.m_146909_() + (level.f_46441_.m_188501_() - level.f_46441_.m_188501_()) * 60) * (float) Math.PI / 180;
				// Turns the jittered yaw and pitch into a direction of length 0.5, so shards spray
				// around the aim instead of flying straight.
				shard.m_20334_(-Math.sin(ry) * Math.cos(rp) * 0.5, -Math.sin(rp) * 0.5, Math.cos(ry) * Math.cos(rp) * 0.5);
				level.m_7967_(shard);
				TMRuntime.sound(level, shard.m_20183_(), "taintedmagic:shard", 0.3F, 1.1F + level.f_46441_.m_188501_() * 0.1F);
				TMEffects.sparkles(level, shard.m_20182_(), 18, 0, 1.75F, 0.1F);
			}
			case "lumos" -> {
				BlockPos position = lumosPosition(level, hit);
				// Places the lumos block's default state with flag 3.
				level.m_7731_(position, TaintedMagic.block("lumos").m_49966_(), 3);
				TMRuntime.sound(level, position, "thaumcraft:ice", 0.5F, 1);
				TMEffects.sparkles(level, Vec3.m_82512_(position), 9, 6, 1.75F, 0.1F);
			}
			default -> {
			}
		}
		return InteractionResultHolder.m_19090_(wandStack);
	}

	public static BlockPos lumosPosition(Level level, BlockHitResult hit) {
		// Uses the hit block itself when its state passes the check, otherwise the neighbour on
		// the hit face. Cast computes this both in its precheck and when placing, so both see the
		// same spot.
		return level.m_8055_(hit.m_82425_()).m_247087_() ? hit.m_82425_() : hit.m_82425_().m_121945_(hit.m_82434_());
	}

	/**
	 * Acts only for dark matter with diffusion and returns early on the flagged side. Each call
	 * charges the already tenth-sized cost and ends the use if payment fails.
	 */
	public void usingTick(ItemStack wandStack, Player player, int ticks) {
		if (player.m_9236_().f_46443_) return;
		ItemStack focus = attached(wandStack);
		if (kind.equals("dark_matter") && upgraded(focus, "diffusion")) {
			if (!pay(wandStack, player, costs(focus))) {
				player.m_5810_();
				return;
			}
			CastingWandItem wand = (CastingWandItem) wandStack.m_41720_();
			float potency = wand.focusPotency(wandStack, player);
			int enlarge = wand.focusUpgrade(wandStack, FocusUpgrade.ENLARGE);
			// The orb count comes from FocusPotency.discrete on 2 plus potency, using the player's
			// random source.
			int count = FocusPotency.discrete(2 + potency, player.m_217043_());
			for (int i = 0; i < count; i++) {
				var orb = new DarkMatterProjectile(TaintedMagic.DIFFUSION.get(), player.m_9236_());
				orb.damage = 12 + potency;
				orb.radius = 1;
				orb.corrosive = upgraded(focus, "corrosive");
				// Spread is 9 without enlarge and 12 plus the level with it, so enlarge 1 jumps
				// straight to 13.
				launch(orb, player, player.m_7655_(), 1, enlarge > 0 ? 12 + enlarge : 9);
				player.m_9236_().m_7967_(orb);
			}
			// Plays only when the player's tick counter is a multiple of 15, so the sound repeats
			// instead of stacking every call.
			if (player.f_19797_ % 15 == 0) TMRuntime.sound(player.m_9236_(), player.m_20183_(), "thaumcraft:wind", 0.1F, 1);
			// Without sanity, one draw in 1000 adds warp. This is rarer than the single cast's one
			// in 20 because this path repeats during the held use.
			if (!upgraded(focus, "sanity") && player.m_217043_().m_188503_(1000) == 0) TMRuntime.warp(player, 1);
		}
	}

	/**
	 * Sets the owner, starts the projectile 0.1 below the player's height reference and offset
	 * sideways toward the casting arm, then shoots it along the look vector with the given speed
	 * and inaccuracy.
	 */
	public static void launch(Projectile entity, Player player, InteractionHand hand, float velocity, float inaccuracy) {
		entity.m_5602_(player);
		float yaw = player.m_146908_() * (float) Math.PI / 180;
		// The main hand uses the player's main arm and the other hand the opposite arm. Right
		// gives -0.16 and left 0.16, spread over x and z by cos and sin of yaw.
		float side = (hand == InteractionHand.MAIN_HAND ? player.m_5737_() : player.m_5737_().m_20828_()) == HumanoidArm.RIGHT ? -0.16F : 0.16F;
		entity.m_6034_(player.m_20185_() + Math.cos(yaw) * side, player.m_20188_() - 0.1, player.m_20189_() + Math.sin(yaw) * side);
		Vec3 look = player.m_20154_();
		entity.m_6686_(look.f_82479_, look.f_82480_, look.f_82481_, velocity, inaccuracy);
	}

	/**
	 * Affects living entities in the source's box grown by radius, skipping the source and those
	 * failing the checks or WandActors.canTarget. With closeOnly, only targets closer than 7 take
	 * damage, but every matching target is still pushed and gets the lightning effect.
	 */
	public static void shockwave(Player source, double radius, float damage, double horizontal, double vertical, boolean closeOnly) {
		for (LivingEntity target : source.m_9236_().m_45976_(LivingEntity.class, source.m_20191_().m_82400_(radius))) {
			if (target != source && target.m_6084_() && !target.m_20147_() && WandActors.canTarget(source, target)) {
				if (!closeOnly || source.m_20270_(target) < 7) target.m_6469_(source.m_269291_().m_269425_(), damage);
				// Zeroing y before normalising keeps the push flat and away from the source, while
				// the vertical part is the fixed vertical value.
				Vec3 push = target.m_20182_().m_82546_(source.m_20182_()).m_82542_(1, 0, 1).m_82541_();
				target.m_5997_(push.f_82479_ * horizontal, vertical, push.f_82481_ * horizontal);
				target.f_19864_ = true;
				TMEffects.lightning(source, target);
			}
		}
		// Pitch is 1.5 times a random float, so it lies between 0 and 1.5.
		TMRuntime.sound(source.m_9236_(), source.m_20183_(), "taintedmagic:shockwave", 5, 1.5F * source.m_217043_().m_188501_());
	}
}
