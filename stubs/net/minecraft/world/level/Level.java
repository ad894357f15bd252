// Host stand-in.
package net.minecraft.world.level;

import java.util.*;
import java.util.function.Predicate;
import net.minecraft.core.*;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;

// Records sounds. Rain wets every entity.
public class Level implements LevelAccessor {
	public final List<Entity> entities = new ArrayList<>();
	public final List<String> sounds = new ArrayList<>();
	public boolean raining;
	private final MinecraftServer server;
	public Level(MinecraftServer server) { this.server = server; }
	public boolean m_5776_() { return server == null; }
	public MinecraftServer m_7654_() { return server; }
	public RegistryAccess m_9598_() { return new RegistryAccess(); }
	public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) { sounds.add(sound.location() + " at " + pos); }
	public void m_7785_(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean delayed) { m_5594_(null, BlockPos.m_274561_(x, y, z), sound, source, volume, pitch); }
	/**
	 * Only each entity's position is tested against the box, where Minecraft tests overlap with
	 * its bounding box.
	 */
	public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter) { return entities.stream().filter(type::isInstance).map(type::cast).filter(entity -> box.m_82390_(entity.m_20182_()) && filter.test(entity)).toList(); }
}
