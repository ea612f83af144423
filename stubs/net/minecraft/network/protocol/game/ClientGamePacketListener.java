// Stand-in for the host (Minecraft): the client's side of the game protocol.
package net.minecraft.network.protocol.game;

public interface ClientGamePacketListener {
}
