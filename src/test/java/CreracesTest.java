/*
 * Drives the mod through the CreracesExample helpers and checks three paths: a respawn reapplies a
 * chosen race's variables and effect, menu buttons level up a core and its attributes, and a dash
 * spends Energy and hurts only enemies ten ticks later. JUnit creates a new instance per test, so
 * each test runs against a fresh server started by the constructor.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import mc.sayda.creraces.configuration.ElfCommonConfiguration;
import mc.sayda.creraces.init.CreracesModItems;
import mc.sayda.creraces.init.CreracesModMobEffects;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.Test;

class CreracesTest extends CreracesExample {
	CreracesTest() throws Exception {
		start();
	}

	static double level(Player player, int skill) {
		// m_41784_ creates the tag when it is missing, so a core that was never ranked up reads
		// level 0 here instead of failing.
		return player.f_36096_.f_38839_.get(0).m_7993_().m_41784_().m_128459_("skill" + skill + "Level");
	}

	@Test
	void respawnReappliesTheRace() {
		ServerPlayer player = respawned(6, p -> vars(p).HasChoosenRace = true);
		// The helper sets only the race and AP; the stacks, Mana, flag and effect checked here
		// come from the mod's respawn handling for race 6.
		assertEquals(List.of(6.0, 10.0, 530.0, true), List.of(vars(player).IsRace, vars(player).PassiveStacks, vars(player).Mana, vars(player).RaceUpdate));
		assertEquals(6000, player.m_21124_(CreracesModMobEffects.WATER_RESISTANCE.get()).m_19557_());
	}

	@Test
	void buttonsRankUpTheCore() {
		Player player = clicked(new ItemStack(CreracesModItems.CORE_2.get()), 100, 0, 1, 2, 3, 0);
		// Buttons 0, 1, 2, 3, 0 give skill 1 level 2 and skills 2 to 4 level 1, while 100 skill
		// points fall to 70 over five rank-ups.
		assertEquals(List.of(2.0, 1.0, 1.0, 1.0, 70.0), List.of(level(player, 1), level(player, 2), level(player, 3), level(player, 4), vars(player).SkillPoints));
		assertEquals(24, player.m_21051_(Attributes.f_22276_).m_22115_());
		// Closing the menu hands the core back, so the inventory then holds exactly one core_2.
		player.m_6915_();
		assertEquals(1, player.m_150109_().m_18947_(CreracesModItems.CORE_2.get()));
	}

	@Test
	void dashHitsEnemiesTenTicksLater() {
		ServerPlayer dasher = server.join("V"), enemy = server.join("E"), ally = server.join("A");
		dasher.getPersistentData().m_128359_("raceTeam", "elves");
		ally.getPersistentData().m_128359_("raceTeam", "elves");
		// At 200 the dash does not happen and Energy stays 150; back at 100 the next dash leaves
		// 50.
		ElfCommonConfiguration.VELOXA1.set(200.0);
		dash(dasher);
		ElfCommonConfiguration.VELOXA1.set(100.0);
		assertEquals(150, vars(dasher).Energy);
		dash(dasher);
		assertEquals("(0.00, 0.50, 2.00) 50.0", dasher.m_20184_() + " " + vars(dasher).Energy);
		// The enemy stays at 20 for ten ticks; afterwards only the enemy drops to 14, while the
		// dasher and its same-team ally stay at 20.
		for (int tick = 0; tick < 10; tick++) {
			assertEquals(20, enemy.m_21223_());
			server.tick();
		}
		assertEquals(List.of(20f, 14f, 20f), List.of(dasher.m_21223_(), enemy.m_21223_(), ally.m_21223_()));
	}
}
