/*
 * Registers the mod's items under the creraces namespace: the dryad sapling as a block item
 * wrapping the registered block, plus a dryad apple and five cores as plain items. Every supplier
 * runs only during registration, and Forge registers blocks before items, so the sapling's block
 * lookup succeeds.
 */
package mc.sayda.creraces.init;

import mc.sayda.creraces.CreracesMod;

import net.minecraft.world.item.*;
import net.minecraftforge.registries.*;

public class CreracesModItems {
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, CreracesMod.MODID);
	public static final RegistryObject<Item> DRYAD_SAPLING = REGISTRY.register("dryad_sapling", () -> new BlockItem(CreracesModBlocks.DRYAD_SAPLING.get(), new Item.Properties()));
	public static final RegistryObject<Item> DRYAD_APPLE = item("dryad_apple");
	public static final RegistryObject<Item> CORE_1 = item("core_1");
	public static final RegistryObject<Item> CORE_2 = item("core_2");
	public static final RegistryObject<Item> CORE_3 = item("core_3");
	public static final RegistryObject<Item> CORE_4 = item("core_4");
	public static final RegistryObject<Item> CORE_5 = item("core_5");

	/**
	 * Every plain item shares default properties; only the name differs.
	 */
	private static RegistryObject<Item> item(String name) {
		return REGISTRY.register(name, () -> new Item(new Item.Properties()));
	}
}
