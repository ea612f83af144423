// Host stand-in: a player on the server.
package net.minecraft.server.level;

import net.minecraft.server.*;
import net.minecraft.world.entity.player.*;

public class ServerPlayer extends Player {
	public final MinecraftServer f_8924_;

	public ServerPlayer(ServerLevel level) {
		super(level);
		f_8924_ = level.server;
	}

	@Override
	public boolean m_7099_(Player other) { return f_8924_.pvp && super.m_7099_(other); }
}
