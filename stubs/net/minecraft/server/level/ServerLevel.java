// Host stand-in: a level on the server.
package net.minecraft.server.level;

import java.util.*;

import net.minecraft.server.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;

public class ServerLevel extends Level {
	public final MinecraftServer server;

	public ServerLevel(MinecraftServer server) {
		super(false);
		this.server = server;
	}

	public Entity m_8791_(UUID id) {
		return entities.stream().filter(e -> e.m_20148_().equals(id)).findFirst().orElse(null);
	}
}
