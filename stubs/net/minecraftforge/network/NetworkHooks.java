// Host stand-in: builds a modded entity's spawn packet with its extra spawn data.
package net.minecraftforge.network;

import net.minecraft.network.*;
import net.minecraft.network.protocol.*;
import net.minecraft.network.protocol.game.*;
import net.minecraft.world.entity.*;
import net.minecraftforge.entity.*;

public class NetworkHooks {
	public record SpawnEntity(EntityType<?> type, FriendlyByteBuf data) implements Packet<ClientGamePacketListener> {}

	public static Packet<ClientGamePacketListener> getEntitySpawningPacket(Entity entity) {
		FriendlyByteBuf data = new FriendlyByteBuf();
		if (entity instanceof IEntityAdditionalSpawnData extra) extra.writeSpawnData(data);
		// Holds only the type and extra data; Forge's spawn packet also carries the entity's id,
		// UUID, position, rotation and motion.
		return new SpawnEntity(entity.m_6095_(), data);
	}
}
