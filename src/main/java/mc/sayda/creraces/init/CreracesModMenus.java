/*
 * Registers the single "menu" menu type, whose factory ignores the extra client data and builds a
 * MenuMenu from the window id and inventory. MenuAccessor lets procedures reach a menu's slots by
 * index without depending on MenuMenu.
 */
package mc.sayda.creraces.init;

import java.util.Map;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.world.inventory.MenuMenu;

import net.minecraft.world.inventory.*;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.*;

public class CreracesModMenus {
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.MENU_TYPES, CreracesMod.MODID);
	public static final RegistryObject<MenuType<MenuMenu>> MENU = REGISTRY.register("menu", () -> IForgeMenuType.create((id, inventory, extraData) -> new MenuMenu(id, inventory)));

	public interface MenuAccessor {
		Map<Integer, Slot> getSlots();
	}
}
