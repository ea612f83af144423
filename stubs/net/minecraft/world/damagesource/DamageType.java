// Stand-in for the host (Minecraft): a kind of damage.
package net.minecraft.world.damagesource;

public record DamageType(String msgId) {
}
