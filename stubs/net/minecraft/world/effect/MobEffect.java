// Host stand-in: a kind of status effect.
package net.minecraft.world.effect;

public class MobEffect {
}
