/*
 * Supplies a flying monster type along with its spawn egg, its attribute values and a renderer
 * hook, and defines how the entity behaves. The static type is built once at class load. It is
 * offered to the shared element lists as suppliers, while the constructor puts two handlers on the
 * mod event bus for Forge to call later. CustomEntity swaps in a flying movement controller and
 * path navigator and steers at its target through a custom goal. It refuses several kinds of
 * damage and forces func_189654_d to true on every call and after every func_70636_d tick.
 */
package power.keepeersofthestones.entity;

import java.util.EnumSet;
import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.entity.AreaEffectCloudEntity;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.controller.FlyingMovementController;
import net.minecraft.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LeapAtTargetGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.passive.RabbitEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.PotionEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.pathfinding.FlyingPathNavigator;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

import power.keepeersofthestones.PowerModElements;
import power.keepeersofthestones.entity.renderer.PterodactylRenderer;

@PowerModElements.ModElement.Tag
public class PterodactylEntity extends PowerModElements.ModElement {
	/**
	 * Built at class load with a tracking range of 64 and an update interval of 3. The
	 * two-argument constructor is the factory and the packet constructor goes in through
	 * setCustomClientFactory, so client-side spawns use the packet constructor.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
			.setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(1.2f, 2.0f)).func_206830_a("pterodactyl").setRegistryName("pterodactyl");

	public PterodactylEntity(PowerModElements instance) {
		super(instance, 67);
		// Both handlers are registered here, before Forge fires the model and attribute events.
		// The attribute handler reads the static entity field, which class loading has already
		// built.
		FMLJavaModLoadingContext.get().getModEventBus().register(new PterodactylRenderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
	}

	@Override
	public void initElements() {
		// These are supplier lambdas rather than values, and each call to the egg supplier makes a
		// new SpawnEggItem bound to the same entity type.
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -3355648, -103, new Item.Properties().func_200916_a(ItemGroup.field_78026_f)).setRegistryName("pterodactyl_spawn_egg"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
	}

	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			// Starts from MobEntity.func_233666_p_() and reassigns ammma after every
			// func_233815_a_ call. It then builds the map and puts it under entity, so every
			// entity of this type gets these eight values.
			AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
			ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.6);
			ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 65);
			ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 0);
			ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 11);
			ammma = ammma.func_233815_a_(Attributes.field_233819_b_, 16);
			ammma = ammma.func_233815_a_(Attributes.field_233820_c_, 1);
			ammma = ammma.func_233815_a_(Attributes.field_233824_g_, 1.5);
			ammma = ammma.func_233815_a_(Attributes.field_233822_e_, 0.6);
			event.put(entity, ammma.func_233813_a_());
		}
	}

	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Delegates to the type constructor with the static entity, so an entity made from a
			// spawn packet gets the same setup, including the flying controller and navigator.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 0;
			func_94061_f(false);
			// The custom goal below reads field_70765_h through CustomEntity.this each time it
			// runs rather than keeping a copy, so it drives this FlyingMovementController.
			this.field_70765_h = new FlyingMovementController(this, 10, true);
			this.field_70699_by = new FlyingPathNavigator(this, this.field_70170_p);
		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Priority 1 with the MOVE flag lets this goal claim movement ahead of the
			// higher-numbered MOVE goals in field_70714_bg, such as the random walk at 4.
			this.field_70714_bg.func_75776_a(1, new Goal() {
				{
					this.func_220684_a(EnumSet.of(Goal.Flag.MOVE));
				}

				public boolean func_75250_a() {
					// True only when func_70638_az() is non-null and
					// func_70605_aq().func_75640_a() is false, so the goal does not start while
					// the controller already reports that flag.
					if (CustomEntity.this.func_70638_az() != null && !CustomEntity.this.func_70605_aq().func_75640_a()) {
						return true;
					}
					return false;
				}

				public boolean func_75253_b() {
					// Keeps running only while the controller's func_75640_a() stays true and
					// func_70638_az() is non-null and passes func_70089_S(). Once either check
					// fails, the goal stops and lower-priority movement can run.
					return CustomEntity.this.func_70605_aq().func_75640_a() && CustomEntity.this.func_70638_az() != null && CustomEntity.this.func_70638_az().func_70089_S();
				}

				public void func_75249_e() {
					LivingEntity target = CustomEntity.this.func_70638_az();
					// Aims at the target's func_174824_e(1) point with 1.5 as the speed argument.
					// func_75246_d repeats the same call.
					Vector3d vec3d = target.func_174824_e(1);
					CustomEntity.this.field_70765_h.func_75642_a(vec3d.field_72450_a, vec3d.field_72448_b, vec3d.field_72449_c, 1.5);
				}

				public void func_75246_d() {
					LivingEntity target = CustomEntity.this.func_70638_az();
					// When the two boxes from func_174813_aQ() pass func_72326_a, it calls
					// func_70652_k(target). Otherwise it re-aims only when the squared value from
					// func_70068_e is under 24, which is roughly within 4.9 blocks since 4.9 × 4.9
					// ≈ 24. Farther away, the earlier aim point is kept.
					if (CustomEntity.this.func_174813_aQ().func_72326_a(target.func_174813_aQ())) {
						CustomEntity.this.func_70652_k(target);
					} else {
						double distanceSq = CustomEntity.this.func_70068_e(target);
						if (distanceSq < 24) {
							Vector3d vec3d = target.func_174824_e(1);
							CustomEntity.this.field_70765_h.func_75642_a(vec3d.field_72450_a, vec3d.field_72448_b, vec3d.field_72449_c, 1.5);
						}
					}
				}
			});
			// Priorities 2 and 3 go to field_70715_bh and all the others to field_70714_bg. The
			// rabbit target goal passes true for both of its flags.
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this).func_220794_a());
			this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal(this, RabbitEntity.class, true, true));
			this.field_70714_bg.func_75776_a(4, new RandomWalkingGoal(this, 0.8, 20) {
				@Override
				protected Vector3d func_190864_f() {
					Random random = CustomEntity.this.func_70681_au();
					// Each axis adds (nextFloat() * 2 - 1) * 16 to the current coordinate, giving
					// an offset in [-16, 16). For example, nextFloat() = 0.75 gives 0.5 * 16 = 8,
					// and because y is offset the same way, points below the entity can be picked.
					double dir_x = CustomEntity.this.func_226277_ct_() + (random.nextFloat() * 2 - 1) * 16;
					double dir_y = CustomEntity.this.func_226278_cu_() + (random.nextFloat() * 2 - 1) * 16;
					double dir_z = CustomEntity.this.func_226281_cx_() + (random.nextFloat() * 2 - 1) * 16;
					return new Vector3d(dir_x, dir_y, dir_z);
				}
			});
			this.field_70714_bg.func_75776_a(5, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(6, new LeapAtTargetGoal(this, 0.5f));
			// Keeps away from PlesiosaurusEntity.CustomEntity within 24 blocks, with 1 and 1.2 as
			// the walk and sprint speed factors.
			this.field_70714_bg.func_75776_a(7, new AvoidEntityGoal(this, PlesiosaurusEntity.CustomEntity.class, 24, 1, 1.2));
			this.field_70714_bg.func_75776_a(8, new LookAtGoal(this, PlayerEntity.class, 16f));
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
			// Hurt and death sounds are looked up on every call under the power:tyrannosaurus_rex
			// keys.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("power:tyrannosaurus_rex.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("power:tyrannosaurus_rex.dead"));
		}

		@Override
		public boolean func_225503_b_(float distance, float damageMultiplier) {
			return false;
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Returns false without calling super when func_76364_f() is a PotionEntity or an
			// AreaEffectCloudEntity, or when the source is one of three fixed DamageSource
			// constants. The constants are compared by reference, so only those exact instances
			// are blocked.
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

		@Override
		protected void func_184231_a(double y, boolean onGroundIn, BlockState state, BlockPos pos) {
		}

		@Override
		public void func_189654_d(boolean ignored) {
			// Ignores its argument and always passes true to super, so no caller can set this flag
			// to false.
			super.func_189654_d(true);
		}

		@Override
		public void func_70636_d() {
			super.func_70636_d();
			// Set again after each super.func_70636_d() so the flag is true at the end of every
			// such call, whatever super did during it.
			this.func_189654_d(true);
		}
	}
}
