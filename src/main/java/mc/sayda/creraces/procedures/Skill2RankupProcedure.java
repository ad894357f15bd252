/*
 * Uses the item in slot 0 of the player's open menu to rank up the skill2Level key. A player whose
 * open container implements CreracesModMenus.MenuAccessor has that slot read; any other entity is
 * compared using the fallback stack f_41583_. Each core from CORE_1 to CORE_5 passes 2, 4, 6, 8 or
 * 1024 to SkillRankupLogicProcedure, together with the stack and the key.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.init.CreracesModItems;
import mc.sayda.creraces.init.CreracesModMenus;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class Skill2RankupProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Only the first matching core triggers a call; for example, CORE_5 in the slot passes
		// 1024. A slot holding anything else makes no call.
		if ((entity instanceof Player _plrCldCheck1 && _plrCldCheck1.f_36096_ instanceof CreracesModMenus.MenuAccessor _slotAccess
				? _slotAccess.getSlots().get(0).m_7993_()
				: ItemStack.f_41583_).m_41720_() == CreracesModItems.CORE_1.get()) {
			// The slot is read again here rather than reused, so the stack passed matches the one
			// just tested.
			SkillRankupLogicProcedure.execute(entity,
					(entity instanceof Player _plrCldCheck2 && _plrCldCheck2.f_36096_ instanceof CreracesModMenus.MenuAccessor _slotAccess
							? _slotAccess.getSlots().get(0).m_7993_()
							: ItemStack.f_41583_),
					2, "skill2Level");
		} else if ((entity instanceof Player _plrCldCheck3 && _plrCldCheck3.f_36096_ instanceof CreracesModMenus.MenuAccessor _slotAccess
				? _slotAccess.getSlots().get(0).m_7993_()
				: ItemStack.f_41583_).m_41720_() == CreracesModItems.CORE_2.get()) {
			SkillRankupLogicProcedure.execute(entity,
					(entity instanceof Player _plrCldCheck4 && _plrCldCheck4.f_36096_ instanceof CreracesModMenus.MenuAccessor _slotAccess
							? _slotAccess.getSlots().get(0).m_7993_()
							: ItemStack.f_41583_),
					4, "skill2Level");
		} else if ((entity instanceof Player _plrCldCheck5 && _plrCldCheck5.f_36096_ instanceof CreracesModMenus.MenuAccessor _slotAccess
				? _slotAccess.getSlots().get(0).m_7993_()
				: ItemStack.f_41583_).m_41720_() == CreracesModItems.CORE_3.get()) {
			SkillRankupLogicProcedure.execute(entity,
					(entity instanceof Player _plrCldCheck6 && _plrCldCheck6.f_36096_ instanceof CreracesModMenus.MenuAccessor _slotAccess
							? _slotAccess.getSlots().get(0).m_7993_()
							: ItemStack.f_41583_),
					6, "skill2Level");
		} else if ((entity instanceof Player _plrCldCheck7 && _plrCldCheck7.f_36096_ instanceof CreracesModMenus.MenuAccessor _slotAccess
				? _slotAccess.getSlots().get(0).m_7993_()
				: ItemStack.f_41583_).m_41720_() == CreracesModItems.CORE_4.get()) {
			SkillRankupLogicProcedure.execute(entity,
					(entity instanceof Player _plrCldCheck8 && _plrCldCheck8.f_36096_ instanceof CreracesModMenus.MenuAccessor _slotAccess
							? _slotAccess.getSlots().get(0).m_7993_()
							: ItemStack.f_41583_),
					8, "skill2Level");
		} else if ((entity instanceof Player _plrCldCheck9 && _plrCldCheck9.f_36096_ instanceof CreracesModMenus.MenuAccessor _slotAccess
				? _slotAccess.getSlots().get(0).m_7993_()
				: ItemStack.f_41583_).m_41720_() == CreracesModItems.CORE_5.get()) {
			SkillRankupLogicProcedure.execute(entity,
					(entity instanceof Player _plrCldCheck10 && _plrCldCheck10.f_36096_ instanceof CreracesModMenus.MenuAccessor _slotAccess
							? _slotAccess.getSlots().get(0).m_7993_()
							: ItemStack.f_41583_),
					1024, "skill2Level");
		}
		// GolemAttributeUpdateProcedure runs after every non-null call, including when no core
		// matched.
		GolemAttributeUpdateProcedure.execute(world, entity);
	}
}
