// The host's part on the stand-in, which the tests share.
import java.util.function.Consumer;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.init.CreracesModItems;
import mc.sayda.creraces.init.CreracesModKeyMappings;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fml.ModLoader;

/**
 * Harness helpers shared with CreracesTest; start must run before any other helper, since they all
 * go through server.
 */
public class CreracesExample {
	static MinecraftServer server;

	/**
	 * The mod is loaded before the server is built, and the server constructor clears the client
	 * player, so the first player joined afterwards becomes the client's player.
	 */
	static void start() throws Exception {
		ModLoader.load(CreracesMod.class);
		server = new MinecraftServer();
	}

	/**
	 * Falls back to a fresh PlayerVariables that belongs to no player, so writes made through it
	 * are silently lost when the capability is absent.
	 */
	static CreracesModVariables.PlayerVariables vars(Player player) {
		return player.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElseGet(CreracesModVariables.PlayerVariables::new);
	}

	/**
	 * Names the player after the entity count, so with two entities present it joins "Player2".
	 * The race is set before death so the clone handler copies it. Returns the respawned player,
	 * not the joined one.
	 */
	static ServerPlayer respawned(double race, Consumer<ServerPlayer> beforeDeath) {
		ServerPlayer player = server.join("Player" + server.level.entities.size());
		vars(player).IsRace = race;
		vars(player).AP = 10;
		beforeDeath.accept(player);
		return server.respawn(player);
	}

	/**
	 * Puts the core in slot 0 of the player's open menu and passes each button id to that menu in
	 * order; for a MenuMenu, ids 0 to 3 rank up skills 1 to 4.
	 */
	static Player clicked(ItemStack core, double skillPoints, int... buttons) {
		Player player = respawned(0, p -> vars(p).SkillPoints = skillPoints);
		player.f_36096_.f_38839_.get(0).m_5852_(core);
		for (int button : buttons)
			player.f_36096_.m_6366_(player, button);
		return player;
	}

	/**
	 * Only the press sends an Ability1Message, because the key sends on the false-to-true edge;
	 * the release resets that edge so the next dash call sends again.
	 */
	static void dash(ServerPlayer dasher) {
		vars(dasher).IsRace = 12.2;
		vars(dasher).Energy = 150;
		vars(dasher).AD = 50;
		dasher.m_146926_(-30);
		CreracesModKeyMappings.ABILITY_1.m_7249_(true);
		CreracesModKeyMappings.ABILITY_1.m_7249_(false);
	}

	/**
	 * Ten ticks follow the dash so queued server work can fall due and show in the printed health
	 * values.
	 */
	public static void main(String[] args) throws Exception {
		start();
		ServerPlayer velox = server.join("Velox"), enemy = server.join("Enemy");
		ServerPlayer dryad = respawned(9.3, player -> {});
		System.out.println("Race 9.3 respawns: " + vars(dryad).writeNBT() + ", saplings " + dryad.m_150109_().m_18947_(CreracesModItems.DRYAD_SAPLING.get()));
		Player golem = clicked(new ItemStack(CreracesModItems.CORE_2.get()), 100, 0, 0, 0, 0, 0);
		System.out.println("Button 0 five times on core_2: " + golem.f_36096_.f_38839_.get(0).m_7993_().m_41783_() + ", SkillPoints " + vars(golem).SkillPoints);
		dash(velox);
		System.out.println("Dash: motion " + velox.m_20184_() + ", Energy " + vars(velox).Energy + ", " + server.performed + server.level.sounds);
		for (int tick = 1; tick <= 10; tick++) {
			server.tick();
			System.out.println("Tick " + tick + ": health " + velox.m_21223_() + ", enemy " + enemy.m_21223_());
		}
	}
}
