// Host stand-in: makes a mod's network channel.
package net.minecraftforge.network;

import java.util.function.*;

import net.minecraft.resources.*;
import net.minecraftforge.network.simple.*;

public class NetworkRegistry {
	public static SimpleChannel newSimpleChannel(ResourceLocation name, Supplier<String> version, Predicate<String> clientAccepts, Predicate<String> serverAccepts) {
		// Ignores every argument, unlike Forge, which registers the channel under its name and
		// checks protocol versions.
		return new SimpleChannel();
	}
}
