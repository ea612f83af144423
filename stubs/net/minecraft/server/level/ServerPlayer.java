// Stand-in for the host (Minecraft): a player on the server.
package net.minecraft.server.level;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
	/** server */
	public final MinecraftServer f_8924_;

	public ServerPlayer(ServerLevel level) {
		super(level);
		f_8924_ = level.server;
	}

	/** Players are harmed only where the server allows fighting between players. */
	@Override
	public boolean m_7099_(Player other) { return f_8924_.pvp && super.m_7099_(other); }
}
