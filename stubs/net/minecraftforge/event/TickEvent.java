// Host stand-in.
package net.minecraftforge.event;

import net.minecraftforge.eventbus.api.Event;

public interface TickEvent extends Event {
	enum Phase {
		START, END
	}

	class ServerTickEvent implements TickEvent {
		public final Phase phase;
		public ServerTickEvent(Phase phase) { this.phase = phase; }
	}
}
