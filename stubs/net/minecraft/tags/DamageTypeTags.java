// Host stand-in: damage type tags.
package net.minecraft.tags;

import net.minecraft.world.damagesource.*;

public interface DamageTypeTags {
	TagKey<DamageType> f_268490_ = TagKey.of("bypasses_armor");
	TagKey<DamageType> IS_FIRE = TagKey.of("is_fire");
	TagKey<DamageType> WITCH_RESISTANT_TO = TagKey.of("witch_resistant_to");
}
