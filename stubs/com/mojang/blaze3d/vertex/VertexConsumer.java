// Stand-in for the host (Minecraft): where vertices are written.
package com.mojang.blaze3d.vertex;

import org.joml.Matrix4f;

public interface VertexConsumer {
	/** vertex */
	VertexConsumer m_252986_(Matrix4f matrix, float x, float y, float z);
	/** color */
	VertexConsumer m_85950_(float r, float g, float b, float a);
	/** uv */
	VertexConsumer m_7421_(float u, float v);
	/** uv2 */
	VertexConsumer m_85969_(int light);
	/** endVertex */
	void m_5752_();
}
