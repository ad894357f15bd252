/*
 * Builds the golem config spec with one double, golem.golemcost, default 5.0; SPEC is built after
 * the value is defined.
 */
package mc.sayda.creraces.configuration;

import net.minecraftforge.common.ForgeConfigSpec;

public class GolemCommonConfiguration {
	public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
	public static final ForgeConfigSpec SPEC;
	public static final ForgeConfigSpec.ConfigValue<Double> GOLEMCOST;
	static {
		BUILDER.push("golem");
		GOLEMCOST = BUILDER.define("golemcost", 5.0);
		BUILDER.pop();
		SPEC = BUILDER.build();
	}
}
