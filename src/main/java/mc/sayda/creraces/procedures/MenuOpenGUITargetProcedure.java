/*
 * Opens the mod's menu, titled "Menu", for a server player by giving it a provider whose factory
 * builds a MenuMenu for the window id the server assigns. Any other entity gets no menu.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.world.inventory.MenuMenu;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.LevelAccessor;

public class MenuOpenGUITargetProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity instanceof ServerPlayer _ent) {
			_ent.m_5893_(new MenuProvider() {
				@Override
				public Component m_5446_() {
					return Component.m_237113_("Menu");
				}

				@Override
				public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
					// A fresh menu with an empty core slot is built on every opening; the previous
					// core comes back only through the menu's close handler.
					return new MenuMenu(id, inventory);
				}
			});
		}
	}
}
