// Stand-in for the host (Minecraft): what a ray or a projectile met.
package net.minecraft.world.phys;

public abstract class HitResult {
	protected final Vec3 location;

	protected HitResult(Vec3 location) { this.location = location; }

	/** getLocation */
	public Vec3 m_82450_() { return location; }
}
