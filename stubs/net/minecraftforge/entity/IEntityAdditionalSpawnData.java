// Host stand-in: an entity that sends extra data when it spawns on clients.
package net.minecraftforge.entity;

import net.minecraft.network.*;

public interface IEntityAdditionalSpawnData {
	void writeSpawnData(FriendlyByteBuf buffer);

	void readSpawnData(FriendlyByteBuf buffer);
}
