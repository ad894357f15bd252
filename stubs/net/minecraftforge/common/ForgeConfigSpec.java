// Host stand-in.
package net.minecraftforge.common;

import java.util.function.Supplier;

public class ForgeConfigSpec {
	public static class Builder {
		public void push(String path) {}
		public void pop() {}
		/**
		 * The path is ignored and the default is kept; Forge keys values by path and loads them
		 * from file.
		 */
		public BooleanValue define(String path, boolean defaultValue) { return new BooleanValue(defaultValue); }
		public <T> ConfigValue<T> define(String path, T defaultValue) { return new ConfigValue<>(defaultValue); }
		public ForgeConfigSpec build() { return new ForgeConfigSpec(); }
	}

	public static class ConfigValue<T> implements Supplier<T> {
		private T value;
		ConfigValue(T value) { this.value = value; }
		public T get() { return value; }
		public void set(T value) { this.value = value; }
	}

	public static class BooleanValue extends ConfigValue<Boolean> {
		BooleanValue(boolean value) { super(value); }
	}
}
