/*
 * Registers the mod with Forge. Static registers collect the entity types, items and blocks, and
 * the constructor attaches them to the mod event bus, then registers the focus upgrades, the
 * config and RevivalFeatures. Common setup then registers armour protection and the effect
 * messages on the main thread. The Events class, on the game bus, lets protection rewrite incoming
 * damage. item and block look content up by its taintedmagic id once it is registered.
 */
package peltavio;

import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import tc4revival.content.FocusUpgrade;

/**
 * The mod's main class. It registers the entity types, items and blocks, the focus upgrades and
 * the configs; at common setup it registers the armour's protection and the effects channel.
 */
@Mod("taintedmagic")
@Mod.EventBusSubscriber(modid = "taintedmagic", bus = Mod.EventBusSubscriber.Bus.MOD)
public class TaintedMagic {
	static final DeferredRegister<EntityType<?>> ENTITIES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "taintedmagic");
	static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "taintedmagic");
	static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "taintedmagic");
	/**
	 * Both sides send version 1 and accept only 1 from the other, so peers with any other version
	 * are not accepted.
	 */
	public static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(ResourceLocation.parse("taintedmagic:main"), () -> "1", "1"::equals, "1"::equals);

	/**
	 * DARK and DIFFUSION share the orb class; the orb checks its own type to decide on fading and
	 * on the impact effect.
	 */
	public static final RegistryObject<EntityType<DarkMatterProjectile>> DARK = ENTITIES.register("dark_matter", () -> projectile(DarkMatterProjectile::new, "dark_matter"));
	public static final RegistryObject<EntityType<DarkMatterProjectile>> DIFFUSION = ENTITIES.register("diffusion", () -> projectile(DarkMatterProjectile::new, "diffusion"));
	public static final RegistryObject<EntityType<HomingShardProjectile>> SHARD = ENTITIES.register("vis_shard", () -> projectile(HomingShardProjectile::new, "vis_shard"));

	static {
		// The katana textures name the materials in this order.
		String[] materials = {"thaumium", "voidmetal", "shadowmetal"};
		// Registering in the static block fills the registers before the constructor attaches
		// them. Each katana's index, 0 to 2, is copied to material because the lambda can only
		// capture an effectively final variable.
		for (int i = 0; i < 3; i++) {
			int material = i;
			ITEMS.register("katana_" + materials[i], () -> new KatanaItem(material));
		}
		// Ids come out as focus_vis_shard and so on, and each MagicFocus is given its kind string.
		for (String kind : List.of("vis_shard", "shockwave", "dark_matter", "taint_swarm", "mage_mace", "lumos"))
			ITEMS.register("focus_" + kind, () -> new MagicFocus(kind));
		ITEMS.register("boots", TMArmor.Boots::new);
		// Only the three upper shadow pieces are registered, all with shadow true, for example
		// shadow_fortress_helmet; the boots are a separate item.
		for (ArmorItem.Type type : List.of(ArmorItem.Type.HELMET, ArmorItem.Type.CHESTPLATE, ArmorItem.Type.LEGGINGS))
			ITEMS.register("shadow_fortress_" + type.name().toLowerCase(), () -> new TMArmor.Fortress(type, true));
		ITEMS.register("gate_key", () -> new Item(new Item.Properties()));
		ITEMS.register("flyte_charm", () -> new Item(new Item.Properties()));
		// The lumos light is passed through and gives full light.
		BLOCKS.register("lumos", () -> new Block(Block.Properties.m_284310_().m_60910_().m_60953_(state -> 15)));
		BLOCKS.register("warpwood_leaves", () -> new Block(Block.Properties.m_284310_()));
		BLOCKS.register("warpwood_sapling", () -> new Block(Block.Properties.m_284310_().m_60910_()));
		BLOCKS.register("nightshade_bush", () -> new Block(Block.Properties.m_284310_().m_60910_()));
	}

	public TaintedMagic() {
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		ENTITIES.register(bus);
		ITEMS.register(bus);
		BLOCKS.register(bus);
		// Upgrade ids are namespaced, for example taintedmagic:persistent.
		for (String id : List.of("persistent", "sanity", "corrosive", "diffusion", "antibody"))
			FocusUpgrade.register("taintedmagic:" + id);
		ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, TMConfig.SPEC);
		RevivalFeatures.register();
	}

	static <T extends Entity> EntityType<T> projectile(EntityType.EntityFactory<T> factory, String id) {
		// Every projectile type gets the same 0.25 by 0.25 settings and is built under its bare
		// id.
		return EntityType.Builder.m_20704_(factory, MobCategory.MISC).m_20699_(0.25F, 0.25F).m_20712_(id);
	}

	public static Item item(String id) {
		return ForgeRegistries.ITEMS.getValue(ResourceLocation.parse("taintedmagic:" + id));
	}

	public static Block block(String id) {
		return ForgeRegistries.BLOCKS.getValue(ResourceLocation.parse("taintedmagic:" + id));
	}

	@SubscribeEvent
	public static void setup(FMLCommonSetupEvent event) {
		// enqueueWork defers both calls to the main thread, because common setup events can run in
		// parallel with other mods.
		event.enqueueWork(() -> {
			TMProtection.setup();
			TMEffects.setup();
		});
	}

	@Mod.EventBusSubscriber(modid = "taintedmagic")
	public static class Events {
		/**
		 * While the armour applies, the wearer takes only what its protection leaves.
		 */
		@SubscribeEvent
		public static void hurt(LivingHurtEvent event) {
			// Damage to entities the armour does not cover keeps its amount.
			if (TMProtection.applies(event.getEntity()))
				event.setAmount(TMProtection.absorb(event.getEntity(), event.getSource(), event.getAmount()));
		}
	}
}
