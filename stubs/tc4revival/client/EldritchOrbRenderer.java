// Replacement for the other mod: draws eldritch orbs (plain: draws nothing).
package tc4revival.client;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public class EldritchOrbRenderer extends EntityRenderer<Entity> {
	public EldritchOrbRenderer(EntityRendererProvider.Context context) { super(context); }

	@Override
	public ResourceLocation m_5478_(Entity entity) { return ResourceLocation.parse("thaumcraft:textures/misc/particles.png"); }
}
