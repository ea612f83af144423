// Stand-in for the host (Minecraft): an immutable vector.
package net.minecraft.world.phys;

import net.minecraft.core.Vec3i;

public class Vec3 {
	/** ZERO */
	public static final Vec3 f_82478_ = new Vec3(0, 0, 0);
	/** x, y, z */
	public final double f_82479_, f_82480_, f_82481_;

	public Vec3(double x, double y, double z) {
		f_82479_ = x;
		f_82480_ = y;
		f_82481_ = z;
	}

	/** atCenterOf */
	public static Vec3 m_82512_(Vec3i p) { return new Vec3(p.x + 0.5, p.y + 0.5, p.z + 0.5); }
	/** add */
	public Vec3 m_82520_(double x, double y, double z) { return new Vec3(f_82479_ + x, f_82480_ + y, f_82481_ + z); }
	public Vec3 m_82549_(Vec3 v) { return m_82520_(v.f_82479_, v.f_82480_, v.f_82481_); }
	/** subtract */
	public Vec3 m_82546_(Vec3 v) { return m_82520_(-v.f_82479_, -v.f_82480_, -v.f_82481_); }
	/** scale */
	public Vec3 m_82490_(double s) { return m_82542_(s, s, s); }
	/** multiply */
	public Vec3 m_82542_(double x, double y, double z) { return new Vec3(f_82479_ * x, f_82480_ * y, f_82481_ * z); }
	/** normalize: zero stays zero */
	public Vec3 m_82541_() { double l = m_82553_(); return l < 1.0E-4 ? f_82478_ : m_82490_(1 / l); }
	/** lerp */
	public Vec3 m_165921_(Vec3 to, double t) { return m_82549_(to.m_82546_(this).m_82490_(t)); }
	/** length */
	public double m_82553_() { return Math.sqrt(f_82479_ * f_82479_ + f_82480_ * f_82480_ + f_82481_ * f_82481_); }
	/** distanceTo */
	public double m_82554_(Vec3 v) { return m_82546_(v).m_82553_(); }

	@Override
	public String toString() { return String.format("(%.2f, %.2f, %.2f)", f_82479_, f_82480_, f_82481_); }
}
