// Host stand-in.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.commands.*;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.*;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;

public class Entity {
	private final Level level;
	private final Collection<ICapabilityProvider> capabilities;
	private boolean capabilitiesValid = true;
	private final CompoundTag persistentData = new CompoundTag();
	private final Vec3 position = new Vec3(0, 0, 0);
	private Vec3 motion = position;
	private float xRot, yRot;

	public Entity(Level level) {
		this.level = level;
		AttachCapabilitiesEvent<Entity> event = new AttachCapabilitiesEvent<>(this, new HashMap<>());
		MinecraftForge.EVENT_BUS.post(event);
		capabilities = event.getCapabilities().values();
	}

	public <T> LazyOptional<T> getCapability(Capability<T> capability, Direction side) {
		return capabilities.stream().map(provider -> provider.getCapability(capability, side)).filter(found -> capabilitiesValid && found.isPresent()).findFirst().orElse(LazyOptional.empty());
	}

	public void invalidateCaps() { capabilitiesValid = false; }
	public void reviveCaps() { capabilitiesValid = true; }
	public CompoundTag getPersistentData() { return persistentData; }
	public Level m_9236_() { return level; }
	public MinecraftServer m_20194_() { return level.m_7654_(); }
	public Vec3 m_20182_() { return position; }
	public double m_20185_() { return position.f_82479_; }
	public double m_20186_() { return position.f_82480_; }
	public double m_20189_() { return position.f_82481_; }
	public double m_20238_(Vec3 other) { return position.m_82557_(other); }
	public float m_146908_() { return yRot; }
	public float m_146909_() { return xRot; }
	public void m_146926_(float xRot) { this.xRot = xRot; }
	public Vec2 m_20155_() { return new Vec2(xRot, yRot); }
	public Vec3 m_20184_() { return motion; }
	public void m_20256_(Vec3 motion) { this.motion = motion; }
	public boolean m_20071_() { return level.raining; }
	/**
	 * The name is the Java class's simple name, not the entity type's name as in Minecraft.
	 */
	public Component m_7755_() { return Component.m_237113_(getClass().getSimpleName()); }
	public Component m_5446_() { return m_7755_(); }
	/**
	 * Permission level is fixed at 0, even for players, whose level Minecraft looks up from the
	 * server.
	 */
	public CommandSourceStack m_20203_() { return new CommandSourceStack(CommandSource.f_80164_, position, m_20155_(), (ServerLevel) level, 0, m_7755_().getString(), m_5446_(), m_20194_(), this); }
}
