/*
 * Registers a player capability of eighteen fields: flags, a power level and three checkpoint
 * positions. The capability is attached to every PlayerEntity, and one network message keeps the
 * client copy in step. PlayerVariablesStorage turns the fields into a compound tag and back. That
 * same pair of methods serves saving, copying on clone and the network payload, so a new field
 * must be added to writeNBT and readNBT together. The capability is only registered on common
 * setup, and the injected static field stays null until then.
 */
package power.keepeersofthestones;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.PacketDistributor;

/**
 * The player's own variables: a capability on every player, saved with the player, kept on
 * respawn, and sent from the server player to the same player on the client at login, after a
 * respawn and after a change of world (the client then has a new player).
 */
public class PowerModVariables {
	/**
	 * Forge fills this in once init has registered the capability; every use below reads it, so
	 * none of that code may run before common setup.
	 */
	@CapabilityInject(PlayerVariables.class)
	public static Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = null;

	public PowerModVariables(PowerModElements elements) {
		// The decoder is the PacketBuffer constructor and the encoder is the static buffer method;
		// both go through PlayerVariablesStorage, so the wire format is the saved format.
		elements.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new,
				PlayerVariablesSyncMessage::handler);
		// init has no @SubscribeEvent, so it is added to the mod bus by hand; the annotated
		// methods go on the game bus through register(this).
		FMLJavaModLoadingContext.get().getModEventBus().addListener(this::init);
		MinecraftForge.EVENT_BUS.register(this);
	}

	public void init(FMLCommonSetupEvent event) {
		// The factory gives the default instance: all flags false and all numbers 0.
		CapabilityManager.INSTANCE.register(PlayerVariables.class, new PlayerVariablesStorage(), PlayerVariables::new);
	}

	@SubscribeEvent
	public void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
		// Only players get the capability; other entities are skipped.
		if (event.getObject() instanceof PlayerEntity)
			event.addCapability(new ResourceLocation("power", "player_variables"), new PlayerVariablesProvider());
	}

	@SubscribeEvent
	public void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
		// ifPresent skips a player without the capability, and syncPlayerVariables sends nothing
		// for a client-side player.
		event.getPlayer().getCapability(PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> capability.syncPlayerVariables(event.getPlayer()));
	}

	@SubscribeEvent
	public void onPlayerRespawned(PlayerEvent.PlayerRespawnEvent event) {
		event.getPlayer().getCapability(PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> capability.syncPlayerVariables(event.getPlayer()));
	}

	@SubscribeEvent
	public void onPlayerChangedDimension(PlayerEvent.PlayerChangedDimensionEvent event) {
		event.getPlayer().getCapability(PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> capability.syncPlayerVariables(event.getPlayer()));
	}

	@SubscribeEvent
	public void clonePlayer(PlayerEvent.Clone event) {
		// Copies every field whether or not the player died, so nothing is reset on death. If
		// either side lacks the capability, a fresh instance stands in; on the new player that
		// copy is attached to nothing and is not kept.
		PlayerVariables original = event.getOriginal().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
		PlayerVariables clone = event.getPlayer().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
		// The write-then-read round trip copies field by field into the new player's existing
		// instance instead of swapping the object.
		PLAYER_VARIABLES_CAPABILITY.getStorage().readNBT(PLAYER_VARIABLES_CAPABILITY, clone, null,
				PLAYER_VARIABLES_CAPABILITY.getStorage().writeNBT(PLAYER_VARIABLES_CAPABILITY, original, null));
	}

	/**
	 * Plain mutable fields with no sync of their own: a change made on the server reaches the
	 * client only when syncPlayerVariables is called.
	 */
	public static class PlayerVariables {
		public boolean golden_dust = false;
		public boolean battery = false;
		public boolean fog = false;
		public boolean active = false;
		public double power_level = 0;
		public boolean got_stone = false;
		/**
		 * Each checkpoint has a flag and its own x, y and z; all start at false and 0.
		 */
		public boolean checkpoint_1 = false, checkpoint_2 = false, checkpoint_3 = false;
		public double checkpoint_1_x = 0, checkpoint_1_y = 0, checkpoint_1_z = 0;
		public double checkpoint_2_x = 0, checkpoint_2_y = 0, checkpoint_2_z = 0;
		public double checkpoint_3_x = 0, checkpoint_3_y = 0, checkpoint_3_z = 0;

		public void syncPlayerVariables(Entity entity) {
			// Only a server player is sent anything, and only that one player receives it; on the
			// client the call does nothing.
			if (entity instanceof ServerPlayerEntity)
				PowerMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> (ServerPlayerEntity) entity), new PlayerVariablesSyncMessage(this));
		}
	}

	private static class PlayerVariablesStorage implements Capability.IStorage<PlayerVariables> {
		@Override
		public INBT writeNBT(Capability<PlayerVariables> capability, PlayerVariables instance, Direction side) {
			CompoundNBT nbt = new CompoundNBT();
			// Every field is stored under a key equal to its name, and readNBT must use the same
			// keys.
			nbt.func_74757_a("golden_dust", instance.golden_dust);
			nbt.func_74757_a("battery", instance.battery);
			nbt.func_74757_a("fog", instance.fog);
			nbt.func_74757_a("active", instance.active);
			nbt.func_74780_a("power_level", instance.power_level);
			nbt.func_74757_a("got_stone", instance.got_stone);
			nbt.func_74757_a("checkpoint_1", instance.checkpoint_1);
			nbt.func_74780_a("checkpoint_1_x", instance.checkpoint_1_x);
			nbt.func_74780_a("checkpoint_1_y", instance.checkpoint_1_y);
			nbt.func_74780_a("checkpoint_1_z", instance.checkpoint_1_z);
			nbt.func_74757_a("checkpoint_2", instance.checkpoint_2);
			nbt.func_74780_a("checkpoint_2_x", instance.checkpoint_2_x);
			nbt.func_74780_a("checkpoint_2_y", instance.checkpoint_2_y);
			nbt.func_74780_a("checkpoint_2_z", instance.checkpoint_2_z);
			nbt.func_74757_a("checkpoint_3", instance.checkpoint_3);
			nbt.func_74780_a("checkpoint_3_x", instance.checkpoint_3_x);
			nbt.func_74780_a("checkpoint_3_y", instance.checkpoint_3_y);
			nbt.func_74780_a("checkpoint_3_z", instance.checkpoint_3_z);
			return nbt;
		}

		@Override
		public void readNBT(Capability<PlayerVariables> capability, PlayerVariables instance, Direction side, INBT inbt) {
			// The cast needs a compound tag, which writeNBT always returns.
			CompoundNBT nbt = (CompoundNBT) inbt;
			instance.golden_dust = nbt.func_74767_n("golden_dust");
			instance.battery = nbt.func_74767_n("battery");
			instance.fog = nbt.func_74767_n("fog");
			instance.active = nbt.func_74767_n("active");
			instance.power_level = nbt.func_74769_h("power_level");
			instance.got_stone = nbt.func_74767_n("got_stone");
			instance.checkpoint_1 = nbt.func_74767_n("checkpoint_1");
			instance.checkpoint_1_x = nbt.func_74769_h("checkpoint_1_x");
			instance.checkpoint_1_y = nbt.func_74769_h("checkpoint_1_y");
			instance.checkpoint_1_z = nbt.func_74769_h("checkpoint_1_z");
			instance.checkpoint_2 = nbt.func_74767_n("checkpoint_2");
			instance.checkpoint_2_x = nbt.func_74769_h("checkpoint_2_x");
			instance.checkpoint_2_y = nbt.func_74769_h("checkpoint_2_y");
			instance.checkpoint_2_z = nbt.func_74769_h("checkpoint_2_z");
			instance.checkpoint_3 = nbt.func_74767_n("checkpoint_3");
			instance.checkpoint_3_x = nbt.func_74769_h("checkpoint_3_x");
			instance.checkpoint_3_y = nbt.func_74769_h("checkpoint_3_y");
			instance.checkpoint_3_z = nbt.func_74769_h("checkpoint_3_z");
		}
	}

	private static class PlayerVariablesProvider implements ICapabilitySerializable<INBT> {
		/**
		 * The method reference reads the static field when the provider is built, so the
		 * capability must already be injected by then. The instance itself is made on first
		 * request and then reused.
		 */
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(PLAYER_VARIABLES_CAPABILITY::getDefaultInstance);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// Any other capability gets an empty optional; side is ignored.
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}

		@Override
		public INBT serializeNBT() {
			// The tag produced here is what deserializeNBT later hands back to readNBT.
			return PLAYER_VARIABLES_CAPABILITY.getStorage().writeNBT(PLAYER_VARIABLES_CAPABILITY, instance.orElse(null), null);
		}

		@Override
		public void deserializeNBT(INBT nbt) {
			PLAYER_VARIABLES_CAPABILITY.getStorage().readNBT(PLAYER_VARIABLES_CAPABILITY, instance.orElse(null), null, nbt);
		}
	}

	public static class PlayerVariablesSyncMessage {
		public PlayerVariables data;

		public PlayerVariablesSyncMessage(PacketBuffer buffer) {
			this.data = new PlayerVariables();
			// Decodes into a fresh object; the null capability argument is never read by the
			// storage.
			new PlayerVariablesStorage().readNBT(null, data, null, buffer.func_150793_b());
		}

		public PlayerVariablesSyncMessage(PlayerVariables data) {
			this.data = data;
		}

		public static void buffer(PlayerVariablesSyncMessage message, PacketBuffer buffer) {
			// The cast holds because writeNBT always returns a compound tag.
			buffer.func_150786_a((CompoundNBT) new PlayerVariablesStorage().writeNBT(null, message.data, null));
		}

		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// The queued work runs on the main thread; the network thread only queues it.
			context.enqueueWork(() -> {
				// The update is applied only on the receiving client; a copy arriving on the
				// server is ignored.
				if (!context.getDirection().getReceptionSide().equals(net.minecraftforge.fml.LogicalSide.SERVER)) {
					// If the client player lacks the capability, the data goes into a fresh object
					// that nothing keeps.
					PlayerVariables variables = Minecraft.func_71410_x().field_71439_g.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
					// Copies field by field into the existing instance rather than replacing it,
					// so every other holder of that instance sees the new values.
					new PlayerVariablesStorage().readNBT(null, variables, null, new PlayerVariablesStorage().writeNBT(null, message.data, null));
				}
			});
			// Marked handled at once, before the queued work has run.
			context.setPacketHandled(true);
		}
	}
}
