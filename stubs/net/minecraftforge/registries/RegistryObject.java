// Host stand-in.
package net.minecraftforge.registries;

import java.util.Objects;
import java.util.function.Supplier;
import net.minecraft.resources.ResourceLocation;

/**
 * Resolves the id through the registry on every get(), whereas Forge's RegistryObject returns a
 * value it has cached.
 */
public record RegistryObject<T>(ResourceLocation id, IForgeRegistry<? super T> registry) implements Supplier<T> {
	@SuppressWarnings("unchecked")
	public T get() { return (T) Objects.requireNonNull(registry.getValue(id), id + " is not registered"); }
}
