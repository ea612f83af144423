// Host stand-in: how much a cube grows on every side.
package net.minecraft.client.model.geom.builders;

/**
 * Uses one grow for every axis; the game's version keeps one per axis.
 */
public record CubeDeformation(float grow) {
}
