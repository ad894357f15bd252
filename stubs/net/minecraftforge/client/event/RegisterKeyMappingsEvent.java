// Host stand-in.
package net.minecraftforge.client.event;

import net.minecraft.client.KeyMapping;
import net.minecraftforge.eventbus.api.Event;

// The client keeps no key settings.
public class RegisterKeyMappingsEvent implements Event {
	public void register(KeyMapping key) {}
}
