// Stand-in for the host (Minecraft): a sound's id.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public record SoundEvent(ResourceLocation location) {
	/** createVariableRangeEvent */
	public static SoundEvent m_262824_(ResourceLocation location) { return new SoundEvent(location); }
}
