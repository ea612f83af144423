// Host stand-in: a baked part; rendering writes each cube's 24 vertices, then its children.
package net.minecraft.client.model.geom;

import java.util.*;

import com.mojang.blaze3d.vertex.*;
import org.joml.*;

public class ModelPart {
	private final List<float[]> cubes;
	private final PartPose pose;
	private final List<ModelPart> children;

	public ModelPart(List<float[]> cubes, PartPose pose, List<ModelPart> children) {
		this.cubes = cubes;
		this.pose = pose;
		this.children = children;
	}

	/**
	 * Only translates, writes white with uv 0 and drops overlay, whereas the game also rotates and
	 * writes real uvs, overlay and normals.
	 */
	public void m_104301_(PoseStack stack, VertexConsumer out, int light, int overlay) {
		stack.m_85836_();
		stack.m_252880_(pose.x() / 16, pose.y() / 16, pose.z() / 16);
		Matrix4f m = stack.m_85850_().m_252922_();
		float[] p = new float[3];
		for (float[] c : cubes)
			for (int face = 0; face < 6; face++)
				for (int k = 0; k < 4; k++) {
					int a = face / 2, b = (a + 1) % 3, d = (a + 2) % 3;
					p[a] = c[face % 2 == 0 ? a : a + 3];
					p[b] = c[k == 1 || k == 2 ? b + 3 : b];
					p[d] = c[k >= 2 ? d + 3 : d];
					out.m_252986_(m, p[0] / 16, p[1] / 16, p[2] / 16).m_85950_(1, 1, 1, 1).m_7421_(0, 0).m_85969_(light).m_5752_();
				}
		for (ModelPart child : children) child.m_104301_(stack, out, light, overlay);
		stack.m_85849_();
	}
}
