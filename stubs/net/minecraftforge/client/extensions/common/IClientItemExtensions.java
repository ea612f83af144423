// Host stand-in: an item's client-side hooks.
package net.minecraftforge.client.extensions.common;

import net.minecraft.client.renderer.*;
import net.minecraft.world.item.*;

public interface IClientItemExtensions {
	default BlockEntityWithoutLevelRenderer getCustomRenderer() { return null; }

	/**
	 * Gives null when no extensions were set; Forge returns a default instance then.
	 */
	static IClientItemExtensions of(Item item) { return item.renderProperties; }
}
