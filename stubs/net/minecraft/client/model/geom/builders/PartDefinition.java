// Host stand-in: a part before baking.
package net.minecraft.client.model.geom.builders;

import java.util.*;

import net.minecraft.client.model.geom.*;

public class PartDefinition {
	private final List<float[]> cubes;
	private final PartPose pose;
	private final Map<String, PartDefinition> children = new LinkedHashMap<>();

	PartDefinition(List<float[]> cubes, PartPose pose) {
		this.cubes = cubes;
		this.pose = pose;
	}

	public PartDefinition m_171599_(String name, CubeListBuilder cubes, PartPose pose) {
		PartDefinition child = new PartDefinition(cubes.cubes, pose);
		children.put(name, child);
		return child;
	}

	/**
	 * Bakes without a texture size, unlike the game's bake, which takes the texture width and
	 * height.
	 */
	ModelPart bake() { return new ModelPart(cubes, pose, children.values().stream().map(PartDefinition::bake).toList()); }
}
