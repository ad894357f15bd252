// Host stand-in.
package net.minecraft.server;

import java.io.InputStream;
import java.util.*;
import com.google.gson.JsonParser;
import com.mojang.authlib.GameProfile;
import net.minecraft.advancements.Advancement;
import net.minecraft.client.Minecraft;
import net.minecraft.commands.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;

// The server is its own advancement and function manager. It records commands.
public class MinecraftServer {
	public final ServerLevel level = new ServerLevel(this);
	public final Map<UUID, PlayerAdvancements> advancements = new HashMap<>();
	public final List<String> performed = new ArrayList<>();

	public MinecraftServer() {
		Minecraft.INSTANCE.f_91074_ = null;
	}

	/**
	 * These three return the server itself, where the real accessors return separate advancement,
	 * function and command managers.
	 */
	public MinecraftServer m_129889_() { return this; }
	public MinecraftServer m_129890_() { return this; }
	public MinecraftServer m_129892_() { return this; }
	/**
	 * Only records the command, source name, permission and position; the real call parses and
	 * runs it.
	 */
	public void m_230957_(CommandSourceStack source, String command) { performed.add(command + " as '" + source.name() + "' at level " + source.permission() + " at " + source.position()); }
	public void m_136112_(CommandFunction function, CommandSourceStack source) { function.lines().forEach(line -> m_230957_(source, line)); }
	public Optional<CommandFunction> m_136118_(ResourceLocation id) { return Optional.ofNullable(data(id, "functions/*.mcfunction")).map(text -> new CommandFunction(text.lines().toList())); }

	public Advancement m_136041_(ResourceLocation id) {
		String json = data(id, "advancements/*.json");
		return json == null ? null : new Advancement(JsonParser.parseString(json).getAsJsonObject().getAsJsonObject("criteria").keySet());
	}

	public ServerPlayer join(String name) {
		ServerPlayer player = new ServerPlayer(this, level, new GameProfile(UUID.nameUUIDFromBytes(name.getBytes()), name));
		if (Minecraft.INSTANCE.f_91074_ == null)
			Minecraft.INSTANCE.f_91074_ = player;
		level.entities.add(player);
		return player;
	}

	// Items are kept, as under keepInventory.
	public ServerPlayer respawn(ServerPlayer old) {
		old.invalidateCaps();
		ServerPlayer player = new ServerPlayer(this, level, old.m_36316_());
		player.m_143403_(old.f_8941_.m_9290_());
		for (int i = 0; i < 36; i++)
			player.m_150109_().m_6836_(i, old.m_150109_().m_8020_(i));
		for (EquipmentSlot slot : EquipmentSlot.values())
			player.m_8061_(slot, old.m_6844_(slot));
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(player, old));
		level.entities.set(level.entities.indexOf(old), player);
		if (Minecraft.INSTANCE.f_91074_ == old)
			Minecraft.INSTANCE.f_91074_ = player;
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(player));
		return player;
	}

	/**
	 * Only posts the start and end tick events; no level or entity ticks run, unlike a real server
	 * tick.
	 */
	public void tick() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
	}

	String data(ResourceLocation id, String path) {
		InputStream in = MinecraftServer.class.getResourceAsStream("/data/" + id.namespace() + "/" + path.replace("*", id.path()));
		return in == null ? null : new Scanner(in).useDelimiter("\\A").next();
	}
}
