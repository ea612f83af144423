// Host stand-in: where vertices are written.
package com.mojang.blaze3d.vertex;

import org.joml.*;

/**
 * Lacks the game's normal and overlay calls.
 */
public interface VertexConsumer {
	VertexConsumer m_252986_(Matrix4f matrix, float x, float y, float z);
	VertexConsumer m_85950_(float r, float g, float b, float a);
	VertexConsumer m_7421_(float u, float v);
	/** uv2 */
	VertexConsumer m_85969_(int light);
	void m_5752_();
}
