/*
 * Builds the elf config spec with one double, elf.veloxa1, default 100.0; the tests treat it as
 * the Energy a dash needs.
 */
package mc.sayda.creraces.configuration;

import net.minecraftforge.common.ForgeConfigSpec;

public class ElfCommonConfiguration {
	public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
	public static final ForgeConfigSpec SPEC;
	public static final ForgeConfigSpec.ConfigValue<Double> VELOXA1;
	static {
		BUILDER.push("elf");
		VELOXA1 = BUILDER.define("veloxa1", 100.0);
		BUILDER.pop();
		SPEC = BUILDER.build();
	}
}
