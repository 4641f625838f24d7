/*
 * Declares the mental_attack ranged item and its projectile type through SharedRangedItem, and
 * puts the projectile's renderer handler on the mod event bus during construction.
 */
package power.keepeersofthestones.item;

import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ObjectHolder;

import power.keepeersofthestones.PowerModElements;
import power.keepeersofthestones.entity.renderer.MentalAttackRenderer;

/**
 * The ranged item "mental_attack" and its projectile.
 */
@PowerModElements.ModElement.Tag
public class MentalAttackItem extends PowerModElements.ModElement {
	@ObjectHolder("power:mental_attack")
	public static final Item block = null;
	/**
	 * The supplier delays reading block until the projectile draws itself; at this point block
	 * still holds null.
	 */
	public static final EntityType arrow = SharedRangedItem.arrow("mental_attack", () -> block);

	public MentalAttackItem(PowerModElements instance) {
		super(instance, 1118);
		FMLJavaModLoadingContext.get().getModEventBus().register(new MentalAttackRenderer.ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		// The entity list gets the same type the item fires, keeping the spawned and registered
		// types one and the same.
		elements.items.add(() -> new SharedRangedItem.ItemRanged("mental_attack", arrow));
		elements.entities.add(() -> arrow);
	}
}
