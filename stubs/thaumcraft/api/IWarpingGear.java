// Other mod replacement: gear that gives its wearer warp.
package thaumcraft.api;

import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;

public interface IWarpingGear {
	int getWarp(ItemStack stack, Player player);
}
