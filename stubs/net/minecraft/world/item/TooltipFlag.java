// Stand-in for the host (Minecraft): whether advanced tooltips are on.
package net.minecraft.world.item;

public interface TooltipFlag {
}
