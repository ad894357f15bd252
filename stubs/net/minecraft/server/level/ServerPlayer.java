// Host stand-in.
package net.minecraft.server.level;

import com.mojang.authlib.GameProfile;
import net.minecraft.server.*;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;

/**
 * Unlike Minecraft, which sends an open-screen packet and cycles its menu id counter, this stub
 * sends nothing and always uses id 1.
 */
public class ServerPlayer extends Player {
	public final MinecraftServer f_8924_;
	public ServerPlayerGameMode f_8941_ = new ServerPlayerGameMode(GameType.SURVIVAL);

	public ServerPlayer(MinecraftServer server, ServerLevel level, GameProfile profile) {
		super(level, profile);
		f_8924_ = server;
	}

	public PlayerAdvancements m_8960_() { return f_8924_.advancements.computeIfAbsent(m_36316_().getId(), id -> new PlayerAdvancements()); }
	public void m_143403_(GameType gameType) { f_8941_ = new ServerPlayerGameMode(gameType); }

	public void m_5893_(MenuProvider provider) {
		if (f_36096_ != null)
			m_6915_();
		f_36096_ = provider.m_7208_(1, m_150109_(), this);
	}
}
