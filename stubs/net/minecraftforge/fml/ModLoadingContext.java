// Host stand-in.
package net.minecraftforge.fml;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.config.ModConfig;

// Reads no config files.
public class ModLoadingContext {
	public static ModLoadingContext get() { return new ModLoadingContext(); }
	public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec, String fileName) {}
}
