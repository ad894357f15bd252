/*
 * Does the same as the skill-3 rank-up, but for the tag "skill4Level". It reads the core in slot 0
 * of the player's open menu through CreracesModMenus.MenuAccessor, with ItemStack.f_41583_ as the
 * fallback when the entity is not a player or the menu does not match. It picks a level cap from
 * the core tier and hands the stack, the cap and the tag to SkillRankupLogicProcedure. It then
 * refreshes attributes with GolemAttributeUpdateProcedure.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.init.CreracesModItems;
import mc.sayda.creraces.init.CreracesModMenus;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class Skill4RankupProcedure {

	public static void execute(LevelAccessor world, Entity entity) {
		// Returning on null skips the attribute update as well.
		if (entity == null)
			return;
		// The conditions are tried in tier order and only the first match calls the logic
		// procedure. With CORE_1 the cap is 2, so levels 0 and 1 can still be bought and level 2
		// cannot.
		if ((entity instanceof Player _plrCldCheck1 && _plrCldCheck1.f_36096_ instanceof CreracesModMenus.MenuAccessor _plrCldMA1 ? _plrCldMA1.getSlots().get(0).m_7993_() : ItemStack.f_41583_)
				.m_41720_() == CreracesModItems.CORE_1.get()) {
			SkillRankupLogicProcedure.execute(entity, entity instanceof Player _plrCldCheck2 && _plrCldCheck2.f_36096_ instanceof CreracesModMenus.MenuAccessor _plrCldMA2 ? _plrCldMA2.getSlots().get(0).m_7993_() : ItemStack.f_41583_,
					2, "skill4Level");
		} else if ((entity instanceof Player _plrCldCheck3 && _plrCldCheck3.f_36096_ instanceof CreracesModMenus.MenuAccessor _plrCldMA3 ? _plrCldMA3.getSlots().get(0).m_7993_() : ItemStack.f_41583_)
				.m_41720_() == CreracesModItems.CORE_2.get()) {
			// Caps for CORE_2, CORE_3 and CORE_4 are 4, 6 and 8.
			SkillRankupLogicProcedure.execute(entity, entity instanceof Player _plrCldCheck4 && _plrCldCheck4.f_36096_ instanceof CreracesModMenus.MenuAccessor _plrCldMA4 ? _plrCldMA4.getSlots().get(0).m_7993_() : ItemStack.f_41583_,
					4, "skill4Level");
		} else if ((entity instanceof Player _plrCldCheck5 && _plrCldCheck5.f_36096_ instanceof CreracesModMenus.MenuAccessor _plrCldMA5 ? _plrCldMA5.getSlots().get(0).m_7993_() : ItemStack.f_41583_)
				.m_41720_() == CreracesModItems.CORE_3.get()) {
			SkillRankupLogicProcedure.execute(entity, entity instanceof Player _plrCldCheck6 && _plrCldCheck6.f_36096_ instanceof CreracesModMenus.MenuAccessor _plrCldMA6 ? _plrCldMA6.getSlots().get(0).m_7993_() : ItemStack.f_41583_,
					6, "skill4Level");
		} else if ((entity instanceof Player _plrCldCheck7 && _plrCldCheck7.f_36096_ instanceof CreracesModMenus.MenuAccessor _plrCldMA7 ? _plrCldMA7.getSlots().get(0).m_7993_() : ItemStack.f_41583_)
				.m_41720_() == CreracesModItems.CORE_4.get()) {
			SkillRankupLogicProcedure.execute(entity, entity instanceof Player _plrCldCheck8 && _plrCldCheck8.f_36096_ instanceof CreracesModMenus.MenuAccessor _plrCldMA8 ? _plrCldMA8.getSlots().get(0).m_7993_() : ItemStack.f_41583_,
					8, "skill4Level");
		} else if ((entity instanceof Player _plrCldCheck9 && _plrCldCheck9.f_36096_ instanceof CreracesModMenus.MenuAccessor _plrCldMA9 ? _plrCldMA9.getSlots().get(0).m_7993_() : ItemStack.f_41583_)
				.m_41720_() == CreracesModItems.CORE_5.get()) {
			// The top core sets a cap of 1024, so in practice the player's skill points decide how
			// far the level goes.
			SkillRankupLogicProcedure.execute(entity, entity instanceof Player _plrCldCheck10 && _plrCldCheck10.f_36096_ instanceof CreracesModMenus.MenuAccessor _plrCldMA10 ? _plrCldMA10.getSlots().get(0).m_7993_() : ItemStack.f_41583_,
					1024, "skill4Level");
		}
		// Called even when slot 0 holds no listed core or the purchase failed.
		GolemAttributeUpdateProcedure.execute(world, entity);
	}
}
