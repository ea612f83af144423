// Host stand-in: a mod's channel; a message sent is written, read back and handled here.
package net.minecraftforge.network.simple;

import java.util.*;
import java.util.function.*;

import net.minecraft.network.*;
import net.minecraftforge.network.*;

public class SimpleChannel {
	private record Codec<M>(BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
		BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {}

	private final Map<Class<?>, Codec<?>> messages = new HashMap<>();

	public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
		BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
		messages.put(type, new Codec<>(encoder, decoder, handler));
	}

	/**
	 * Ignores the target and decodes and handles the message at once in this process, unlike
	 * Forge, which sends it over the network.
	 */
	@SuppressWarnings("unchecked")
	public <M> void send(PacketDistributor.PacketTarget target, M message) {
		Codec<M> codec = (Codec<M>) messages.get(message.getClass());
		if (codec == null) throw new IllegalArgumentException("Unregistered message " + message.getClass());
		FriendlyByteBuf buffer = new FriendlyByteBuf();
		codec.encoder.accept(message, buffer);
		NetworkEvent.Context context = new NetworkEvent.Context();
		codec.handler.accept(codec.decoder.apply(buffer), () -> context);
	}
}
