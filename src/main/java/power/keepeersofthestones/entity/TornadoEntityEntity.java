/*
 * Registers a tameable mob type named "tornado_entity". It drops many kinds of incoming damage
 * before the superclass sees them and gives off four particles on each func_70636_d call. The
 * static type is built once; the constructor hooks a renderer handler and an attribute handler
 * onto the mod event bus, and initElements queues that same type, which the attribute handler and
 * both CustomEntity constructors reuse. Every func_213386_a call passes the world and entity to
 * TornadoGoneProcedure, including the call made for offspring in func_241840_a. Every right-click
 * ends by passing the entity and player to TameTornadoProcedure.
 */
package power.keepeersofthestones.entity;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.entity.AgeableEntity;
import net.minecraft.entity.AreaEffectCloudEntity;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.FollowOwnerGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.OwnerHurtByTargetGoal;
import net.minecraft.entity.ai.goal.OwnerHurtTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.passive.TameableEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.entity.projectile.PotionEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IServerWorld;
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
import power.keepeersofthestones.entity.renderer.TornadoEntityRenderer;
import power.keepeersofthestones.procedures.TameTornadoProcedure;
import power.keepeersofthestones.procedures.TornadoGoneProcedure;

@PowerModElements.ModElement.Tag
public class TornadoEntityEntity extends PowerModElements.ModElement {
	/**
	 * A MONSTER-class type with a tracking range of 256 and an update interval of 3. The builder
	 * also calls func_220320_c before the size call, which the shadow type's builder does not.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(256).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
			.func_220320_c().func_220321_a(0.6f, 1.8f)).func_206830_a("tornado_entity").setRegistryName("tornado_entity");

	public TornadoEntityEntity(PowerModElements instance) {
		super(instance, 61);
		FMLJavaModLoadingContext.get().getModEventBus().register(new TornadoEntityRenderer.ModelRegisterHandler());
		// EntityAttributeCreationEvent is posted on the mod event bus, so the attribute handler
		// has to be registered here.
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
	}

	@Override
	public void initElements() {
		// The supplier hands back the static field, so every consumer sees one type instance.
		elements.entities.add(() -> entity);
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
	}

	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			// Layers five values onto MobEntity's default map; each func_233815_a_ call returns
			// the builder, which is reassigned to ammma before the built map is stored against the
			// static type.
			AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
			ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
			ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 1000);
			ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 0);
			ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 4);
			ammma = ammma.func_233815_a_(Attributes.field_233819_b_, 16);
			event.put(entity, ammma.func_233813_a_());
		}
	}

	public static class CustomEntity extends TameableEntity {
		/**
		 * The packet is not read; construction delegates to the main constructor with the static
		 * type.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 0;
			// Unlike the shadow entity, func_110163_bv is not called at construction. In this
			// class it runs only from func_230254_b_.
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawning packet lets the client build the entity through the custom client
			// factory.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// All six goals go to field_70714_bg, with lower numbers first. Nothing is added to
			// field_70715_bh here.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new FollowOwnerGoal(this, 1.0, 10f, 2f, false));
			this.field_70714_bg.func_75776_a(2, new OwnerHurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new OwnerHurtTargetGoal(this));
			// The true flag differs from the shadow's melee goal, but the range formula is the
			// same: a func_213311_cf of 1.0 gives 4.0 + 1.0 = 5.0.
			this.field_70714_bg.func_75776_a(4, new MeleeAttackGoal(this, 1.2, true) {
				@Override
				protected double func_179512_a(LivingEntity target) {
					return 4.0 + target.func_213311_cf() * target.func_213311_cf();
				}
			});
			this.field_70714_bg.func_75776_a(5, new RandomWalkingGoal(this, 1));
			this.field_70714_bg.func_75776_a(6, new LookRandomlyGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Each early false return drops the damage before the superclass sees it. The checks
			// go in this order: the kind of entity from func_76364_f (arrow, player, potion or
			// area effect cloud), identity with several DamageSource constants, func_94541_c, and
			// the names "trident" and "witherSkull". Only damage that passes every check reaches
			// super.func_70097_a.
			if (source.func_76364_f() instanceof AbstractArrowEntity)
				return false;
			if (source.func_76364_f() instanceof PlayerEntity)
				return false;
			if (source.func_76364_f() instanceof PotionEntity || source.func_76364_f() instanceof AreaEffectCloudEntity)
				return false;
			// These checks compare by reference, so only the shared DamageSource instances match,
			// not separately created sources of the same kind.
			if ((source) == DamageSource.field_76379_h)
				return false;
			if ((source) == DamageSource.field_76367_g)
				return false;
			if ((source) == DamageSource.field_180137_b)
				return false;
			if ((source).func_94541_c())
				return false;
			// Uses equals on func_76355_l, so any source with exactly this name is dropped,
			// whatever entity it came from.
			if (source.func_76355_l().equals("trident"))
				return false;
			if ((source) == DamageSource.field_82728_o)
				return false;
			if ((source) == DamageSource.field_188407_q)
				return false;
			if ((source) == DamageSource.field_82727_n)
				return false;
			if (source.func_76355_l().equals("witherSkull"))
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		public ILivingEntityData func_213386_a(IServerWorld world, DifficultyInstance difficulty, SpawnReason reason,
				@Nullable ILivingEntityData livingdata, @Nullable CompoundNBT tag) {
			// The superclass runs first and its data is what gets returned; the procedure runs
			// afterwards and cannot change retval. func_241840_a also calls this method, with
			// SpawnReason.BREEDING, so offspring trigger the procedure too.
			ILivingEntityData retval = super.func_213386_a(world, difficulty, reason, livingdata, tag);
			{
				Entity entity = this;
				Map<String, Object> dependencies = new HashMap<>();
				dependencies.put("world", world);
				dependencies.put("entity", entity);
				TornadoGoneProcedure.executeProcedure(dependencies);
			}
			return retval;
		}

		@Override
		public net.minecraft.util.ActionResultType func_230254_b_(PlayerEntity sourceentity, Hand hand) {
			ItemStack itemstack = sourceentity.func_184586_b(hand);
			// The result starts as the func_233537_a_ value for the world's side. A spawn egg in
			// hand goes straight to the superclass before any side check.
			net.minecraft.util.ActionResultType retval = net.minecraft.util.ActionResultType.func_233537_a_(this.field_70170_p.func_201670_d());
			Item item = itemstack.func_77973_b();
			if (itemstack.func_77973_b() instanceof SpawnEggItem) {
				retval = super.func_230254_b_(sourceentity, hand);
			} else if (this.field_70170_p.func_201670_d()) {
				// On the func_201670_d side no state changes. The result is PASS unless the entity
				// is func_70909_n and func_152114_e holds for this player, or func_70877_b accepts
				// the stack.
				retval = (this.func_70909_n() && this.func_152114_e(sourceentity) || this.func_70877_b(itemstack))
						? net.minecraft.util.ActionResultType.func_233537_a_(this.field_70170_p.func_201670_d())
						: net.minecraft.util.ActionResultType.PASS;
			} else {
				if (this.func_70909_n()) {
					// A non-owner of a func_70909_n entity gets no action and keeps the initial
					// result.
					if (this.func_152114_e(sourceentity)) {
						// The stack is consumed only while func_110143_aJ is below func_110138_aP.
						// With func_219971_r, the item's func_221466_a value goes to func_70691_i;
						// without it, the fixed 4 goes there. Any other case goes to the
						// superclass.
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
					// The stack is already consumed at this point. Success needs nextInt(3) to
					// return 0, about one call in three, and onAnimalTame to return false, meaning
					// it was not cancelled. The event is posted only when the roll passes. Success
					// sends byte 7 and failure sends byte 6.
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
					// func_110163_bv follows only a SUCCESS or CONSUME result from the superclass.
					if (retval == net.minecraft.util.ActionResultType.SUCCESS || retval == net.minecraft.util.ActionResultType.CONSUME)
						this.func_110163_bv();
				}
			}
			{
				// Runs after every branch and on both sides, once retval is already fixed, so the
				// returned result is unaffected.
				Entity entity = this;
				Map<String, Object> dependencies = new HashMap<>();
				dependencies.put("entity", entity);
				dependencies.put("sourceentity", sourceentity);
				TameTornadoProcedure.executeProcedure(dependencies);
			}
			return retval;
		}

		@Override
		public AgeableEntity func_241840_a(ServerWorld serverWorld, AgeableEntity ageable) {
			// Builds a new instance of the static type and runs this class's func_213386_a
			// override with SpawnReason.BREEDING and null data and tag. That means
			// TornadoGoneProcedure runs for it as well. The cast holds because the type's factory
			// is CustomEntity::new.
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

		@Override
		public boolean func_70104_M() {
			// Returns false in every state.
			return false;
		}

		/**
		 * The empty body replaces the superclass behaviour, so nothing happens for the passed
		 * entity.
		 */
		@Override
		protected void func_82167_n(Entity entityIn) {
		}

		/**
		 * Also empty, so the superclass work for this method is skipped entirely.
		 */
		@Override
		protected void func_85033_bc() {
		}

		@Override
		public void func_70636_d() {
			// The superclass runs first, then four particles are spawned on each call.
			super.func_70636_d();
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Random random = this.field_70146_Z;
			for (int i = 0; i < 4; ++i) {
				// Each axis is offset from x, y or z by nextFloat in [0, 1), so the particles fill
				// a unit cube whose corner is at the entity's coordinates rather than one centred
				// on it.
				double px = x + random.nextFloat();
				double py = y + random.nextFloat();
				double pz = z + random.nextFloat();
				int sign = random.nextInt(2) * 2 - 1;
				// Each velocity component is (nextFloat - 0.5) * 0.5, which lies in [-0.25, 0.25).
				// A draw of 0.8 gives 0.15, and a draw of 0.1 gives -0.2.
				double vx = (random.nextFloat() - 0.5D) * 0.5D;
				double vy = (random.nextFloat() - 0.5D) * 0.5D;
				double vz = (random.nextFloat() - 0.5D) * 0.5D;
				this.field_70170_p.func_195594_a(ParticleTypes.field_197613_f, px, py, pz, vx, vy, vz);
			}
		}
	}
}
