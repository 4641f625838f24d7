/*
 * Declares the megawatt ranged item and its projectile type through SharedRangedItem, and
 * registers the projectile's renderer handler on the mod event bus in the constructor.
 */
package power.keepeersofthestones.item;

import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ObjectHolder;

import power.keepeersofthestones.PowerModElements;
import power.keepeersofthestones.entity.renderer.MegawattRenderer;

/**
 * The ranged item "megawatt" and its projectile.
 */
@PowerModElements.ModElement.Tag
public class MegawattItem extends PowerModElements.ModElement {
	@ObjectHolder("power:megawatt")
	public static final Item block = null;
	/**
	 * Built during class setup, while block is still null; the supplier reads block later, when
	 * the projectile is drawn.
	 */
	public static final EntityType arrow = SharedRangedItem.arrow("megawatt", () -> block);

	public MegawattItem(PowerModElements instance) {
		super(instance, 1117);
		FMLJavaModLoadingContext.get().getModEventBus().register(new MegawattRenderer.ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		// Item and entity lists receive one shared arrow type, so what the item fires is the
		// registered type.
		elements.items.add(() -> new SharedRangedItem.ItemRanged("megawatt", arrow));
		elements.entities.add(() -> arrow);
	}
}
