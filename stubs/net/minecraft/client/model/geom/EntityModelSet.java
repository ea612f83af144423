// Host stand-in: the game's entity models.
package net.minecraft.client.model.geom;

public class EntityModelSet {
}
