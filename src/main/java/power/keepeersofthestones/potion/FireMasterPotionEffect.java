/*
 * Registers the fire_master effect: the constructor puts this element on the mod event bus, so
 * that registerEffect receives the Effect registry event and adds a beneficial EffectCustom with a
 * fixed colour value. The static potion field is filled by Forge afterwards under that registry
 * name.
 */
package power.keepeersofthestones.potion;

import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ObjectHolder;

import power.keepeersofthestones.PowerModElements;

/**
 * Marks a player who is using the fire stone's power.
 */
@PowerModElements.ModElement.Tag
public class FireMasterPotionEffect extends PowerModElements.ModElement {
	@ObjectHolder("power:fire_master")
	public static final Effect potion = null;

	public FireMasterPotionEffect(PowerModElements instance) {
		super(instance, 22);
		// Without this, the instance method registerEffect would never receive the event.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@SubscribeEvent
	public void registerEffect(RegistryEvent.Register<Effect> event) {
		event.getRegistry().register(new EffectCustom());
	}

	public static class EffectCustom extends Effect {
		public EffectCustom() {
			super(EffectType.BENEFICIAL, -39424);
			setRegistryName("fire_master");
		}
	}
}
