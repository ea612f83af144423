// Host stand-in: the client's copy of a level.
package net.minecraft.client.multiplayer;

import net.minecraft.world.level.*;

public class ClientLevel extends Level {
	public ClientLevel() { super(true); }
}
