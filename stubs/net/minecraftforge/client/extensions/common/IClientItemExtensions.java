// Stand-in for the host (Forge): an item's client-side hooks.
package net.minecraftforge.client.extensions.common;

import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.world.item.Item;

public interface IClientItemExtensions {
	default BlockEntityWithoutLevelRenderer getCustomRenderer() { return null; }

	/** The extensions that the item gave at construction. */
	static IClientItemExtensions of(Item item) { return item.renderProperties; }
}
