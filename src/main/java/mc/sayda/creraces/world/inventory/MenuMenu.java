/*
 * A menu with one extra slot: slot 0 holds a core in its own single-item container, and slots 1 to
 * 36 show the player's inventory with the hotbar drawn lowest. Button ids 0 to 3 run the four
 * skill rank-up procedures and report success; any other id is refused. Closing the menu gives
 * slot 0's item back to the player, and getSlots exposes that slot to procedures.
 */
package mc.sayda.creraces.world.inventory;

import java.util.Map;

import mc.sayda.creraces.init.CreracesModMenus;
import mc.sayda.creraces.procedures.*;

import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;

public class MenuMenu extends AbstractContainerMenu implements CreracesModMenus.MenuAccessor {
	private final Container internal = new SimpleContainer(1);

	public MenuMenu(int id, Inventory inv) {
		super(CreracesModMenus.MENU.get(), id);
		this.m_38897_(new Slot(internal, 0, 79, 35));
		for (int si = 0; si < 36; si++)
			this.m_38897_(new Slot(inv, si, 8 + si % 9 * 18, si < 9 ? 142 : 66 + si / 9 * 18));
	}

	@Override
	public boolean m_6875_(Player player) {
		// Always valid, so the server never closes this menu by itself.
		return true;
	}

	@Override
	public ItemStack m_7648_(Player player, int index) {
		// Shift-clicking moves nothing, because returning an empty stack ends the transfer.
		return ItemStack.f_41583_;
	}

	@Override
	public boolean m_6366_(Player player, int id) {
		switch (id) {
			case 0 -> Skill1RankupProcedure.execute(player.m_9236_(), player);
			case 1 -> Skill2RankupProcedure.execute(player.m_9236_(), player);
			case 2 -> Skill3RankupProcedure.execute(player.m_9236_(), player);
			case 3 -> Skill4RankupProcedure.execute(player.m_9236_(), player);
			default -> {
				return false;
			}
		}
		return true;
	}

	@Override
	public void m_6877_(Player player) {
		super.m_6877_(player);
		// Emptying slot 0 and handing its item to the player returns the core on close; Forge's
		// helper drops it when the inventory is full.
		ItemHandlerHelper.giveItemToPlayer(player, internal.m_8016_(0));
	}

	@Override
	public Map<Integer, Slot> getSlots() {
		// Builds a new one-entry map keyed 0 on each call, so only the core slot is reachable
		// through MenuAccessor.
		return Map.of(0, this.f_38839_.get(0));
	}
}
