// Stand-in for the host (Minecraft): damage type tags.
package net.minecraft.tags;

import net.minecraft.world.damagesource.DamageType;

public interface DamageTypeTags {
	/** BYPASSES_ARMOR */
	TagKey<DamageType> f_268490_ = TagKey.of("bypasses_armor");
	TagKey<DamageType> IS_FIRE = TagKey.of("is_fire");
	TagKey<DamageType> IS_LIGHTNING = TagKey.of("is_lightning");
	TagKey<DamageType> WITCH_RESISTANT_TO = TagKey.of("witch_resistant_to");
}
