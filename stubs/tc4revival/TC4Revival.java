// Other mod replacement: its mod class, registering the taint swarm and taint poison.
package tc4revival;

import net.minecraft.world.effect.*;
import net.minecraft.world.entity.*;
import net.minecraftforge.eventbus.api.*;
import net.minecraftforge.fml.common.*;
import net.minecraftforge.fml.javafmlmod.*;
import net.minecraftforge.registries.*;
import tc4revival.content.*;

@Mod("thaumcraft")
public class TC4Revival {
	static final DeferredRegister<EntityType<?>> ENTITIES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "thaumcraft");
	static final DeferredRegister<MobEffect> EFFECTS = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "thaumcraft");

	static {
		ENTITIES.register("taint_swarm", () -> EntityType.Builder.<TaintSwarmEntity>m_20704_(TaintSwarmEntity::new, MobCategory.MONSTER).m_20699_(2, 2).m_20712_("taint_swarm"));
		EFFECTS.register("taint_poison", MobEffect::new);
	}

	public TC4Revival() {
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		ENTITIES.register(bus);
		EFFECTS.register(bus);
	}
}
