/*
 * Declares the electromagnetic_pulse ranged item and its projectile type through SharedRangedItem,
 * and the constructor puts the projectile's renderer handler on the mod event bus.
 */
package power.keepeersofthestones.item;

import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ObjectHolder;

import power.keepeersofthestones.PowerModElements;
import power.keepeersofthestones.entity.renderer.ElectromagneticPulseRenderer;

/**
 * The ranged item "electromagnetic_pulse" and its projectile.
 */
@PowerModElements.ModElement.Tag
public class ElectromagneticPulseItem extends PowerModElements.ModElement {
	@ObjectHolder("power:electromagnetic_pulse")
	public static final Item block = null;
	/**
	 * The supplier defers reading block until the projectile is drawn; reading block directly
	 * here, during class setup, would capture null.
	 */
	public static final EntityType arrow = SharedRangedItem.arrow("electromagnetic_pulse", () -> block);

	public ElectromagneticPulseItem(PowerModElements instance) {
		super(instance, 1113);
		FMLJavaModLoadingContext.get().getModEventBus().register(new ElectromagneticPulseRenderer.ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		// Item and entity registration share the one arrow type, so the item always spawns a
		// registered type.
		elements.items.add(() -> new SharedRangedItem.ItemRanged("electromagnetic_pulse", arrow));
		elements.entities.add(() -> arrow);
	}
}
