// Host stand-in.
package net.minecraft.world.entity.player;

import java.util.*;
import com.mojang.authlib.GameProfile;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
	public final List<String> messages = new ArrayList<>();
	public AbstractContainerMenu f_36096_;
	private final GameProfile profile;
	private final Inventory inventory = new Inventory();
	private final Abilities abilities = new Abilities();

	public Player(Level level, GameProfile profile) {
		super(level);
		this.profile = profile;
	}

	public GameProfile m_36316_() { return profile; }
	public Inventory m_150109_() { return inventory; }
	public Abilities m_150110_() { return abilities; }
	public void m_5661_(Component message, boolean actionBar) { messages.add(message.getString()); }
	public Component m_7755_() { return Component.m_237113_(profile.getName()); }
	public void m_6885_() {}

	/**
	 * Clears the open menu to null, whereas Minecraft falls back to the player's own inventory
	 * menu.
	 */
	public void m_6915_() {
		f_36096_.m_6877_(this);
		f_36096_ = null;
	}
}
