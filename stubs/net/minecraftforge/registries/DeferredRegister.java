// Host stand-in.
package net.minecraftforge.registries;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;

public record DeferredRegister<T>(IForgeRegistry<T> registry, String modid, Map<ResourceLocation, Supplier<? extends T>> entries) {
	public static <T> DeferredRegister<T> create(IForgeRegistry<T> registry, String modid) { return new DeferredRegister<>(registry, modid, new LinkedHashMap<>()); }
	/**
	 * Registers everything now and ignores the bus; Forge waits for the registry event.
	 */
	public void register(IEventBus bus) { entries.forEach((id, supplier) -> registry.register(id, supplier.get())); }

	public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
		entries.put(new ResourceLocation(modid, name), supplier);
		return new RegistryObject<>(new ResourceLocation(modid, name), registry);
	}
}
