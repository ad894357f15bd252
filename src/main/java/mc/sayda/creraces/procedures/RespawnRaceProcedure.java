/*
 * Reapplies a player's race state after a respawn. A Forge respawn event hands the respawned
 * entity to execute, which reads the player-variables capability and branches on the numeric race
 * code IsRace. Depending on that code, it calls MenuOpenGUITargetProcedure and awards the
 * choose_race advancement, resets stacks or ability counters, gives effects or items, sets a
 * player ability flag, ends a challenge or runs Pehkui scale commands. It then copies the race and
 * team into persistent data, refills Mana from AP, clears SkillSelect, refreshes item stats and
 * runs the creraces:respawn_race datapack function.
 */
package mc.sayda.creraces.procedures;

import java.util.Optional;

import mc.sayda.creraces.configuration.CreracesCommonConfiguration;
import mc.sayda.creraces.init.CreracesModBlocks;
import mc.sayda.creraces.init.CreracesModItems;
import mc.sayda.creraces.init.CreracesModMobEffects;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.PlayerInfo;
import net.minecraft.commands.CommandFunction;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class RespawnRaceProcedure {
	/**
	 * Passes the respawned entity with its own level and current coordinates; world, x, y and z
	 * are used only by the MenuOpenGUITargetProcedure call.
	 */
	@SubscribeEvent
	public static void onPlayerRespawned(PlayerEvent.PlayerRespawnEvent event) {
		execute(event.getEntity().m_9236_(), event.getEntity().m_20185_(), event.getEntity().m_20186_(), event.getEntity().m_20189_(), event.getEntity());
	}

	/**
	 * Reads go through orElseGet(PlayerVariables::new), so if the capability is missing every
	 * check sees a fresh default instance and every ifPresent write is skipped.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		{
			boolean _setval = true;
			// RaceUpdate is set to true and synced on every respawn, before any race branch runs.
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.RaceUpdate = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// Enters only when no race has been chosen and IsRace is not exactly 5; a code such as 5.2
		// still enters.
		if (!((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElseGet(CreracesModVariables.PlayerVariables::new)).HasChoosenRace)) {
			if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElseGet(CreracesModVariables.PlayerVariables::new)).IsRace != 5) {
				MenuOpenGUITargetProcedure.execute(world, x, y, z, entity);
				if (entity instanceof ServerPlayer _player) {
					// On a ServerPlayer, the loop awards every criterion that the progress object
					// lists for creraces:choose_race, unless the m_8193_ check on that progress
					// already passes.
					Advancement _adv = _player.f_8924_.m_129889_().m_136041_(ResourceLocation.parse("creraces:choose_race"));
					AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
					if (!_ap.m_8193_()) {
						for (String criteria : _ap.m_8219_())
							_player.m_8960_().m_135988_(_adv, criteria);
					}
				}
			}
		}
		// The floor test matches any code from 6 up to just below 7, so both 6 and 6.5 get 10
		// PassiveStacks and a 6000-tick WATER_RESISTANCE effect at amplifier 0, with the ambient
		// and particle flags off.
		if (Math.floor((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElseGet(CreracesModVariables.PlayerVariables::new)).IsRace) == 6) {
			double _setval = 10;
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.PassiveStacks = _setval;
				capability.syncPlayerVariables(entity);
			});
			if (entity instanceof LivingEntity _livEnt)
				if (!_livEnt.m_9236_().m_5776_())
					_livEnt.m_7292_(new MobEffectInstance(CreracesModMobEffects.WATER_RESISTANCE.get(), 6000, 0, false, false));
		}
		// This is an exact double comparison, so only a stored 9.1 matches. A RaceAbilityKeep of 3
		// or less becomes 3, so 1 becomes 3, while a value of 5 is left at 5.
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElseGet(CreracesModVariables.PlayerVariables::new)).IsRace == 9.1) {
			if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElseGet(CreracesModVariables.PlayerVariables::new)).RaceAbilityKeep <= 3) {
				double _setval = 3;
				entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.RaceAbilityKeep = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof LivingEntity _livEnt)
				if (!_livEnt.m_9236_().m_5776_())
					_livEnt.m_7292_(new MobEffectInstance(CreracesModMobEffects.CALL_OREAD.get(), 6000, 0, false, false));
		}
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElseGet(CreracesModVariables.PlayerVariables::new)).IsRace == 9.2) {
			if (entity instanceof LivingEntity _livEnt)
				if (!_livEnt.m_9236_().m_5776_())
					_livEnt.m_7292_(new MobEffectInstance(CreracesModMobEffects.CALL_NAIAD.get(), 6000, 0, false, false));
		}
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElseGet(CreracesModVariables.PlayerVariables::new)).IsRace == 9.3) {
			if (entity instanceof Player _player) {
				// Gives one DRYAD_SAPLING and one DRYAD_APPLE, each built as a single-item stack,
				// through giveItemToPlayer.
				ItemStack _setstack = new ItemStack(CreracesModBlocks.DRYAD_SAPLING.get());
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(CreracesModItems.DRYAD_APPLE.get());
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			if (entity instanceof LivingEntity _livEnt)
				if (!_livEnt.m_9236_().m_5776_())
					_livEnt.m_7292_(new MobEffectInstance(CreracesModMobEffects.CALL_DRYAD.get(), 6000, 0, false, false));
		}
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElseGet(CreracesModVariables.PlayerVariables::new)).IsRace == 9.4) {
			if (entity instanceof LivingEntity _livEnt)
				if (!_livEnt.m_9236_().m_5776_())
					_livEnt.m_7292_(new MobEffectInstance(CreracesModMobEffects.CALL_AURAI.get(), 6000, 0, false, false));
		}
		// Code 11 gets the vanilla effect MobEffects.f_19617_ for 1000000 ticks at amplifier 1,
		// with no ambient flag and no particles.
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElseGet(CreracesModVariables.PlayerVariables::new)).IsRace == 11) {
			if (entity instanceof LivingEntity _livEnt)
				if (!_livEnt.m_9236_().m_5776_())
					_livEnt.m_7292_(new MobEffectInstance(MobEffects.f_19617_, 1000000, 1, false, false));
		}
		// For example, 5.3 enters because its floor is 5 and it is not 5; exactly 5 is skipped;
		// 14.7 enters because its floor is 14.
		if ((Math.floor((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElseGet(CreracesModVariables.PlayerVariables::new)).IsRace) == 5
				&& (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElseGet(CreracesModVariables.PlayerVariables::new)).IsRace != 5)
				|| Math.floor((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElseGet(CreracesModVariables.PlayerVariables::new)).IsRace) == 14) {
			// The cast to LivingEntity is unchecked. When twilight_lib is loaded, the
			// twilight_lib:elytra_flight attribute instance is passed 20 through m_22100_.
			if (ModList.get().isLoaded("twilight_lib")) {
				((LivingEntity) entity).m_21051_(ForgeRegistries.ATTRIBUTES.getValue(ResourceLocation.parse("twilight_lib:elytra_flight"))).m_22100_(20);
			}
			if (CreracesCommonConfiguration.SAGWINGS.get()) {
				// getEntityGameType can return null, which is neither CREATIVE nor SPECTATOR, so
				// such players take this first branch. Here f_35936_ becomes the negation of
				// m_20071_. Every other path sets it to true, and m_6885_ is called after each
				// write.
				if (getEntityGameType(entity) != GameType.CREATIVE && getEntityGameType(entity) != GameType.SPECTATOR) {
					if (entity instanceof Player _entity) {
						_entity.m_150110_().f_35936_ = !entity.m_20071_();
						_entity.m_6885_();
					}
				} else {
					if (entity instanceof Player _entity) {
						_entity.m_150110_().f_35936_ = true;
						_entity.m_6885_();
					}
				}
			} else {
				if (entity instanceof Player _entity) {
					_entity.m_150110_().f_35936_ = true;
					_entity.m_6885_();
				}
			}
		}
		// For code 17, a progressionState of 100 or more calls ChallengeEndsProcedure before the
		// RaceAbilityKeep check below, which reads the capability again.
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElseGet(CreracesModVariables.PlayerVariables::new)).IsRace == 17) {
			if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElseGet(CreracesModVariables.PlayerVariables::new)).progressionState >= 100) {
				ChallengeEndsProcedure.execute(entity);
			}
		}
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElseGet(CreracesModVariables.PlayerVariables::new)).IsRace == 17) {
			// A RaceAbilityKeep of exactly 1 runs two scale commands, one setting
			// pehkui:hitbox_height and one setting pehkui:eye_height to 0.4 on @s. Each runs from
			// a permission-level-4 source bound to the entity and is skipped when the level check
			// fails or m_20194_ returns null.
			if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElseGet(CreracesModVariables.PlayerVariables::new)).RaceAbilityKeep == 1) {
				{
					Entity _ent = entity;
					if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
						_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
								_ent.m_9236_() instanceof ServerLevel _level ? _level : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent), "scale set pehkui:hitbox_height 0.4 @s");
					}
				}
				{
					Entity _ent = entity;
					if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
						_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
								_ent.m_9236_() instanceof ServerLevel _level ? _level : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent), "scale set pehkui:eye_height 0.4 @s");
					}
				}
			}
		}
		// Copies IsRace and raceTeam into persistent data under "isRace" and "raceTeam", and
		// resets the "source" entry.
		entity.getPersistentData().m_128347_("isRace", (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElseGet(CreracesModVariables.PlayerVariables::new)).IsRace);
		entity.getPersistentData().m_128359_("raceTeam", (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElseGet(CreracesModVariables.PlayerVariables::new)).raceTeam);
		entity.getPersistentData().m_128359_("source", "");
		{
			// Mana refills to 500 plus three times AP, so an AP of 20 gives 560.
			double _setval = 500 + (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElseGet(CreracesModVariables.PlayerVariables::new)).AP * 3;
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Mana = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = 0;
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.SkillSelect = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// Runs after Mana and SkillSelect have been reset.
		ItemStatUpdateProcedure.execute(entity);
		{
			Entity _ent = entity;
			if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
				// Runs the creraces:respawn_race function with the entity's command source when
				// the function is loaded; when it is absent, nothing happens.
				Optional<CommandFunction> fopt = _ent.m_20194_().m_129890_().m_136118_(ResourceLocation.parse("creraces:respawn_race"));
				if (fopt.isPresent()) {
					_ent.m_20194_().m_129890_().m_136112_(fopt.get(), _ent.m_20203_());
				}
			}
		}
	}

	/**
	 * A ServerPlayer reports its mode from its f_8941_ field. Any other Player whose level passes
	 * the m_5776_ check is looked up as a PlayerInfo by profile id through the client connection,
	 * giving null if it is not listed. Every other entity gives null.
	 */
	private static GameType getEntityGameType(Entity entity) {
		if (entity instanceof ServerPlayer _serverPlayer)
			return _serverPlayer.f_8941_.m_9290_();
		else if (entity instanceof Player _player && _player.m_9236_().m_5776_()) {
			PlayerInfo _playerInfo = Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId());
			return _playerInfo != null ? _playerInfo.m_105325_() : null;
		}
		return null;
	}
}
