// Stand-in for the host (Minecraft): registry keys.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageType;

public class Registries {
	/** DAMAGE_TYPE */
	public static final ResourceKey<Registry<DamageType>> f_268580_ =
		new ResourceKey<>(ResourceLocation.parse("root"), ResourceLocation.parse("damage_type"));
}
