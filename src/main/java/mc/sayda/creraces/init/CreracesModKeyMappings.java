/*
 * Defines the client-only ABILITY_1 key and registers it when the client's key-mapping event fires
 * on the mod bus. The overridden setter sends an Ability1Message to the server only when the key
 * goes from up to down; holding or releasing it sends nothing.
 */
package mc.sayda.creraces.init;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.network.Ability1Message;

import net.minecraft.client.KeyMapping;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class CreracesModKeyMappings {
	public static final KeyMapping ABILITY_1 = new KeyMapping("key.creraces.ability_1", 82, "key.categories.creraces") {
		// Last state seen, so a run of calls true, true, false, true sends two messages.
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown)
				CreracesMod.PACKET_HANDLER.sendToServer(new Ability1Message());
			isDownOld = isDown;
		}
	};

	@SubscribeEvent
	public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
		event.register(ABILITY_1);
	}
}
