/*
 * Sets the mod up when it is constructed: registers this instance on the Forge bus, attaches the
 * block, item, effect and menu registers to the mod bus, registers three common config files, and
 * registers two network messages on one channel. Message ids come from a static counter, so the
 * order of addNetworkMessage calls fixes the ids both sides must agree on. Delayed actions added
 * by queueServerWork are counted down and run at the end of each server tick.
 */
package mc.sayda.creraces;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.*;

import mc.sayda.creraces.configuration.*;
import mc.sayda.creraces.init.*;
import mc.sayda.creraces.network.*;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.*;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.*;
import net.minecraftforge.network.simple.SimpleChannel;

@Mod("creraces")
public class CreracesMod {
	public static final String MODID = "creraces";
	/**
	 * Both predicates accept only "1", so a peer reporting any other version is refused.
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(ResourceLocation.parse(MODID + ":" + MODID), () -> "1", "1"::equals, "1"::equals);
	private static int messageID = 0;
	/**
	 * Keyed by the action itself, so queuing the same Runnable again replaces its count instead of
	 * adding a second run.
	 */
	private static final Map<Runnable, Integer> workQueue = new ConcurrentHashMap<>();

	public CreracesMod() {
		MinecraftForge.EVENT_BUS.register(this);
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		CreracesModBlocks.REGISTRY.register(bus);
		CreracesModItems.REGISTRY.register(bus);
		CreracesModMobEffects.REGISTRY.register(bus);
		CreracesModMenus.REGISTRY.register(bus);
		ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, CreracesCommonConfiguration.SPEC, "creraces-common.toml");
		ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, GolemCommonConfiguration.SPEC, "creraces-golem.toml");
		ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, ElfCommonConfiguration.SPEC, "creraces-elf.toml");
		addNetworkMessage(CompoundTag.class, (message, buffer) -> buffer.m_130079_(message), FriendlyByteBuf::m_130260_, CreracesModVariables::syncHandler);
		addNetworkMessage(Ability1Message.class, (message, buffer) -> {
		}, buffer -> new Ability1Message(), Ability1Message::handler);
	}

	public static <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, T> decoder, BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
		PACKET_HANDLER.registerMessage(messageID++, messageType, encoder, decoder, messageConsumer);
	}

	/**
	 * tick counts END phases: 1 runs at the end of the next server tick, and 0 or less also runs
	 * then, because the count is decremented before it is checked.
	 */
	public static void queueServerWork(int tick, Runnable action) {
		workQueue.put(action, tick);
	}

	@SubscribeEvent
	public void tick(TickEvent.ServerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			workQueue.replaceAll((action, ticks) -> ticks - 1);
			workQueue.forEach((action, ticks) -> {
				// The remove must succeed before the run, so each action runs at most once even if
				// it was already removed.
				if (ticks <= 0 && workQueue.remove(action) != null)
					action.run();
			});
		}
	}
}
