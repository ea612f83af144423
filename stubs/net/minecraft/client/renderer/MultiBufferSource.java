// Host stand-in: buffers by render type, keeping each vertex written as {x, y, z, r, g, b, a}.
package net.minecraft.client.renderer;

import java.util.*;

import com.mojang.blaze3d.vertex.*;
import org.joml.*;

public interface MultiBufferSource {
	VertexConsumer m_6299_(RenderType type);

	class BufferSource implements MultiBufferSource {
		public final Map<RenderType, List<float[]>> vertices = new HashMap<>();

		public VertexConsumer m_6299_(RenderType type) {
			List<float[]> out = vertices.computeIfAbsent(type, t -> new ArrayList<>());
			return new VertexConsumer() {
				float[] vertex;

				public VertexConsumer m_252986_(Matrix4f matrix, float x, float y, float z) {
					Vector3f p = matrix.transformPosition(x, y, z, new Vector3f());
					vertex = new float[] {p.x, p.y, p.z, 1, 1, 1, 1};
					return this;
				}

				public VertexConsumer m_85950_(float r, float g, float b, float a) {
					System.arraycopy(new float[] {r, g, b, a}, 0, vertex, 3, 4);
					return this;
				}

				public VertexConsumer m_7421_(float u, float v) { return this; }

				public VertexConsumer m_85969_(int light) { return this; }

				public void m_5752_() { out.add(vertex); }
			};
		}

		/**
		 * Ends nothing: vertices stay in the map, whereas the game's end of batch draws and clears
		 * them.
		 */
		public void m_109912_(RenderType type) {}
	}
}
