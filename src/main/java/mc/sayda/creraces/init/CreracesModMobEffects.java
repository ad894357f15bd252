/*
 * Registers five beneficial effects, each an anonymous MobEffect subclass that adds no behaviour,
 * differing only in name and colour.
 */
package mc.sayda.creraces.init;

import mc.sayda.creraces.CreracesMod;

import net.minecraft.world.effect.*;
import net.minecraftforge.registries.*;

public class CreracesModMobEffects {
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, CreracesMod.MODID);
	public static final RegistryObject<MobEffect> WATER_RESISTANCE = effect("water_resistance", 0x3366ff);
	public static final RegistryObject<MobEffect> CALL_OREAD = effect("call_oread", 0x996633);
	public static final RegistryObject<MobEffect> CALL_NAIAD = effect("call_naiad", 0x33ccff);
	public static final RegistryObject<MobEffect> CALL_DRYAD = effect("call_dryad", 0x33cc33);
	public static final RegistryObject<MobEffect> CALL_AURAI = effect("call_aurai", 0xccffff);

	/**
	 * The supplier runs only when the effect registry fires, so get() on these objects fails
	 * before then.
	 */
	private static RegistryObject<MobEffect> effect(String name, int color) {
		return REGISTRY.register(name, () -> new MobEffect(MobEffectCategory.BENEFICIAL, color) {
		});
	}
}
