/*
 * Exercises the three katanas in a fresh World per test. Stacks of material 0 to 2 with an
 * optional inscription are either struck with directly or held, used, ticked and released. The
 * tests then read effects, health, entities, the cooldown tag, tooltips and damage sources. A
 * release acts only after 20 ticks, and a positive cooldown refuses use.
 */
package peltavio;

import static org.junit.jupiter.api.Assertions.*;
import static net.minecraft.world.InteractionResult.*;
import static peltavio.World.*;

import java.util.*;

import net.minecraft.core.registries.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.tags.*;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.*;
import org.junit.jupiter.api.*;
import tc4revival.content.*;

class KatanaTest {
	/**
	 * Each test gets a new World, so entities and health never carry over from one test to the
	 * next.
	 */
	final World w = new World();

	/**
	 * A negative inscription writes no tag entry, which gives the uninscribed katana.
	 */
	static ItemStack stack(int material, int inscription) {
		ItemStack stack = new ItemStack(katana(material));
		if (inscription >= 0)
			stack.m_41784_().m_128405_("inscription", inscription);
		return stack;
	}

	/**
	 * Tests read the cooldown back from the returned stack.
	 */
	ItemStack held(int material, int inscription) {
		ItemStack stack = stack(material, inscription);
		w.player.m_21008_(InteractionHand.MAIN_HAND, stack);
		return stack;
	}

	/** Uses the held katana for so many ticks of the level, then lets go. */
	void release(int ticks) {
		w.use();
		w.tick(ticks);
		w.player.m_21253_();
	}

	static ResourceKey<DamageType> key(String id) {
		return ResourceKey.m_135785_(Registries.f_268580_, ResourceLocation.parse(id));
	}

	/** The damage that a wearer of the armour takes. */
	float hurt(ResourceKey<DamageType> type, float amount, ItemStack... armour) {
		// 200 health lets even a 100-point hit count in full.
		var wearer = w.spawn(new ServerPlayer(w.level), 0, 64, 0);
		wearer.maxHealth = wearer.health = 200;
		// The slot index is 5 minus the armour type's ordinal: a helmet (0) goes to index 5 and
		// boots (3) to index 2.
		for (ItemStack piece : armour)
			wearer.m_8061_(EquipmentSlot.values()[5 - ((ArmorItem) piece.m_41720_()).type.ordinal()], piece);
		wearer.m_6469_(wearer.m_269291_().source(type, null, null), amount);
		return 200 - wearer.health;
	}

	/**
	 * 10 damage becomes about 9.6667 for the first type and 9.625 for magic, and the third type
	 * passes in full. The Fortress helmet with mask 1 halves fire damage only when the chest piece
	 * is worn too. Boots at their maximum damage value still turn 100 magic into 99.
	 */
	@Test
	void armourProtectionIsTakenOffTheDamageWhereTheWearerIsHurt() {
		ItemStack boots = new ItemStack(new TMArmor.Boots());
		assertEquals(10 - 10 * 3 / 90f, hurt(DamageTypes.f_268464_, 10, boots), 1e-4);
		assertEquals(10 - 10 * 3 / 80f, hurt(DamageTypes.MAGIC, 10, boots), 1e-4);
		assertEquals(10, hurt(DamageTypes.f_268671_, 10, boots));
		ItemStack helmet = new ItemStack(new TMArmor.Fortress(ArmorItem.Type.HELMET, false));
		helmet.m_41784_().m_128405_("mask", 1);
		ItemStack chest = new ItemStack(new TMArmor.Fortress(ArmorItem.Type.CHESTPLATE, true));
		ItemStack legs = new ItemStack(new TMArmor.Fortress(ArmorItem.Type.LEGGINGS, false));
		assertEquals(5, hurt(DamageTypes.IN_FIRE, 10, helmet, chest, legs), 1e-4);
		assertEquals(10, hurt(DamageTypes.IN_FIRE, 10, helmet, legs));
		boots.m_41721_(boots.m_41776_());
		assertEquals(99, hurt(DamageTypes.MAGIC, 100, boots), 1e-4);
	}

