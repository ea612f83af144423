// Stand-in for the host (Minecraft): a level on the server.
package net.minecraft.server.level;

import java.util.UUID;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
	public final MinecraftServer server;

	public ServerLevel(MinecraftServer server) {
		super(false);
		this.server = server;
	}

	/** getEntity(UUID) */
	public Entity m_8791_(UUID id) {
		return entities.stream().filter(e -> e.m_20148_().equals(id)).findFirst().orElse(null);
	}
}
