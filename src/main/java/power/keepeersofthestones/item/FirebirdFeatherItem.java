/*
 * Declares the firebird_feather ranged item and its projectile type through SharedRangedItem, and
 * the constructor registers the projectile's renderer handler on the mod event bus.
 */
package power.keepeersofthestones.item;

import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ObjectHolder;

import power.keepeersofthestones.PowerModElements;
import power.keepeersofthestones.entity.renderer.FirebirdFeatherRenderer;

/**
 * The ranged item "firebird_feather" and its projectile.
 */
@PowerModElements.ModElement.Tag
public class FirebirdFeatherItem extends PowerModElements.ModElement {
	@ObjectHolder("power:firebird_feather")
	public static final Item block = null;
	/**
	 * The supplier reads block when the projectile is drawn; reading it directly here would get
	 * null, since the field is still unset.
	 */
	public static final EntityType arrow = SharedRangedItem.arrow("firebird_feather", () -> block);

	public FirebirdFeatherItem(PowerModElements instance) {
		super(instance, 1115);
		FMLJavaModLoadingContext.get().getModEventBus().register(new FirebirdFeatherRenderer.ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		// The item and the entity list share one arrow type, so the item spawns exactly the type
		// that is registered.
		elements.items.add(() -> new SharedRangedItem.ItemRanged("firebird_feather", arrow));
		elements.entities.add(() -> arrow);
	}
}
