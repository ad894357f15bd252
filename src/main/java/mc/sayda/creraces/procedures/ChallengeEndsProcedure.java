/*
 * Resets a player's race choice: race and progression go to 0 and the chosen flag to false, then
 * the change is synced. Other variables are kept, and null or non-player entities are ignored.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;

public class ChallengeEndsProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.IsRace = 0;
			capability.HasChoosenRace = false;
			capability.progressionState = 0;
			capability.syncPlayerVariables(entity);
		});
	}
}
