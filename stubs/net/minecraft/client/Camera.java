// Stand-in for the host (Minecraft): the camera's place and turn.
package net.minecraft.client;

import net.minecraft.world.phys.Vec3;

import org.joml.Quaternionf;

public class Camera {
	public Vec3 position = Vec3.f_82478_;
	public Quaternionf rotation = new Quaternionf();

	/** getPosition */
	public Vec3 m_90583_() { return position; }
	/** rotation */
	public Quaternionf m_253121_() { return rotation; }
}
