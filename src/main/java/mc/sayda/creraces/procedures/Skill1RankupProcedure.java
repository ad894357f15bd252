/*
 * Uses the item in slot 0 of the player's open menu to rank up the skill1Level key. The slot is
 * read only when the player's open container implements CreracesModMenus.MenuAccessor; otherwise
 * the fallback stack f_41583_ is compared instead. CORE_1 through CORE_5 map to the values 2, 4,
 * 6, 8 and 1024, which SkillRankupLogicProcedure receives along with the stack and the key.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.init.CreracesModItems;
import mc.sayda.creraces.init.CreracesModMenus;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class Skill1RankupProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The checks run in order from CORE_1 and the first match wins; for example, CORE_3 in
		// slot 0 passes 6. If no core matches, no rank-up call is made.
		if ((entity instanceof Player _plrCldCheck1 && _plrCldCheck1.f_36096_ instanceof CreracesModMenus.MenuAccessor _slotAccess
				? _slotAccess.getSlots().get(0).m_7993_()
				: ItemStack.f_41583_).m_41720_() == CreracesModItems.CORE_1.get()) {
			// Slot 0 is read again for the argument, so the stack passed is the one that was just
			// tested.
			SkillRankupLogicProcedure.execute(entity,
					(entity instanceof Player _plrCldCheck2 && _plrCldCheck2.f_36096_ instanceof CreracesModMenus.MenuAccessor _slotAccess
							? _slotAccess.getSlots().get(0).m_7993_()
							: ItemStack.f_41583_),
					2, "skill1Level");
		} else if ((entity instanceof Player _plrCldCheck3 && _plrCldCheck3.f_36096_ instanceof CreracesModMenus.MenuAccessor _slotAccess
				? _slotAccess.getSlots().get(0).m_7993_()
				: ItemStack.f_41583_).m_41720_() == CreracesModItems.CORE_2.get()) {
			SkillRankupLogicProcedure.execute(entity,
					(entity instanceof Player _plrCldCheck4 && _plrCldCheck4.f_36096_ instanceof CreracesModMenus.MenuAccessor _slotAccess
							? _slotAccess.getSlots().get(0).m_7993_()
							: ItemStack.f_41583_),
					4, "skill1Level");
		} else if ((entity instanceof Player _plrCldCheck5 && _plrCldCheck5.f_36096_ instanceof CreracesModMenus.MenuAccessor _slotAccess
				? _slotAccess.getSlots().get(0).m_7993_()
				: ItemStack.f_41583_).m_41720_() == CreracesModItems.CORE_3.get()) {
			SkillRankupLogicProcedure.execute(entity,
					(entity instanceof Player _plrCldCheck6 && _plrCldCheck6.f_36096_ instanceof CreracesModMenus.MenuAccessor _slotAccess
							? _slotAccess.getSlots().get(0).m_7993_()
							: ItemStack.f_41583_),
					6, "skill1Level");
		} else if ((entity instanceof Player _plrCldCheck7 && _plrCldCheck7.f_36096_ instanceof CreracesModMenus.MenuAccessor _slotAccess
				? _slotAccess.getSlots().get(0).m_7993_()
				: ItemStack.f_41583_).m_41720_() == CreracesModItems.CORE_4.get()) {
			SkillRankupLogicProcedure.execute(entity,
					(entity instanceof Player _plrCldCheck8 && _plrCldCheck8.f_36096_ instanceof CreracesModMenus.MenuAccessor _slotAccess
							? _slotAccess.getSlots().get(0).m_7993_()
							: ItemStack.f_41583_),
					8, "skill1Level");
		} else if ((entity instanceof Player _plrCldCheck9 && _plrCldCheck9.f_36096_ instanceof CreracesModMenus.MenuAccessor _slotAccess
				? _slotAccess.getSlots().get(0).m_7993_()
				: ItemStack.f_41583_).m_41720_() == CreracesModItems.CORE_5.get()) {
			SkillRankupLogicProcedure.execute(entity,
					(entity instanceof Player _plrCldCheck10 && _plrCldCheck10.f_36096_ instanceof CreracesModMenus.MenuAccessor _slotAccess
							? _slotAccess.getSlots().get(0).m_7993_()
							: ItemStack.f_41583_),
					1024, "skill1Level");
		}
		// Runs on every call past the null check, whether or not a core matched.
		GolemAttributeUpdateProcedure.execute(world, entity);
	}
}
