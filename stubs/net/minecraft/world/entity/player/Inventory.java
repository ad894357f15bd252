// Host stand-in.
package net.minecraft.world.entity.player;

import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.*;

public class Inventory extends SimpleContainer {
	/**
	 * Only 36 slots here; Minecraft's player inventory adds armour and offhand slots for 41.
	 */
	public Inventory() { super(36); }
	public int m_18947_(Item item) { return items.stream().filter(stack -> stack.m_41720_() == item).mapToInt(ItemStack::m_41613_).sum(); }

	public boolean m_36054_(ItemStack stack) {
		int free = items.indexOf(ItemStack.f_41583_);
		if (free >= 0)
			items.set(free, stack);
		return free >= 0;
	}
}
