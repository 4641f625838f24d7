/*
 * Declares the mass_infection ranged item and its projectile type through SharedRangedItem, and
 * registers the projectile's renderer handler on the mod event bus when the element is built.
 */
package power.keepeersofthestones.item;

import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ObjectHolder;

import power.keepeersofthestones.PowerModElements;
import power.keepeersofthestones.entity.renderer.MassInfectionRenderer;

/**
 * The ranged item "mass_infection" and its projectile.
 */
@PowerModElements.ModElement.Tag
public class MassInfectionItem extends PowerModElements.ModElement {
	@ObjectHolder("power:mass_infection")
	public static final Item block = null;
	/**
	 * The lambda reads block each time the projectile is drawn, not now, while block still holds
	 * null.
	 */
	public static final EntityType arrow = SharedRangedItem.arrow("mass_infection", () -> block);

	public MassInfectionItem(PowerModElements instance) {
		super(instance, 1116);
		FMLJavaModLoadingContext.get().getModEventBus().register(new MassInfectionRenderer.ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		// The arrow given to the item is the same object added to the entity list, so fired and
		// registered types match.
		elements.items.add(() -> new SharedRangedItem.ItemRanged("mass_infection", arrow));
		elements.entities.add(() -> arrow);
	}
}
