// Host stand-in: draws players, by skin.
package net.minecraft.client.renderer.entity.player;

import net.minecraft.client.model.*;
import net.minecraft.client.player.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.resources.*;

/**
 * Ignores slim and always gives Steve's skin, whereas the game picks the slim model and each
 * player's own skin.
 */
public class PlayerRenderer extends LivingEntityRenderer<AbstractClientPlayer, PlayerModel<AbstractClientPlayer>> {
	public PlayerRenderer(EntityRendererProvider.Context context, boolean slim) { super(context); }

	@Override
	public ResourceLocation m_5478_(AbstractClientPlayer player) { return ResourceLocation.parse("textures/entity/player/wide/steve.png"); }
}
