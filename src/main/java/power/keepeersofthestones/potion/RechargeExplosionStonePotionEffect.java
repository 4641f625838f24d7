/*
 * Registers the recharge_explosion_stone effect: the constructor places this element on the mod
 * event bus so that registerEffect receives the Effect registry event and adds a neutral
 * EffectCustom with a fixed colour value. Forge then fills the static potion field under the same
 * registry name.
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
 * While it lasts, the explosion stone is refused.
 */
@PowerModElements.ModElement.Tag
public class RechargeExplosionStonePotionEffect extends PowerModElements.ModElement {
	@ObjectHolder("power:recharge_explosion_stone")
	public static final Effect potion = null;

	public RechargeExplosionStonePotionEffect(PowerModElements instance) {
		super(instance, 25);
		// Subscribing the instance is what lets registerEffect be called at all.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@SubscribeEvent
	public void registerEffect(RegistryEvent.Register<Effect> event) {
		event.getRegistry().register(new EffectCustom());
	}

	public static class EffectCustom extends Effect {
		public EffectCustom() {
			super(EffectType.NEUTRAL, -10066330);
			setRegistryName("recharge_explosion_stone");
		}
	}
}
