// Host stand-in.
package net.minecraftforge.common.util;

import java.util.function.*;

public record LazyOptional<T>(T value) {
	/**
	 * Runs the supplier at once; Forge waits until first use.
	 */
	public static <T> LazyOptional<T> of(Supplier<T> supplier) { return new LazyOptional<>(supplier.get()); }
	public static <T> LazyOptional<T> empty() { return new LazyOptional<>(null); }
	@SuppressWarnings("unchecked")
	public <X> LazyOptional<X> cast() { return (LazyOptional<X>) this; }
	public boolean isPresent() { return value != null; }
	public T orElseGet(Supplier<? extends T> other) { return isPresent() ? value : other.get(); }

	public void ifPresent(Consumer<? super T> consumer) {
		if (isPresent())
			consumer.accept(value);
	}
}
