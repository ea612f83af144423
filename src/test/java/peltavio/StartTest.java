/*
 * Checks that making a World, whose static block loads both mods, leaves everything the mod asks
 * for registered. That covers the three TaintedMagic types, the listed items, blocks and focus
 * upgrades, and the armour provider at order 100. It also checks that exactly the two taintedmagic
 * configs are present, in order.
 */
package peltavio;

import static org.junit.jupiter.api.Assertions.*;

import java.util.*;

import net.minecraftforge.fml.*;
import net.minecraftforge.fml.config.*;
import org.junit.jupiter.api.*;
import thaumcraft.api.equipment.*;

class StartTest {
	@Test
	void loadingTheModAsTheHostDoesRegistersWhatTheCodeAsksFor() {
		new World();
		List.of(TaintedMagic.DARK, TaintedMagic.DIFFUSION, TaintedMagic.SHARD).forEach(type -> assertNotNull(type.get()));
		List.of("gate_key", "flyte_charm").forEach(id -> assertNotNull(TaintedMagic.item(id), id));
		List.of("lumos", "warpwood_leaves", "warpwood_sapling", "nightshade_bush").forEach(id -> assertNotNull(TaintedMagic.block(id), id));
		// The looked-up upgrades are discarded, so only an exception from FocusUpgrade.require can
		// fail this line.
		List.of("persistent", "sanity", "corrosive", "diffusion", "antibody").forEach(World::tm);
		assertEquals(List.of(new ModConfig(ModConfig.Type.COMMON, TMConfig.SPEC, "taintedmagic-common.toml", "taintedmagic"),
			new ModConfig(ModConfig.Type.SERVER, RevivalFeatures.SPEC, "taintedmagic-revival-server.toml", "taintedmagic")),
			ModLoadingContext.get().configs.stream().filter(c -> c.modId().equals("taintedmagic")).toList());
		assertTrue(ArmorProtectionProviders.PROVIDERS.stream().anyMatch(p -> p.id().equals("taintedmagic:armor") && p.order() == 100));
	}
}
