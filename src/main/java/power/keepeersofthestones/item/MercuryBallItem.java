/*
 * Declares the mercury_ball ranged item and its projectile type through SharedRangedItem, and
 * registers the projectile's renderer handler on the mod event bus when constructed.
 */
package power.keepeersofthestones.item;

import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ObjectHolder;

import power.keepeersofthestones.PowerModElements;
import power.keepeersofthestones.entity.renderer.MercuryBallRenderer;

/**
 * The ranged item "mercury_ball" and its projectile.
 */
@PowerModElements.ModElement.Tag
public class MercuryBallItem extends PowerModElements.ModElement {
	@ObjectHolder("power:mercury_ball")
	public static final Item block = null;
	/**
	 * The lambda reads block only when the projectile is drawn, later than this field is set,
	 * while block is still null.
	 */
	public static final EntityType arrow = SharedRangedItem.arrow("mercury_ball", () -> block);

	public MercuryBallItem(PowerModElements instance) {
		super(instance, 1119);
		FMLJavaModLoadingContext.get().getModEventBus().register(new MercuryBallRenderer.ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		// The item fires the very type that is added to the entity list, so the two always match.
		elements.items.add(() -> new SharedRangedItem.ItemRanged("mercury_ball", arrow));
		elements.entities.add(() -> arrow);
	}
}
