// Host stand-in: the player's model.
package net.minecraft.client.model;

import net.minecraft.world.entity.*;

public class PlayerModel<T extends LivingEntity> extends EntityModel<T> {
}
