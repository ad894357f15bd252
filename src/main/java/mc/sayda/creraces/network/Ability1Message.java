/*
 * Carries no data. On receipt the handler queues VeloxA1Procedure for the main thread with the
 * sender's level and position, and marks the packet handled at once.
 */
package mc.sayda.creraces.network;

import java.util.function.Supplier;

import mc.sayda.creraces.procedures.VeloxA1Procedure;

import net.minecraft.world.entity.player.Player;
import net.minecraftforge.network.NetworkEvent;

public class Ability1Message {
	public static void handler(Ability1Message message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> {
			Player entity = context.getSender();
			VeloxA1Procedure.execute(entity.m_9236_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
		});
		context.setPacketHandled(true);
	}
}
