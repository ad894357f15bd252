// Host stand-in.
package net.minecraftforge.event.entity.player;

import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.Event;

public interface PlayerEvent extends Event {
	Player getEntity();

	record Clone(Player getEntity, Player getOriginal) implements PlayerEvent {
	}

	record PlayerRespawnEvent(Player getEntity) implements PlayerEvent {
	}
}
