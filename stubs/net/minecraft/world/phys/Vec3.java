// Host stand-in.
package net.minecraft.world.phys;

public class Vec3 {
	public final double f_82479_, f_82480_, f_82481_;

	public Vec3(double x, double y, double z) {
		f_82479_ = x;
		f_82480_ = y;
		f_82481_ = z;
	}

	public double m_82557_(Vec3 other) { return Math.pow(f_82479_ - other.f_82479_, 2) + Math.pow(f_82480_ - other.f_82480_, 2) + Math.pow(f_82481_ - other.f_82481_, 2); }
	/**
	 * Prints two decimals here; Minecraft prints the full doubles.
	 */
	public String toString() { return String.format("(%.2f, %.2f, %.2f)", f_82479_, f_82480_, f_82481_); }
}
