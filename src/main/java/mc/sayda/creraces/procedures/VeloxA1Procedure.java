/*
 * Runs a dash for race 12.2. It checks Energy, spawns a particle cloud by command at the start
 * point, sets the entity's velocity from its rotation, plays an anvil sound and deducts Energy at
 * once. The area damage is queued to run ten ticks later around the original x, y, z. It therefore
 * hits what is near where the dash began, not where the entity ends up.
 */
package mc.sayda.creraces.procedures;

import java.util.Comparator;
import java.util.List;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.configuration.ElfCommonConfiguration;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class VeloxA1Procedure {

	/**
	 * Dash for race 12.2. Needs at least 100 Energy and at least its VELOXA1 cost. It launches the
	 * entity, plays a sound and charges VELOXA1 Energy. Ten ticks later it damages enemies near the
	 * start point.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Exact double comparison with 12.2.
		if (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElseGet(CreracesModVariables.PlayerVariables::new).IsRace == 12.2
				&& entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElseGet(CreracesModVariables.PlayerVariables::new).Energy >= Math.max(100, ElfCommonConfiguration.VELOXA1.get())) {
			// The command runs only on a ServerLevel, from a source at x, y, z with permission
			// level 4.
			if (world instanceof ServerLevel _level)
				_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
						"summon area_effect_cloud ~ ~ ~ {Particle:witchMagic,Radius:2f}");
			// The horizontal push has length 2 and the vertical part is unscaled. With m_146908_
			// at 0 the push is (0, v, 2), and at 90 it is (-2, v, about 0). With m_146909_ at -30,
			// v is sin(30°) = 0.5.
			entity.m_20256_(new Vec3(Math.sin(Math.toRadians(entity.m_146908_() + 180)) * 2, Math.sin(Math.toRadians(0 - entity.m_146909_())), Math.cos(Math.toRadians(entity.m_146908_())) * 2));
			if (world instanceof Level _level) {
				// Branches on m_5776_, so the server and client paths each use their own sound
				// call.
				if (!_level.m_5776_())
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("block.anvil.hit")), SoundSource.NEUTRAL, 1, 1);
				else
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("block.anvil.hit")), SoundSource.NEUTRAL, 1, 1, false);
			}
			CreracesMod.queueServerWork(10, () -> {
				{
					final Vec3 _center = new Vec3(x, y, z);
					// The box is the point inflated by 2 on every axis, giving a 4-block cube. The
					// filter accepts everything, including the caster, and
					// RaceTeamEnemyReturnProcedure decides who is hit.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2), e -> true).stream().sorted(Comparator.comparingDouble(_e -> _e.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if (RaceTeamEnemyReturnProcedure.execute(entity, entityiterator)) {
							if (entityiterator instanceof LivingEntity _entity)
								_entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_), entity), (float) (4 + (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElseGet(CreracesModVariables.PlayerVariables::new)).AD * 0.04));
						}
					}
				}
			});
			{
				// The gate needs max(100, VELOXA1) Energy, but only VELOXA1 is taken. With a cost
				// of 40, a player at 100 Energy keeps 60.
				double _setval = entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElseGet(CreracesModVariables.PlayerVariables::new).Energy - ElfCommonConfiguration.VELOXA1.get();
				entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Energy = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElseGet(CreracesModVariables.PlayerVariables::new).IsRace == 12.2) {
			// Other races get neither a dash nor a message. A race 12.2 entity short on Energy
			// gets this text, which is sent only where m_5776_ is false.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Not enough Energy!"), true);
		}
	}
}
