// Stand-in for the host (Forge): builds a modded entity's spawn packet with its extra spawn data.
package net.minecraftforge.network;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.entity.IEntityAdditionalSpawnData;

public class NetworkHooks {
	public record SpawnEntity(EntityType<?> type, FriendlyByteBuf data) implements Packet<ClientGamePacketListener> {}

	public static Packet<ClientGamePacketListener> getEntitySpawningPacket(Entity entity) {
		FriendlyByteBuf data = new FriendlyByteBuf();
		if (entity instanceof IEntityAdditionalSpawnData extra) extra.writeSpawnData(data);
		return new SpawnEntity(entity.m_6095_(), data);
	}
}
