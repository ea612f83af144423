// Host stand-in: turns sprites toward the camera.
package net.minecraft.client.renderer.entity;

import org.joml.*;

public class EntityRenderDispatcher {
	/**
	 * Always the identity rotation here, not the camera's rotation.
	 */
	public Quaternionf m_253208_() { return new Quaternionf(); }
}