	/**
	 * Inscription 0 adds no effect, so the set check after the next hit needs no clear. Only the
	 * main hand gets the 13.25 and -2.4 modifiers, and warp is 0, 3 and 7 by material.
	 */
	@Test
	void hitGivesTheMaterialEffectsAndTheInscriptionsOneAndTheMainHandGetsTheKatanaModifiers() {
		var target = w.swarm(0, 2);
		katana(1).m_7579_(stack(1, -1), target, w.player);
		assertEquals(Set.of(MobEffects.f_19613_), target.effects.keySet());
		target.effects.clear();
		katana(2).m_7579_(stack(2, 1), target, w.player);
		assertEquals(List.of(60, 120, 140), List.of(MobEffects.f_19613_, MobEffects.f_19612_, MobEffects.f_19597_).stream().map(e -> target.m_21124_(e).duration()).toList());
		target.effects.clear();
		katana(0).m_7579_(stack(0, 0), target, w.player);
		assertEquals(60, target.fireTicks);
		assertTrue(target.effects.isEmpty());
		katana(0).m_7579_(stack(0, 2), target, w.player);
		assertEquals(Set.of(MobEffects.f_19615_), target.effects.keySet());
		assertTrue(w.level.sounds.contains("thaumcraft:swing"));
		var modifiers = katana(0).getAttributeModifiers(EquipmentSlot.MAINHAND, stack(0, -1));
		assertEquals(List.of(13.25, -2.4), List.of(modifiers.get(Attributes.f_22281_).iterator().next().amount(), modifiers.get(Attributes.f_22283_).iterator().next().amount()));
		assertTrue(katana(0).getAttributeModifiers(EquipmentSlot.OFFHAND, stack(0, -1)).isEmpty());
		assertEquals(List.of(0, 3, 7), List.of(0, 1, 2).stream().map(m -> katana(m).getWarp(stack(m, -1), w.player)).toList());
	}

	/**
	 * An entity count of 1 means the level holds only the player that World spawned, so the
	 * 19-tick release launched nothing.
	 */
	@Test
	void useIsRefusedDuringCooldownAndAReleaseBefore20TicksDoesNothing() {
		ItemStack stack = held(0, 0);
		stack.m_41783_().m_128405_("cooldown", 5);
		assertEquals(FAIL, w.use());
		assertFalse(w.player.m_6117_());
		stack.m_41783_().m_128405_("cooldown", 0);
		release(19);
		assertEquals(0, stack.m_41783_().m_128451_("cooldown"));
		assertEquals(1, w.level.entities.size());
	}

	/**
	 * The orb is entity 1, after the player. Each held call makes a new stack, so the 140 cooldown
	 * blocks none of the later releases. Inscription 2 heals the player from 8 to 14 and reaches
	 * the swarm at 3 blocks but not the one at 8.
	 */
	@Test
	void releaseAfter20TicksRunsTheInscriptionAbilityAndSetsTheCooldown() {
		ItemStack stack = held(0, 0);
		release(20);
		var orb = (ExplosiveOrbEntity) w.level.entities.get(1);
		assertEquals(List.of(3.5625f, w.player), List.of(orb.damage, orb.m_19749_()));
		assertEquals(140, stack.m_41783_().m_128451_("cooldown"));
		var far = w.swarm(0, 8);
		var near = w.swarm(0, 3);
		held(1, 1);
		release(20);
		assertEquals(List.of(20 - 4.375f, 20 - 4.375f), List.of(far.health, near.health));
		w.player.health = 8;
		held(2, 2);
		release(20);
		assertEquals(14, w.player.health);
		assertEquals(new MobEffectInstance(MobEffects.f_19615_, 100, 1), near.m_21124_(MobEffects.f_19615_));
		assertNull(far.m_21124_(MobEffects.f_19615_));
		assertEquals(List.of(new MobEffectInstance(MobEffects.f_19605_, 60, 1), new MobEffectInstance(MobEffects.f_19606_, 120, 1)),
			List.of(w.player.m_21124_(MobEffects.f_19605_), w.player.m_21124_(MobEffects.f_19606_)));
	}

