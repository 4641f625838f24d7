/*
 * Declares the ectoplasm_attack ranged item and its projectile type, both built by
 * SharedRangedItem, and registers the projectile's renderer handler on the mod event bus when the
 * element is constructed.
 */
package power.keepeersofthestones.item;

import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ObjectHolder;

import power.keepeersofthestones.PowerModElements;
import power.keepeersofthestones.entity.renderer.EctoplasmAttackRenderer;

/**
 * The ranged item "ectoplasm_attack" and its projectile.
 */
@PowerModElements.ModElement.Tag
public class EctoplasmAttackItem extends PowerModElements.ModElement {
	@ObjectHolder("power:ectoplasm_attack")
	public static final Item block = null;
	/**
	 * The lambda reads block each time it is called, not when this field is set, at which point
	 * block still holds null.
	 */
	public static final EntityType arrow = SharedRangedItem.arrow("ectoplasm_attack", () -> block);

	public EctoplasmAttackItem(PowerModElements instance) {
		super(instance, 1112);
		FMLJavaModLoadingContext.get().getModEventBus().register(new EctoplasmAttackRenderer.ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new SharedRangedItem.ItemRanged("ectoplasm_attack", arrow));
		// The entity list gets the very type the item fires, so what is spawned is what is
		// registered.
		elements.entities.add(() -> arrow);
	}
}
