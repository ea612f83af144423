// Host stand-in: loads mods, registers their subscribers and posts the loading events, as Forge does.
package host;

import java.nio.file.*;
import java.util.*;
import java.util.stream.*;

import net.minecraftforge.client.event.*;
import net.minecraftforge.common.*;
import net.minecraftforge.eventbus.api.*;
import net.minecraftforge.fml.*;
import net.minecraftforge.fml.common.*;
import net.minecraftforge.fml.event.lifecycle.*;
import net.minecraftforge.fml.javafmlmod.*;
import net.minecraftforge.registries.*;

public final class Host {
	public static final List<Event> POSTED = new ArrayList<>();

	public static void load(Class<?>... mods) throws Exception {
		List<IEventBus> buses = new ArrayList<>();
		for (Class<?> mod : mods) {
			IEventBus bus = IEventBus.create();
			String modid = mod.getAnnotation(Mod.class).value();
			ModLoadingContext.get().activeModId = modid;
			FMLJavaModLoadingContext.modEventBus = bus;
			mod.getConstructor().newInstance();
			Path root = Path.of(mod.getProtectionDomain().getCodeSource().getLocation().toURI());
			try (Stream<Path> files = Files.walk(root.resolve(mod.getPackageName().replace('.', '/')))) {
				for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList()) {
					String name = root.relativize(file).toString().replace(".class", "").replace(file.getFileSystem().getSeparator(), ".");
					Class<?> type = Class.forName(name, false, mod.getClassLoader());
					Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
					// Matches only an exact modid and ignores the Dist list. Forge also treats a
					// subscriber with no modid as the mod's own and registers it only on the
					// listed sides.
					if (subscriber != null && subscriber.modid().equals(modid))
						(subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? bus : MinecraftForge.EVENT_BUS).register(type);
				}
			}
			buses.add(bus);
		}
		for (Event event : List.of(new RegisterEvent(), new FMLCommonSetupEvent(), new FMLClientSetupEvent(), new EntityRenderersEvent.RegisterRenderers(),
			new EntityRenderersEvent.AddLayers(EntityRenderersEvent.RegisterRenderers.context()), new ModelEvent.RegisterAdditional(), new RegisterColorHandlersEvent.Item())) {
			buses.forEach(bus -> bus.post(event));
			POSTED.add(event);
		}
	}

	public static <E extends Event> E posted(Class<E> type) {
		return POSTED.stream().filter(type::isInstance).map(type::cast).reduce((a, b) -> b).orElseThrow();
	}
}
