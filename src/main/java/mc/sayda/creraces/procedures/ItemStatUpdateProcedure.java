/*
 * Adds up the Mana stored in the tags of every equipped item and adds that sum to the player's
 * Mana variable, then syncs it. It adds to the current value rather than replacing it: with
 * equipment holding 5 Mana in total, two calls raise Mana by 10.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.*;
import net.minecraft.world.item.ItemStack;

public class ItemStatUpdateProcedure {
	public static void execute(Entity entity) {
		if (!(entity instanceof LivingEntity _livEnt))
			return;
		double mana = 0;
		for (EquipmentSlot _slot : EquipmentSlot.values()) {
			ItemStack _stack = _livEnt.m_6844_(_slot);
			if (_stack.m_41783_() != null)
				mana += _stack.m_41783_().m_128459_("Mana");
		}
		{
			// The read goes through a fallback instance, but the write below happens only when the
			// capability is present, so a player without it is left unchanged.
			double _setval = entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElseGet(CreracesModVariables.PlayerVariables::new).Mana + mana;
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Mana = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
