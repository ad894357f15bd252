/*
 * Keeps each player's race variables in a Forge capability and moves them between server, save
 * data, respawn clones and client. Every Player gets a provider holding one PlayerVariables, and
 * its NBT round-trip is used for saving, for cloning and for the sync packet. Server code changes
 * fields, then calls syncPlayerVariables, which sends the whole tag to that player only;
 * syncHandler on the client reads it into the local player's capability. Capability registration
 * runs on the mod bus, while attaching and cloning run on the Forge bus.
 */
package mc.sayda.creraces.network;

import java.util.function.Supplier;

import mc.sayda.creraces.CreracesMod;

import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.capabilities.*;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.*;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class CreracesModVariables {
	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	@SubscribeEvent
	public static void init(RegisterCapabilitiesEvent event) {
		event.register(PlayerVariables.class);
	}

	@Mod.EventBusSubscriber
	private static class PlayerVariablesProvider implements ICapabilitySerializable<CompoundTag> {
		@SubscribeEvent
		public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			// Only players get the variables; for other entities getCapability is empty, so
			// ifPresent writes in procedures do nothing for them.
			if (event.getObject() instanceof Player)
				event.addCapability(ResourceLocation.parse("creraces:player_variables"), new PlayerVariablesProvider());
		}

		// The original's capabilities are invalidated by its death.
		@SubscribeEvent
		public static void clonePlayer(PlayerEvent.Clone event) {
			event.getOriginal().reviveCaps();
			// Copies every field by a writeNBT/readNBT round-trip and does nothing if either side
			// lacks the capability; it does not check why the clone happened, so every clone keeps
			// the full state.
			event.getOriginal().getCapability(PLAYER_VARIABLES_CAPABILITY, null).ifPresent(original -> event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).ifPresent(clone -> clone.readNBT(original.writeNBT())));
		}

		private final PlayerVariables playerVariables = new PlayerVariables();
		/**
		 * Always hands out the same instance, so changes made through any getCapability call are
		 * seen by all later ones.
		 */
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> playerVariables);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// The side is ignored, so the variables are visible for any direction or for null.
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}

		@Override
		public CompoundTag serializeNBT() {
			// Forge saves the entity through this, so the written tag is what persists between
			// sessions.
			return playerVariables.writeNBT();
		}

		@Override
		public void deserializeNBT(CompoundTag nbt) {
			playerVariables.readNBT(nbt);
		}
	}

	public static void syncHandler(CompoundTag message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// Replaces every local field with the received tag on the main thread, so a sync always
		// sends the full state.
		context.enqueueWork(() -> Minecraft.m_91087_().f_91074_.getCapability(PLAYER_VARIABLES_CAPABILITY, null).ifPresent(variables -> variables.readNBT(message)));
		context.setPacketHandled(true);
	}

	/**
	 * Fields are public and changed directly; callers must call syncPlayerVariables afterwards, or
	 * the client keeps the old values.
	 */
	public static class PlayerVariables {
		public boolean RaceUpdate, HasChoosenRace;
		public double IsRace, PassiveStacks, RaceAbilityKeep, progressionState, AP, AD, Mana, SkillSelect, SkillPoints, Energy;
		public String raceTeam = "";

		public void syncPlayerVariables(Entity entity) {
			// Only a ServerPlayer sends, and only to itself; for any other entity nothing is sent.
			if (entity instanceof ServerPlayer serverPlayer)
				CreracesMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), writeNBT());
		}

		/**
		 * readNBT must use the same keys and types; a renamed or retyped key reads back as 0 or
		 * false.
		 */
		public CompoundTag writeNBT() {
			CompoundTag nbt = new CompoundTag();
			nbt.m_128379_("RaceUpdate", RaceUpdate);
			nbt.m_128379_("HasChoosenRace", HasChoosenRace);
			nbt.m_128347_("IsRace", IsRace);
			nbt.m_128347_("PassiveStacks", PassiveStacks);
			nbt.m_128347_("RaceAbilityKeep", RaceAbilityKeep);
			nbt.m_128347_("progressionState", progressionState);
			nbt.m_128347_("AP", AP);
			nbt.m_128347_("AD", AD);
			nbt.m_128347_("Mana", Mana);
			nbt.m_128347_("SkillSelect", SkillSelect);
			nbt.m_128347_("SkillPoints", SkillPoints);
			nbt.m_128347_("Energy", Energy);
			nbt.m_128359_("raceTeam", raceTeam);
			return nbt;
		}

		/**
		 * Missing keys read as 0 or false, so reading a tag without them resets those fields
		 * instead of keeping them.
		 */
		public void readNBT(CompoundTag nbt) {
			RaceUpdate = nbt.m_128471_("RaceUpdate");
			HasChoosenRace = nbt.m_128471_("HasChoosenRace");
			IsRace = nbt.m_128459_("IsRace");
			PassiveStacks = nbt.m_128459_("PassiveStacks");
			RaceAbilityKeep = nbt.m_128459_("RaceAbilityKeep");
			progressionState = nbt.m_128459_("progressionState");
			AP = nbt.m_128459_("AP");
			AD = nbt.m_128459_("AD");
			Mana = nbt.m_128459_("Mana");
			SkillSelect = nbt.m_128459_("SkillSelect");
			SkillPoints = nbt.m_128459_("SkillPoints");
			Energy = nbt.m_128459_("Energy");
			raceTeam = nbt.m_128461_("raceTeam");
		}
	}
}
