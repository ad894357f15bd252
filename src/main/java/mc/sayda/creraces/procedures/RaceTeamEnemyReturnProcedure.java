/*
 * Tells whether sourceentity counts as an enemy of entity by the raceTeam strings in their
 * persistent data: null or self gives false, an entity with no team treats everyone as an enemy,
 * and otherwise only a different team counts.
 */
package mc.sayda.creraces.procedures;

import net.minecraft.world.entity.Entity;

public class RaceTeamEnemyReturnProcedure {
	public static boolean execute(Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null || sourceentity == entity)
			return false;
		String team = entity.getPersistentData().m_128461_("raceTeam");
		return team.isEmpty() || !team.equals(sourceentity.getPersistentData().m_128461_("raceTeam"));
	}
}
