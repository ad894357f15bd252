// Host stand-in.
package net.minecraftforge.network.simple;

import java.util.*;
import java.util.function.*;
import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.*;

public class SimpleChannel {
	private final Map<Class<?>, BiConsumer<Object, ServerPlayer>> messages = new HashMap<>();

	@SuppressWarnings("unchecked")
	public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
		messages.put(type, (message, sender) -> {
			FriendlyByteBuf buffer = new FriendlyByteBuf();
			encoder.accept((M) message, buffer);
			handler.accept(decoder.apply(buffer), () -> new NetworkEvent.Context(sender));
		});
	}

	/**
	 * Encodes, decodes and handles on this thread with the client player as sender; Forge sends a
	 * network packet.
	 */
	public void sendToServer(Object message) { messages.get(message.getClass()).accept(message, (ServerPlayer) Minecraft.INSTANCE.f_91074_); }

	public void send(PacketDistributor.PacketTarget target, Object message) {
		if (target.target() == Minecraft.INSTANCE.f_91074_)
			messages.get(message.getClass()).accept(message, null);
	}
}
