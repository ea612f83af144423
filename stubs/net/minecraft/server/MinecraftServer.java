// Host stand-in: the server, with its player-versus-player setting.
package net.minecraft.server;

public class MinecraftServer {
	public boolean pvp = true;
}
