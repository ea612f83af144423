// Stand-in for the host (Minecraft).
package net.minecraft.client.renderer.blockentity;

public class BlockEntityRenderDispatcher {
}
