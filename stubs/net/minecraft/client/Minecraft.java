// Host stand-in.
package net.minecraft.client;

import java.util.UUID;
import net.minecraft.client.multiplayer.PlayerInfo;
import net.minecraft.world.entity.player.Player;

// The client: its player joined first.
public class Minecraft {
	public static final Minecraft INSTANCE = new Minecraft();
	public Player f_91074_;
	public static Minecraft m_91087_() { return INSTANCE; }
	public Minecraft m_91403_() { return this; }
	/**
	 * Always null, unlike the real player-info lookup.
	 */
	public PlayerInfo m_104949_(UUID id) { return null; }
}
