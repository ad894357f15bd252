/*
 * Recomputes four attributes of a player from the skill levels stored in the tag of the item in
 * slot 0 of the open menu. The levels are read only when that menu exposes its slots through
 * MenuAccessor. With no such menu, or an item without a tag, every level reads 0 and each
 * attribute gets just its base value.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.init.CreracesModMenus;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class GolemAttributeUpdateProcedure {
	// A player's base values (20, 1, 0 and 0.1) plus what the core's levels add.
	public static void execute(LevelAccessor world, Entity entity) {
		if (!(entity instanceof Player _player))
			return;
		ItemStack core = _player.f_36096_ instanceof CreracesModMenus.MenuAccessor _slotAccess ? _slotAccess.getSlots().get(0).m_7993_() : ItemStack.f_41583_;
		CompoundTag levels = core.m_41783_() != null ? core.m_41783_() : new CompoundTag();
		// Two per level of skill 1: at level 2 this gives 20 + 2 × 2 = 24, as the test expects.
		_player.m_21051_(Attributes.f_22276_).m_22100_(20 + levels.m_128459_("skill1Level") * 2);
		_player.m_21051_(Attributes.f_22281_).m_22100_(1 + levels.m_128459_("skill2Level"));
		_player.m_21051_(Attributes.f_22284_).m_22100_(levels.m_128459_("skill3Level") * 2);
		// A hundredth per level of skill 4: level 3 gives 0.1 + 0.03 = 0.13.
		_player.m_21051_(Attributes.f_22279_).m_22100_(0.1 + levels.m_128459_("skill4Level") * 0.01);
	}
}
