// Host stand-in: where a message goes; every target is the one client here.
package net.minecraftforge.network;

import java.util.function.*;

import net.minecraft.resources.*;
import net.minecraft.world.level.*;

public class PacketDistributor<T> {
	public static final PacketDistributor<TargetPoint> NEAR = new PacketDistributor<>();

	public PacketTarget with(Supplier<T> target) { return new PacketTarget(target.get()); }

	/**
	 * Only holds the target; Forge's PacketTarget also decides which players the packet reaches.
	 */
	public record PacketTarget(Object target) {}

	public record TargetPoint(double x, double y, double z, double r2, ResourceKey<Level> dim) {
		public static Supplier<TargetPoint> p(double x, double y, double z, double r2, ResourceKey<Level> dim) {
			TargetPoint point = new TargetPoint(x, y, z, r2, dim);
			return () -> point;
		}
	}
}
