// Replacement for the other mod: its mod class, which registers the taint swarm and taint
// poison that the mod uses.
package tc4revival;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

import tc4revival.content.TaintSwarmEntity;

@Mod("thaumcraft")
public class TC4Revival {
	static final DeferredRegister<EntityType<?>> ENTITIES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "thaumcraft");
	static final DeferredRegister<MobEffect> EFFECTS = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "thaumcraft");

	static {
		ENTITIES.register("taint_swarm", () -> EntityType.Builder.<TaintSwarmEntity>m_20704_(TaintSwarmEntity::new, MobCategory.MONSTER).m_20699_(2, 2).m_20712_("taint_swarm"));
		EFFECTS.register("taint_poison", MobEffect::new);
	}

	public TC4Revival(IEventBus bus) {
		ENTITIES.register(bus);
		EFFECTS.register(bus);
	}
}