	/**
	 * fixed(5) misses the one-in-ten roll and deals 21.375, which is 1.5 times 14.25. fixed(0)
	 * hits it and deals 35.625, which is 2.5 times 14.25. No cooldown is stored, so the same stack
	 * can be released again for the pvp checks.
	 */
	@Test
	void chargedStrikeHitsThePointedEntityForOneAndAHalfTimesDamageOrTwoAndAHalfOneTimeInTenWithoutACooldown() {
		var target = w.swarm(0, 2);
		target.maxHealth = target.health = 100;
		w.level.f_46441_ = fixed(5);
		ItemStack stack = held(0, -1);
		release(20);
		assertEquals(100 - 21.375f, target.health, 1e-4);
		assertTrue(target.lastDamageSource.m_269533_(DamageTypeTags.f_268490_));
		assertFalse(stack.m_41782_());
		w.level.f_46441_ = fixed(0);
		stack = held(0, 0);
		w.player.shiftKeyDown = true;
		release(20);
		assertEquals(100 - 21.375f - 35.625f, target.health, 1e-4);
		assertFalse(stack.m_41783_().m_128441_("cooldown"));
		target.m_146870_();
		var other = w.spawn(new ServerPlayer(w.level), 0, 64, 2);
		w.level.server.pvp = false;
		release(20);
		assertEquals(20, other.health);
		w.level.server.pvp = true;
		release(20);
		assertTrue(other.health < 20);
	}

	/**
	 * A cooldown of 2 reads 1 after one tick, then 0 rather than -1 after two more.
	 */
	@Test
	void cooldownFallsByOneEachInventoryTickAndStopsAt0() {
		ItemStack stack = stack(0, -1);
		stack.m_41784_().m_128405_("cooldown", 2);
		w.player.m_150109_().f_35974_.set(9, stack);
		w.tick(1);
		assertEquals(1, stack.m_41783_().m_128451_("cooldown"));
		w.tick(2);
		assertEquals(0, stack.m_41783_().m_128451_("cooldown"));
	}

	/**
	 * Level and flag are passed as null, so the tooltip code must not need them.
	 */
	static List<String> tooltip(int material, int inscription) {
		List<Component> lines = new ArrayList<>();
		katana(material).m_7373_(stack(material, inscription), null, lines, null);
		return lines.stream().map(Component::getString).toList();
	}

	/**
	 * The effect line comes first; material 0 has none.
	 */
	@Test
	void tooltipNamesTheMaterialEffectAndTheInscription() {
		assertEquals(List.of("enchantment.special.sapgreat", "text.katana.inscription.1"), tooltip(2, 1));
		assertEquals(List.of("enchantment.special.sapless"), tooltip(1, -1));
		assertEquals(List.of("text.katana.inscription.0"), tooltip(0, 0));
	}

	/**
	 * chargedSource keeps the plain type but adds the tag, and it reports the player from m_7639_.
	 */
	@Test
	void damageSourcesFollowTheInscriptionAndTheChargedSourceBypassesArmour() {
		assertTrue(KatanaItem.source(w.player, stack(0, 0)).m_276093_(key("taintedmagic:katana_fire")));
		assertEquals("katana_magic", KatanaItem.source(w.player, stack(0, 2)).type().msgId());
		var plain = KatanaItem.source(w.player, stack(0, -1));
		assertTrue(plain.m_276093_(DamageTypes.f_268464_));
		assertFalse(plain.m_269533_(DamageTypeTags.f_268490_));
		var charged = KatanaItem.chargedSource(w.player);
		assertTrue(charged.m_276093_(DamageTypes.f_268464_) && charged.m_269533_(DamageTypeTags.f_268490_) && charged.m_7639_() == w.player);
	}
}
