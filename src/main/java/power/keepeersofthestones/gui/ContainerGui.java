/*
 * Shared plumbing for container screens. register builds a container type and subscribes a
 * Registration, which adds the type to the registry and binds its screen factory at client setup.
 * It also wires a button message whose handler runs the page's ButtonAction on the server thread.
 * open asks the server to open a type for a player and writes a block position into the extra
 * data. GuiContainer reads that position back on both sides, and ButtonMessage carries a button id
 * and a position back to the server.
 */
package power.keepeersofthestones.gui;

import java.util.function.Function;
import java.util.function.Supplier;

import io.netty.buffer.Unpooled;
import net.minecraft.client.gui.IHasContainer;
import net.minecraft.client.gui.ScreenManager;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.common.extensions.IForgeContainerType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.IContainerFactory;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.NetworkHooks;

import power.keepeersofthestones.PowerModElements;

/**
 * What the mod's container screens share (the pages of the elements book and the checkpoint
 * screen): the container at the position that the opener gives, the button message, their
 * registration, and opening a screen for a player on the server side.
 */
public class ContainerGui {
	/** What a screen's buttons do, for the player who pressed one, at the screen's position. */
	public interface ButtonAction {
		/**
		 * x, y and z come from the received message. The book pages pass them on unchanged to the
		 * page they open next.
		 */
		void handle(PlayerEntity entity, int buttonID, int x, int y, int z);
	}

	/**
	 * Registers a screen: its container type under the name, its screen factory on the client (the
	 * supplier is called there alone, so that only the client links the window class) and, where it
	 * has buttons (message not null), its button message, handled on the server for the player who
	 * sent it.
	 */
	public static <T extends Container, U extends Screen & IHasContainer<T>, M extends ButtonMessage> ContainerType<T> register(
			PowerModElements elements, String name, IContainerFactory<T> container, Supplier<ScreenManager.IScreenFactory<T, U>> screen, Class<M> message,
			Function<PacketBuffer, M> decoder, ButtonAction action) {
		ContainerType<T> type = IForgeContainerType.create(container);
		// The name becomes the registry path, and open later shows that same path as the screen
		// title.
		type.setRegistryName(name);
		// Subscribes on the mod bus when called, so register has to run before the container
		// registry event and client setup fire. The screen supplier is wrapped in a Runnable and
		// not called until setup.
		FMLJavaModLoadingContext.get().getModEventBus().register(new Registration(type, () -> ScreenManager.func_216911_a(type, screen.get())));
		if (message != null)
			elements.addNetworkMessage(message, ButtonMessage::buffer, decoder, (msg, contextSupplier) -> {
				NetworkEvent.Context context = contextSupplier.get();
				// Queued onto the main thread instead of running on the network thread, because
				// the action touches the player and the world. getSender is the server player who
				// sent the packet.
				context.enqueueWork(() -> action.handle(context.getSender(), msg.buttonID, msg.x, msg.y, msg.z));
				// Marked handled at once, before the queued work has run.
				context.setPacketHandled(true);
			});
		return type;
	}

	/** Opens the screen of the container type for the player, at the position; on the server side only. */
	public static void open(PlayerEntity entity, ContainerType<?> type, BlockPos pos) {
		if (entity instanceof ServerPlayerEntity)
			NetworkHooks.openGui((ServerPlayerEntity) entity, new INamedContainerProvider() {
				@Override
				public ITextComponent func_145748_c_() {
					// The title is the type's registry path, for example "eb_air" for the Air
					// page, not translated text.
					return new StringTextComponent(type.getRegistryName().func_110623_a());
				}

				@Override
				public Container createMenu(int id, PlayerInventory inventory, PlayerEntity player) {
					// The server-side container gets a fresh buffer holding pos, matching what the
					// lambda below writes for the client, so GuiContainer reads the same x, y, z
					// on both sides.
					return type.create(id, inventory, new PacketBuffer(Unpooled.buffer()).func_179255_a(pos));
				}
			}, buffer -> buffer.func_179255_a(pos));
	}

	public static class Registration {
		private final ContainerType<?> type;
		private final Runnable registerScreen;

		Registration(ContainerType<?> type, Runnable registerScreen) {
			this.type = type;
			this.registerScreen = registerScreen;
		}

		@SubscribeEvent
		public void registerContainer(RegistryEvent.Register<ContainerType<?>> event) {
			event.getRegistry().register(type);
		}

		@SubscribeEvent
		public void registerScreen(FMLClientSetupEvent event) {
			// enqueueWork runs the screen binding on the main thread after the parallel setup
			// stage, instead of inline.
			event.enqueueWork(registerScreen);
		}
	}

	/** A screen's container: the player, its world, and the position that the opener wrote. */
	public static class GuiContainer extends Container {
		public World world;
		public PlayerEntity entity;
		public int x, y, z;

		public GuiContainer(ContainerType<?> type, int id, PlayerInventory inv, PacketBuffer extraData) {
			super(type, id);
			// Has to be the first read from extraData, because it consumes the BlockPos that open
			// wrote. Any other opener must write one there first.
			BlockPos pos = extraData.func_179259_c();
			this.entity = inv.field_70458_d;
			this.world = inv.field_70458_d.field_70170_p;
			this.x = pos.func_177958_n();
			this.y = pos.func_177956_o();
			this.z = pos.func_177952_p();
		}

		@Override
		public boolean func_75145_c(PlayerEntity player) {
			return true;
		}
	}

	/** A pressed button: its id and the screen's position. */
	public static class ButtonMessage {
		/**
		 * On the wire these are four ints in the order buttonID, x, y, z. buffer and the
		 * PacketBuffer constructor must keep that same order.
		 */
		public final int buttonID, x, y, z;

		public ButtonMessage(int buttonID, int x, int y, int z) {
			this.buttonID = buttonID;
			this.x = x;
			this.y = y;
			this.z = z;
		}

		public ButtonMessage(PacketBuffer buffer) {
			// Java evaluates arguments left to right, so the four reads match the order in which
			// buffer writes them.
			this(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt());
		}

		public static void buffer(ButtonMessage message, PacketBuffer buffer) {
			buffer.writeInt(message.buttonID);
			buffer.writeInt(message.x);
			buffer.writeInt(message.y);
			buffer.writeInt(message.z);
		}
	}
}
