/*
 * Supplies a monster type along with its spawn egg, attribute values and a renderer hook, and
 * defines how the entity behaves. The static type is built at class load and offered to the shared
 * element lists as suppliers. The constructor puts the renderer's handler and an attribute handler
 * on the mod event bus. CustomEntity targets whatever hurt it and then players, and attacks in
 * melee with a func_179512_a distance derived from the target. It keeps away from
 * TyrannosaurusRexEntity.CustomEntity and refuses the same damage sources as PterodactylEntity.
 */
package power.keepeersofthestones.entity;

import net.minecraft.block.BlockState;
import net.minecraft.entity.AreaEffectCloudEntity;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.AvoidEntityGoal;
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
import power.keepeersofthestones.entity.renderer.RaptorRenderer;

@PowerModElements.ModElement.Tag
public class RaptorEntity extends PowerModElements.ModElement {
	/**
	 * Uses the same builder settings as PterodactylEntity and differs only in name. The packet
	 * constructor serves as the client factory.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
			.setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(1.2f, 2.0f)).func_206830_a("raptor").setRegistryName("raptor");

	public RaptorEntity(PowerModElements instance) {
		super(instance, 65);
		FMLJavaModLoadingContext.get().getModEventBus().register(new RaptorRenderer.ModelRegisterHandler());
		// Registered here so the handler is on the bus before Forge fires the attribute event,
		// which then reads the already built static entity.
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
	}

	@Override
	public void initElements() {
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -16738048, -6684775, new Item.Properties().func_200916_a(ItemGroup.field_78026_f)).setRegistryName("raptor_spawn_egg"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
	}

	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			// Sets seven values, one fewer than PterodactylEntity, which also sets
			// field_233822_e_. Any attribute not listed keeps what MobEntity.func_233666_p_()
			// starts with.
			AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
			ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.5);
			ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 70);
			ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 0);
			ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 8);
			ammma = ammma.func_233815_a_(Attributes.field_233819_b_, 16);
			ammma = ammma.func_233815_a_(Attributes.field_233820_c_, 1);
			ammma = ammma.func_233815_a_(Attributes.field_233824_g_, 1.5);
			event.put(entity, ammma.func_233813_a_());
		}
	}

	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Delegates to the type constructor with the static entity, so client-side and
			// server-side construction match.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 0;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// field_70715_bh holds the two target goals: the hurt-by goal at 1 and the
			// nearest-player goal at 2, with both flags true. field_70714_bg holds the rest, from
			// 3 to 10.
			this.field_70715_bh.func_75776_a(1, new HurtByTargetGoal(this).func_220794_a());
			this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal(this, PlayerEntity.class, true, true));
			this.field_70714_bg.func_75776_a(3, new MeleeAttackGoal(this, 1.0, true) {
				@Override
				protected double func_179512_a(LivingEntity entity) {
					// Returns 4.0 plus the square of the target's func_213311_cf(). A value of 0.6
					// gives 4.0 + 0.36 = 4.36 and 2.0 gives 8.0, so the result grows quickly with
					// that value.
					return 4.0 + entity.func_213311_cf() * entity.func_213311_cf();
				}
			});
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new LeapAtTargetGoal(this, 0.5f));
			// Keeps away from TyrannosaurusRexEntity.CustomEntity within 24 blocks, using 1 and
			// 1.2 as the walk and sprint speed factors.
			this.field_70714_bg.func_75776_a(6, new AvoidEntityGoal(this, TyrannosaurusRexEntity.CustomEntity.class, 24, 1, 1.2));
			this.field_70714_bg.func_75776_a(7, new LookAtGoal(this, PlayerEntity.class, 16f));
			// Two separate wander goals are added, speed 0.5 at priority 8 and speed 0.8 with
			// water avoidance at 9.
			this.field_70714_bg.func_75776_a(8, new RandomWalkingGoal(this, 0.5));
			this.field_70714_bg.func_75776_a(9, new WaterAvoidingRandomWalkingGoal(this, 0.8));
			// The predicate accepts every input, so whatever value the door goal tests never stops
			// it.
			this.field_70714_bg.func_75776_a(10, new BreakDoorGoal(this, e -> true));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public void func_180429_a(BlockPos pos, BlockState blockIn) {
			// Plays the registry sound at key entity.cow.step with 0.15 and 1 as its two float
			// arguments.
			this.func_184185_a(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.cow.step")), 0.15f, 1);
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// Hurt and death sounds are looked up on every call under the power:raptor keys.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("power:raptor.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("power:raptor.dead"));
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Blocks the same sources as PterodactylEntity: a PotionEntity or
			// AreaEffectCloudEntity from func_76364_f(), or one of three DamageSource constants
			// matched by reference. Everything else goes to super.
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
