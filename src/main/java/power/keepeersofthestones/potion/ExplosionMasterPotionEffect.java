/*
 * Registers the explosion_master effect: the constructor puts this element on the mod event bus so
 * that registerEffect receives the Effect registry event and adds a beneficial EffectCustom with a
 * fixed colour value. Forge fills the static potion field afterwards under the same registry name.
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
 * Marks a player who is using the explosion stone's power.
 */
@PowerModElements.ModElement.Tag
public class ExplosionMasterPotionEffect extends PowerModElements.ModElement {
	@ObjectHolder("power:explosion_master")
	public static final Effect potion = null;

	public ExplosionMasterPotionEffect(PowerModElements instance) {
		super(instance, 23);
		// Without this, the instance method registerEffect is never called and the effect is never
		// registered.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@SubscribeEvent
	public void registerEffect(RegistryEvent.Register<Effect> event) {
		event.getRegistry().register(new EffectCustom());
	}

	public static class EffectCustom extends Effect {
		public EffectCustom() {
			super(EffectType.BENEFICIAL, -6750208);
			setRegistryName("explosion_master");
		}
	}
}
