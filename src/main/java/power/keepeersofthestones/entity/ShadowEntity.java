/*
 * Registers a tameable mob type named "shadow" and defines how it behaves. The static entity type
 * is built once, when the class loads. The constructor hooks a renderer model handler and an
 * attribute handler onto the mod event bus, and initElements queues that same type for
 * registration, so the attribute map and both CustomEntity constructors all point at one object.
 * CustomEntity sets up its goals and sounds and handles right-clicks, and every right-click,
 * whichever branch it takes, ends by passing the entity and the clicking player to
 * TameShadowProcedure.
 */
package power.keepeersofthestones.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.AgeableEntity;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.FollowOwnerGoal;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.OwnerHurtByTargetGoal;
import net.minecraft.entity.ai.goal.OwnerHurtTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.passive.TameableEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

import power.keepeersofthestones.PowerModElements;
import power.keepeersofthestones.entity.renderer.ShadowRenderer;
import power.keepeersofthestones.procedures.TameShadowProcedure;

@PowerModElements.ModElement.Tag
public class ShadowEntity extends PowerModElements.ModElement {
	/**
	 * The type is built as a MONSTER-class type with velocity updates on, a tracking range of 64
	 * and an update interval of 3. setCustomClientFactory points at the packet constructor, so the
	 * client can build the entity from the spawn packet that func_213297_N returns.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
			.func_220321_a(1f, 1f)).func_206830_a("shadow").setRegistryName("shadow");

	public ShadowEntity(PowerModElements instance) {
		super(instance, 355);
		// EntityAttributeCreationEvent is posted on the mod event bus, so the attribute handler
		// must be registered here and not on the game bus.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ShadowRenderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
	}

	@Override
	public void initElements() {
		// The supplier returns the static field, so registration and the attribute handler both
		// see the same type instance.
		elements.entities.add(() -> entity);
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
	}

	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			// Starts from MobEntity's default map and chains six func_233815_a_ calls, each of
			// which returns the builder that is reassigned to ammma. The built map is then stored
			// against the static type.
			AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
			ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
			ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 20);
			ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 0);
			ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 10);
			ammma = ammma.func_233815_a_(Attributes.field_233819_b_, 16);
			ammma = ammma.func_233815_a_(Attributes.field_233824_g_, 1.5);
			event.put(entity, ammma.func_233813_a_());
		}
	}

	public static class CustomEntity extends TameableEntity {
		/**
		 * Client-side factory: the packet is not read, and it only delegates to the main
		 * constructor with the static type.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// These three calls run at construction, before any goal is registered. func_110163_bv
			// is called again in func_230254_b_ after a taming attempt and after a superclass
			// SUCCESS or CONSUME.
			field_70728_aV = 0;
			func_94061_f(false);
			func_110163_bv();
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Uses Forge's spawning packet so that the client side builds the entity through the
			// custom client factory.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// Lower numbers run first, but priorities only compete within one selector. Priorities
			// 1 to 4 and 7 to 9 go to field_70714_bg, while the two target-choosing goals, 5 and
			// 6, go to field_70715_bh.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new FollowOwnerGoal(this, 1.0, 10f, 2f, false));
			this.field_70714_bg.func_75776_a(2, new OwnerHurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new OwnerHurtTargetGoal(this));
			this.field_70714_bg.func_75776_a(4, new MeleeAttackGoal(this, 1.2, false) {
				@Override
				protected double func_179512_a(LivingEntity target) {
					// Returns 4 plus the square of the target's func_213311_cf(). For a value of
					// 0.6 this is 4.0 + 0.36 = 4.36.
					return 4.0 + target.func_213311_cf() * target.func_213311_cf();
				}
			});
			this.field_70715_bh.func_75776_a(5, (new HurtByTargetGoal(this)).func_220794_a(new Class[0]));
			// Chooses GlowEntity.CustomEntity instances as targets, with both boolean flags off.
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal<>(this, GlowEntity.CustomEntity.class, false, false));
			this.field_70714_bg.func_75776_a(7, new RandomWalkingGoal(this, 1));
			this.field_70714_bg.func_75776_a(8, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(9, new SwimGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public boolean func_213397_c(double distanceToClosestPlayer) {
			// Returns false for every distance.
			return false;
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

		@Override
		public net.minecraft.util.ActionResultType func_230254_b_(PlayerEntity sourceentity, Hand hand) {
			ItemStack itemstack = sourceentity.func_184586_b(hand);
			// The result starts as the func_233537_a_ value for the world's side. A spawn egg in
			// hand goes straight to the superclass, before any side check.
			net.minecraft.util.ActionResultType retval = net.minecraft.util.ActionResultType.func_233537_a_(this.field_70170_p.func_201670_d());
			Item item = itemstack.func_77973_b();
			if (itemstack.func_77973_b() instanceof SpawnEggItem) {
				retval = super.func_230254_b_(sourceentity, hand);
			} else if (this.field_70170_p.func_201670_d()) {
				retval = (this.func_70909_n() && this.func_152114_e(sourceentity) || this.func_70877_b(itemstack))
						? net.minecraft.util.ActionResultType.func_233537_a_(this.field_70170_p.func_201670_d())
						: net.minecraft.util.ActionResultType.PASS;
			} else {
				if (this.func_70909_n()) {
					// A player for whom func_152114_e fails gets no action, and the initial
					// func_233537_a_ result is kept.
					if (this.func_152114_e(sourceentity)) {
						// For the owner, a stack is consumed through func_175505_a only while
						// func_110143_aJ is below func_110138_aP. If func_219971_r holds, the
						// item's func_221466_a value goes to func_70691_i; otherwise the fixed 4
						// is passed. Any other case falls through to the superclass.
						if (item.func_219971_r() && this.func_70877_b(itemstack) && this.func_110143_aJ() < this.func_110138_aP()) {
							this.func_175505_a(sourceentity, itemstack);
							this.func_70691_i((float) item.func_219967_s().func_221466_a());
							retval = net.minecraft.util.ActionResultType.func_233537_a_(this.field_70170_p.func_201670_d());
						} else if (this.func_70877_b(itemstack) && this.func_110143_aJ() < this.func_110138_aP()) {
							this.func_175505_a(sourceentity, itemstack);
							this.func_70691_i(4);
							retval = net.minecraft.util.ActionResultType.func_233537_a_(this.field_70170_p.func_201670_d());
						} else {
							retval = super.func_230254_b_(sourceentity, hand);
						}
					}
				} else if (this.func_70877_b(itemstack)) {
					this.func_175505_a(sourceentity, itemstack);
					// The stack is consumed whatever the outcome. Taming then succeeds on about
					// one call in three, when nextInt(3) returns 0, and only if
					// ForgeEventFactory.onAnimalTame returns false, meaning no listener cancelled
					// it. The event is not posted at all when the roll fails. Success sends byte 7
					// and failure sends byte 6.
					if (this.field_70146_Z.nextInt(3) == 0 && !ForgeEventFactory.onAnimalTame(this, sourceentity)) {
						this.func_193101_c(sourceentity);
						this.field_70170_p.func_72960_a(this, (byte) 7);
					} else {
						this.field_70170_p.func_72960_a(this, (byte) 6);
					}
					this.func_110163_bv();
					retval = net.minecraft.util.ActionResultType.func_233537_a_(this.field_70170_p.func_201670_d());
				} else {
					retval = super.func_230254_b_(sourceentity, hand);
					// Only a SUCCESS or CONSUME result from the superclass leads to
					// func_110163_bv.
					if (retval == net.minecraft.util.ActionResultType.SUCCESS || retval == net.minecraft.util.ActionResultType.CONSUME)
						this.func_110163_bv();
				}
			}
			{
				// This runs after every branch, on both sides of the func_201670_d check. Because
				// retval is already fixed by then, the procedure cannot change what is returned.
				Entity entity = this;
				Map<String, Object> dependencies = new HashMap<>();
				dependencies.put("entity", entity);
				dependencies.put("sourceentity", sourceentity);
				TameShadowProcedure.executeProcedure(dependencies);
			}
			return retval;
		}

		@Override
		public AgeableEntity func_241840_a(ServerWorld serverWorld, AgeableEntity ageable) {
			// Creates a new instance of the static type in the given world, then runs
			// func_213386_a with SpawnReason.BREEDING and no data or tag. The cast holds because
			// the type's factory is CustomEntity::new.
			CustomEntity retval = (CustomEntity) entity.func_200721_a(serverWorld);
			retval.func_213386_a(serverWorld, serverWorld.func_175649_E(new BlockPos(retval.func_233580_cy_())), SpawnReason.BREEDING,
					null, null);
			return retval;
		}

		@Override
		public boolean func_70877_b(ItemStack stack) {
			// Returns false for every stack, null included.
			if (stack == null)
				return false;
			return false;
		}
	}
}
