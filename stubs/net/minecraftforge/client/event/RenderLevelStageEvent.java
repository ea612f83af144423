// Host stand-in: posted on the Forge bus at each stage of drawing the level.
package net.minecraftforge.client.event;

import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.*;
import net.minecraftforge.eventbus.api.*;

public class RenderLevelStageEvent extends Event {
	private final Stage stage;
	private final PoseStack poseStack;
	private final float partialTick;
	private final Camera camera;

	public RenderLevelStageEvent(Stage stage, PoseStack poseStack, float partialTick, Camera camera) {
		this.stage = stage;
		this.poseStack = poseStack;
		this.partialTick = partialTick;
		this.camera = camera;
	}

	public Stage getStage() { return stage; }
	public PoseStack getPoseStack() { return poseStack; }
	public float getPartialTick() { return partialTick; }
	public Camera getCamera() { return camera; }

	/**
	 * Only two stages, whereas Forge's Stage is a class with many more, such as AFTER_SKY.
	 */
	public enum Stage {
		AFTER_TRANSLUCENT_BLOCKS, AFTER_PARTICLES
	}
}
