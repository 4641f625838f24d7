/*
 * Defines a hostile creature as a mod element: a static entity type, registered with a spawn egg
 * in initElements, and an attribute map supplied through an attribute-creation event handler. The
 * constructor subscribes that handler and the renderer's model handler to the mod event bus.
 * CustomEntity holds the behaviour: it chooses targets among attackers, players and raptors,
 * fights in melee, plays its own hurt and death sounds and ignores several kinds of damage.
 */
package power.keepeersofthestones.entity;

import java.util.function.Supplier;

import net.minecraft.block.BlockState;
import net.minecraft.entity.AreaEffectCloudEntity;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.BreakDoorGoal;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LeapAtTargetGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.WaterAvoidingRandomWalkingGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.PotionEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

import power.keepeersofthestones.PowerModElements;
import power.keepeersofthestones.entity.renderer.TyrannosaurusRexRenderer;

@PowerModElements.ModElement.Tag
public class TyrannosaurusRexEntity extends PowerModElements.ModElement {
	/**
	 * Built once when the class loads, and read by both CustomEntity constructors, so the ordinary
	 * factory and the client factory yield the same type; tracking range 256 and update interval 3
	 * go to the builder along with velocity updates.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(256)
			.setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(1.5f, 2.5f)).func_206830_a("tyrannosaurus_rex").setRegistryName("tyrannosaurus_rex");

	public TyrannosaurusRexEntity(PowerModElements instance) {
		super(instance, 64);
		// Each handler is registered as a fresh object, so its non-static @SubscribeEvent methods
		// are the ones the bus calls.
		FMLJavaModLoadingContext.get().getModEventBus().register(new TyrannosaurusRexRenderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
	}

	@Override
	public void initElements() {
		// The supplier hands back the shared static type rather than building a new one, so the
		// egg and the entity list refer to one instance.
		elements.entities.add(() -> entity);
		// The two ints are the egg's colours; the egg spawns the same static type and is
		// registered under its own name.
		elements.items.add(() -> new SpawnEggItem(entity, -52480, -39322, new Item.Properties().func_200916_a(ItemGroup.field_78026_f)).setRegistryName("tyrannosaurus_rex_spawn_egg"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
	}
	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			// Starts from the base mob map and overrides seven values in turn; each call returns
			// the builder, and reassigning ammap keeps the chain.
			AttributeModifierMap.MutableAttribute ammap = MobEntity.func_233666_p_();
			ammap = ammap.func_233815_a_(Attributes.field_233821_d_, 0.3);
			ammap = ammap.func_233815_a_(Attributes.field_233818_a_, 150);
			ammap = ammap.func_233815_a_(Attributes.field_233826_i_, 0);
			ammap = ammap.func_233815_a_(Attributes.field_233823_f_, 21);
			ammap = ammap.func_233815_a_(Attributes.field_233819_b_, 16);
			ammap = ammap.func_233815_a_(Attributes.field_233820_c_, 1);
			ammap = ammap.func_233815_a_(Attributes.field_233824_g_, 1.5);
			// The built map is stored for the same static type that both constructors use.
			event.put(entity, ammap.func_233813_a_());
		}
	}
	public static class CustomEntity extends MonsterEntity {
		/**
		 * Used by the custom client factory when a spawn message arrives; the packet is not read,
		 * and the constructor only delegates with the static type.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			this.field_70728_aV = 0;
			this.func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Sends Forge's spawn message, which is what routes the client spawn through the
			// custom client factory and the packet constructor above.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Target selector: priority 1 retaliates against whatever hurt it, with no classes
			// exempt; nearest players come at 2 and nearest raptors at 3, lower numbers winning,
			// and both searches require sight.
			this.field_70715_bh.func_75776_a(1, new HurtByTargetGoal(this, new Class[0]));
			this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal(this, PlayerEntity.class, true, true));
			this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal(this, RaptorEntity.CustomEntity.class, true, true));
			// Goals 4 to 10 go to the other selector and drive fighting, looking, wandering and
			// door breaking.
			this.field_70714_bg.func_75776_a(4, new MeleeAttackGoal(this, 0.7, true) {
				@Override
				protected double func_179512_a(LivingEntity entity) {
					// Returns 4.0 plus the square of a value read from the target, so the
					// threshold grows with that value; for 0.6 it gives 4.0 + 0.36 = 4.36.
					return 4.0 + entity.func_213311_cf() * entity.func_213311_cf();
				}
			});
			this.field_70714_bg.func_75776_a(5, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(6, new LeapAtTargetGoal(this, 0.5f));
			this.field_70714_bg.func_75776_a(7, new LookAtGoal(this, PlayerEntity.class, 32f));
			this.field_70714_bg.func_75776_a(8, new RandomWalkingGoal(this, 0.3));
			this.field_70714_bg.func_75776_a(9, new WaterAvoidingRandomWalkingGoal(this, 0.8));
			// The predicate accepts every input, so door breaking is never limited by the
			// condition the goal passes to it.
			this.field_70714_bg.func_75776_a(10, new BreakDoorGoal(this, e -> true));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public void func_180429_a(BlockPos pos, BlockState blockIn) {
			// Ignores pos and block: every step plays the same sound at volume 0.15 and pitch 1.0,
			// looked up by name in the registry each time.
			this.func_184185_a(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.cow.step")), 0.15f, 1.0f);
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// Every damage source gives the same sound; ds is not read.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("power:tyrannosaurus_rex.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("power:tyrannosaurus_rex.dead"));
		}

		// Immune to potions, effect clouds and a few specific damage sources
		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Tests the entity returned by func_76364_f, so any potion or cloud is blocked whoever
			// threw or placed it; returning false skips super, so the hit goes no further.
			if (source.func_76364_f() instanceof PotionEntity || source.func_76364_f() instanceof AreaEffectCloudEntity)
				return false;
			if (source == DamageSource.field_76379_h)
				return false;
			if (source == DamageSource.field_76367_g)
				return false;
			if (source == DamageSource.field_82728_o)
				return false;
			return super.func_70097_a(source, amount);
		}

	}
}
