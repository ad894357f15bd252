// Host stand-in.
package net.minecraft.world.phys;

public record AABB(Vec3 min, Vec3 max) {
	public AABB m_82400_(double by) { return new AABB(new Vec3(min.f_82479_ - by, min.f_82480_ - by, min.f_82481_ - by), new Vec3(max.f_82479_ + by, max.f_82480_ + by, max.f_82481_ + by)); }
	public boolean m_82390_(Vec3 point) { return min.f_82479_ <= point.f_82479_ && point.f_82479_ < max.f_82479_ && min.f_82480_ <= point.f_82480_ && point.f_82480_ < max.f_82480_ && min.f_82481_ <= point.f_82481_ && point.f_82481_ < max.f_82481_; }
}
