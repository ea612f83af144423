// Other mod replacement: draws eldritch orbs (plain: draws nothing).
package tc4revival.client;

import net.minecraft.client.renderer.entity.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.*;

public class EldritchOrbRenderer extends EntityRenderer<Entity> {
	public EldritchOrbRenderer(EntityRendererProvider.Context context) { super(context); }

	@Override
	public ResourceLocation m_5478_(Entity entity) { return ResourceLocation.parse("thaumcraft:textures/misc/particles.png"); }
}
