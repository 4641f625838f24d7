/*
 * Scans the mod files for classes carrying ModElement.Tag and builds those that extend ModElement
 * directly. Each one then adds block, item and entity suppliers to the shared lists, and PowerMod
 * drains those lists during the registry events. Network messages get discriminators from a
 * counter, in the order addNetworkMessage is called. PowerModVariables is built last, after every
 * initElements call.
 */
package power.keepeersofthestones;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.forgespi.language.ModFileScanData;

/**
 * Builds every class tagged as a mod element, in sort id order, and holds what they add.
 */
public class PowerModElements {
	public final List<ModElement> elements = new ArrayList<>();
	public final List<Supplier<Block>> blocks = new ArrayList<>();
	public final List<Supplier<Item>> items = new ArrayList<>();
	public final List<Supplier<EntityType<?>>> entities = new ArrayList<>();
	/**
	 * Next discriminator for addNetworkMessage; it starts at 0 and rises by one per message.
	 */
	private int messageID = 0;

	public PowerModElements() {
		try {
			for (ModFileScanData scanData : ModList.get().getAllScanData()) {
				for (ModFileScanData.AnnotationData annotationData : scanData.getAnnotations()) {
					if (annotationData.getAnnotationType().getClassName().equals(ModElement.Tag.class.getName())) {
						// Class.forName also initialises the class, so its static fields are set
						// up at this point.
						Class<?> clazz = Class.forName(annotationData.getClassType().getClassName());
						// Only direct subclasses pass; a class extending another element class is
						// skipped. The class needs a public constructor that takes exactly one
						// PowerModElements.
						if (clazz.getSuperclass() == PowerModElements.ModElement.class)
							elements.add((PowerModElements.ModElement) clazz.getConstructor(this.getClass()).newInstance(this));
					}
				}
			}
		} catch (Exception e) {
			// Any failure ends the whole scan, but the elements built so far are kept and are
			// still sorted and initialised below.
			e.printStackTrace();
		}
		// Sorts by ascending sort id; the sort is stable, so equal ids keep scan order. Example:
		// elements found as 403 then 402 run initElements as 402 then 403.
		Collections.sort(elements);
		elements.forEach(PowerModElements.ModElement::initElements);
		// Built after all initElements calls, so its sync message takes the next free id after any
		// message registered there.
		new PowerModVariables(this);
	}

	public <T> void addNetworkMessage(Class<T> clazz, BiConsumer<T, PacketBuffer> encoder, Function<PacketBuffer, T> decoder,
			BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
		// The id is only the position in the registration order, so both sides must register
		// messages in the same order.
		PowerMod.PACKET_HANDLER.registerMessage(messageID, clazz, encoder, decoder, messageConsumer);
		messageID++;
	}

	public List<ModElement> getElements() {
		return elements;
	}

	public List<Supplier<Block>> getBlocks() {
		return blocks;
	}

	public List<Supplier<Item>> getItems() {
		return items;
	}

	public List<Supplier<EntityType<?>>> getEntities() {
		return entities;
	}

	public static class ModElement implements Comparable<ModElement> {
		@Retention(RetentionPolicy.RUNTIME)
		public @interface Tag {
		}

		protected final PowerModElements elements;
		protected final int sortid;

		public ModElement(PowerModElements elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		public void initElements() {
		}

		public void init(FMLCommonSetupEvent event) {
		}

		@Override
		public int compareTo(ModElement other) {
			// Negative when this element's sortid is lower, so lower ids sort first.
			return this.sortid - other.sortid;
		}
	}
}
