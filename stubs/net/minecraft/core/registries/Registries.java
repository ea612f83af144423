// Host stand-in: registry keys.
package net.minecraft.core.registries;

import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.world.damagesource.*;

public class Registries {
	public static final ResourceKey<Registry<DamageType>> f_268580_ =
		new ResourceKey<>(ResourceLocation.parse("root"), ResourceLocation.parse("damage_type"));
}
