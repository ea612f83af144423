// Stand-in for the host (Minecraft): turns sprites toward the camera.
package net.minecraft.client.renderer.entity;

import org.joml.Quaternionf;

public class EntityRenderDispatcher {
	public Quaternionf cameraOrientation = new Quaternionf();

	/** cameraOrientation */
	public Quaternionf m_253208_() { return cameraOrientation; }
}
