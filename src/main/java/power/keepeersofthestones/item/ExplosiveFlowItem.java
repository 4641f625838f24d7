/*
 * Declares the explosive_flow ranged item and its projectile type through SharedRangedItem, and
 * registers the projectile's renderer handler on the mod event bus in the constructor.
 */
package power.keepeersofthestones.item;

import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ObjectHolder;

import power.keepeersofthestones.PowerModElements;
import power.keepeersofthestones.entity.renderer.ExplosiveFlowRenderer;

/**
 * The ranged item "explosive_flow" and its projectile.
 */
@PowerModElements.ModElement.Tag
public class ExplosiveFlowItem extends PowerModElements.ModElement {
	@ObjectHolder("power:explosive_flow")
	public static final Item block = null;
	/**
	 * The lambda reads block only when the projectile is drawn, not when this field is set, at
	 * which point block is still null.
	 */
	public static final EntityType arrow = SharedRangedItem.arrow("explosive_flow", () -> block);

	public ExplosiveFlowItem(PowerModElements instance) {
		super(instance, 1114);
		FMLJavaModLoadingContext.get().getModEventBus().register(new ExplosiveFlowRenderer.ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		// The item is handed the same type that is added to the entity list, so the item fires a
		// registered type.
		elements.items.add(() -> new SharedRangedItem.ItemRanged("explosive_flow", arrow));
		elements.entities.add(() -> arrow);
	}
}
