// Stand-in for the host (Forge's mod loading): loads mods as the game does, for the example and
// the tests. Each mod gets its own mod bus and its constructor is given it; the classes of its
// package marked @Mod.EventBusSubscriber are registered on their bus; then the registration,
// setup and client registration events are posted on each new mod bus, and kept for reading.
package host;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Stream;

import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.ModelEvent;
import net.minecraftforge.client.event.RegisterColorHandlersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.RegisterEvent;

public final class Host {
	public static final List<Event> POSTED = new ArrayList<>();
	private static final Set<Class<?>> LOADED = new HashSet<>();

	public static synchronized void load(Class<?>... mods) throws Exception {
		List<IEventBus> buses = new ArrayList<>();
		for (Class<?> mod : mods) {
			if (!LOADED.add(mod)) continue;
			IEventBus bus = IEventBus.create();
			String modid = mod.getAnnotation(Mod.class).value();
			ModLoadingContext.get().activeModId = modid;
			mod.getConstructor(IEventBus.class).newInstance(bus);
			Path root = Path.of(mod.getProtectionDomain().getCodeSource().getLocation().toURI());
			try (Stream<Path> files = Files.walk(root.resolve(mod.getPackageName().replace('.', '/')))) {
				for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList()) {
					String name = root.relativize(file).toString().replace(".class", "").replace(file.getFileSystem().getSeparator(), ".");
					Class<?> type = Class.forName(name, false, mod.getClassLoader());
					Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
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

	/** The last event of this type that the host posted. */
	public static <E extends Event> E posted(Class<E> type) {
		return POSTED.stream().filter(type::isInstance).map(type::cast).reduce((a, b) -> b).orElseThrow();
	}
}
