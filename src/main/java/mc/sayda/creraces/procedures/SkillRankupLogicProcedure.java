/*
 * Raises one named double tag on a copy of the core stack by one level. This happens only if the
 * tag is below the cap and the player holds enough skill points. The points are then charged, and
 * the copy is written back to slot 0 of the open menu.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.configuration.GolemCommonConfiguration;
import mc.sayda.creraces.init.CreracesModMenus;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class SkillRankupLogicProcedure {

	public static void execute(Entity entity, ItemStack coreitem, double levelcap, String nbt) {
		if (entity == null || nbt == null)
			return;
		// Working on a copy leaves the passed stack untouched until the slot is overwritten.
		ItemStack upgraded = coreitem.m_41777_();
		// The next level costs GOLEMCOST times that level in skill points
		if (upgraded.m_41784_().m_128459_(nbt) < levelcap && entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElseGet(CreracesModVariables.PlayerVariables::new).SkillPoints >= GolemCommonConfiguration.GOLEMCOST
				.get() * (upgraded.m_41784_().m_128459_(nbt) + 1)) {
			upgraded.m_41784_().m_128347_(nbt, upgraded.m_41784_().m_128459_(nbt) + 1);
			{
				// The level is read after the increment, so the charge equals the amount that was
				// checked. With GOLEMCOST 10 and a level of 2, 30 points are needed, and 30 are
				// taken as the level becomes 3.
				double _setval = entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElseGet(CreracesModVariables.PlayerVariables::new).SkillPoints
						- GolemCommonConfiguration.GOLEMCOST.get() * upgraded.m_41784_().m_128459_(nbt);
				entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SkillPoints = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof Player _player
					&& _player.f_36096_ instanceof CreracesModMenus.MenuAccessor menuAccessor) {
				ItemStack _setstack = upgraded.m_41777_();
				// The count is forced to 1 so the slot holds a single core.
				_setstack.m_41764_(1);
				menuAccessor.getSlots().get(0).m_5852_(_setstack);
				_player.f_36096_.m_38946_();
			}
		}
	}
}
