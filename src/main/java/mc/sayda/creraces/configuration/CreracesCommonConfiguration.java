/*
 * Builds the common config spec with one boolean, races.sagwings, defaulting to true; SPEC is
 * built only after the value is defined.
 */
package mc.sayda.creraces.configuration;

import net.minecraftforge.common.ForgeConfigSpec;

public class CreracesCommonConfiguration {
	public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
	public static final ForgeConfigSpec SPEC;
	public static final ForgeConfigSpec.BooleanValue SAGWINGS;
	static {
		BUILDER.push("races");
		SAGWINGS = BUILDER.define("sagwings", true);
		BUILDER.pop();
		SPEC = BUILDER.build();
	}
}
