// Host stand-in: the camera's place and turn.
package net.minecraft.client;

import net.minecraft.world.phys.*;
import org.joml.*;

public class Camera {
	public Vec3 position = Vec3.f_82478_;
	public Quaternionf rotation = new Quaternionf();

	public Vec3 m_90583_() { return position; }
	public Quaternionf m_253121_() { return rotation; }
}
