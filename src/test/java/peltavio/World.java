/*
 * Loads TC4Revival and TaintedMagic once, in a static block through Host.load, then gives each
 * instance its own ServerLevel and player. Helpers spawn entities in the level they were built for
 * and build katanas, foci and wands. Others call the held item's use method, tick entities, reset
 * the shared client and fix random rolls.
 */
package peltavio;

import host.*;
import net.minecraft.client.*;
import net.minecraft.client.multiplayer.*;
import net.minecraft.client.player.*;
import net.minecraft.nbt.*;
import net.minecraft.resources.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;
import net.minecraft.util.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.*;
import net.minecraftforge.registries.*;
import tc4revival.*;
import tc4revival.content.*;

/** A stand-in world with the mods loaded and a player at (0, 64, 0) looking along +z. */
class World {
	static final String[] ASPECTS = {"aer", "terra", "ignis", "aqua", "ordo", "perditio"};
	final ServerLevel level = new ServerLevel(new MinecraftServer());
	/**
	 * This field is declared after level because it needs the level already built.
	 */
	final ServerPlayer player = spawn(new ServerPlayer(level), 0, 64, 0);

	static {
		try {
			Host.load(TC4Revival.class, TaintedMagic.class);
		} catch (Exception e) {
			// A failed load makes World's class initialisation fail, so every test that uses World
			// fails.
			throw new IllegalStateException(e);
		}
	}

	<T extends Entity> T spawn(T entity, double x, double y, double z) {
		// Adds the entity to its own level, which need not be this World's level.
		entity.m_6034_(x, y, z);
		entity.m_9236_().m_7967_(entity);
		return entity;
	}

	TaintSwarmEntity swarm(Level in, double x, double z) {
		return spawn((TaintSwarmEntity) ForgeRegistries.ENTITY_TYPES.getValue(ResourceLocation.parse("thaumcraft:taint_swarm")).m_20615_(in), x, 64, z);
	}

	TaintSwarmEntity swarm(double x, double z) {
		return swarm(level, x, z);
	}

	/** A focus of this kind with upgrades fitted, each given as the upgrade then its level. */
	static ItemStack focus(String kind, Object... upgrades) {
		ItemStack focus = new ItemStack(TaintedMagic.item("focus_" + kind));
		CompoundTag fitted = new CompoundTag();
		// Arguments alternate an upgrade and its Integer level, and each level is stored under the
		// upgrade's id as a string. An odd count throws ArrayIndexOutOfBoundsException.
		for (int i = 0; i < upgrades.length; i += 2)
			fitted.m_128405_(String.valueOf(((FocusUpgrade) upgrades[i]).id), (Integer) upgrades[i + 1]);
		focus.m_41784_().m_128365_("upgrades", fitted);
		return focus;
	}

	static FocusUpgrade tm(String id) {
		return FocusUpgrade.require("taintedmagic:" + id);
	}

	/** A wand in the player's main hand, holding the focus and this much of every aspect. */
	ItemStack wand(ItemStack focus, int vis) {
		ItemStack wand = new ItemStack(new CastingWandItem());
		CastingWandItem.attach(wand, focus);
		for (String aspect : ASPECTS)
			CastingWandItem.setVis(wand, MagicFocus.aspect(aspect), vis);
		player.m_21008_(InteractionHand.MAIN_HAND, wand);
		return wand;
	}

	/** Uses the item in the player's main hand, as the host does on a right click. */
	InteractionResult use() {
		// Only the result is returned; the stack in the holder is dropped.
		return player.m_21205_().m_41720_().m_7203_(level, player, InteractionHand.MAIN_HAND).result();
	}

	static int vis(ItemStack wand, String aspect) {
		return CastingWandItem.vis(wand, MagicFocus.aspect(aspect));
	}

	void tick(int times) {
		for (int i = 0; i < times; i++)
			level.tickEntities();
	}

	static LocalPlayer client(boolean withPlayer) {
		Minecraft mc = Minecraft.m_91087_();
		mc.f_91073_ = new ClientLevel();
		mc.f_91074_ = withPlayer ? new LocalPlayer(mc.f_91073_) : null;
		mc.paused = false;
		mc.m_91269_().m_110104_().vertices.clear();
		// State is set before the END tick is posted, so client tick handlers see the new level
		// and player.
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
		return mc.f_91074_;
	}

	static KatanaItem katana(int material) {
		// Material 0, 1 and 2 pick thaumium, voidmetal and shadowmetal; any other index throws.
		return (KatanaItem) TaintedMagic.item("katana_" + new String[] {"thaumium", "voidmetal", "shadowmetal"}[material]);
	}

	/** A random source whose every whole number is this one. */
	static RandomSource fixed(int value) {
		// Only bounded ints are fixed, whatever the bound; other draws keep the behaviour of
		// RandomSource(0).
		return new RandomSource(0) {
			@Override
			public int m_188503_(int bound) {
				return value;
			}
		};
	}
}
