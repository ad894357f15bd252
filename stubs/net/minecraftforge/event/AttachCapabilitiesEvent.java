// Host stand-in.
package net.minecraftforge.event;

import java.util.Map;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.eventbus.api.Event;

public record AttachCapabilitiesEvent<T>(T getObject, Map<ResourceLocation, ICapabilityProvider> getCapabilities) implements Event {
	/**
	 * A repeated key replaces the provider; Forge throws instead.
	 */
	public void addCapability(ResourceLocation key, ICapabilityProvider provider) { getCapabilities.put(key, provider); }
}
