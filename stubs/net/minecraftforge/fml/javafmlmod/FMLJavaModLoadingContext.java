// Host stand-in: the context of the mod being constructed, handing it its mod bus.
package net.minecraftforge.fml.javafmlmod;

import net.minecraftforge.eventbus.api.*;

public class FMLJavaModLoadingContext {
	public static IEventBus modEventBus;

	/**
	 * Returns a new context on every call, unlike Forge, which gives the context of the mod now
	 * being loaded.
	 */
	public static FMLJavaModLoadingContext get() { return new FMLJavaModLoadingContext(); }

	public IEventBus getModEventBus() { return modEventBus; }
}
