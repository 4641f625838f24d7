/*
 * Defines a bow-style ranged item that fires a custom arrow entity, and registers both with the
 * mod's element lists. When a server player releases the item, the release method calls shoot,
 * which spawns an ArrowCustomEntity of the shared arrow type, plays the arrow shot sound and
 * returns the entity so the caller can adjust it. The caller then forbids pickup and runs
 * RechargeMagicFireballProcedure. When the arrow hits an entity it hands that entity to
 * TimeDilationUseProcedure. The static block and arrow fields are shared by the item, the entity
 * and both shoot overloads.
 */
package power.keepeersofthestones.item;

import java.util.HashMap;
import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRendersAsItem;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.UseAction;
import net.minecraft.network.IPacket;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

import power.keepeersofthestones.PowerModElements;
import power.keepeersofthestones.entity.renderer.TimeDilationRenderer;
import power.keepeersofthestones.procedures.RechargeMagicFireballProcedure;
import power.keepeersofthestones.procedures.TimeDilationUseProcedure;

@PowerModElements.ModElement.Tag
public class TimeDilationItem extends PowerModElements.ModElement {
	/**
	 * Filled in by Forge from the registry name "power:time_dilation", so it stays null until
	 * registration has run; func_184543_l builds its client stack from it.
	 */
	@ObjectHolder("power:time_dilation")
	public static final Item block = null;
	/**
	 * One entity type shared by every arrow this class makes; the custom client factory routes
	 * client spawns to the packet constructor, which itself uses this field.
	 */
	public static final EntityType arrow = EntityType.Builder
			.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC)

			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1)
			.setCustomClientFactory(ArrowCustomEntity::new).func_220321_a(0.5f, 0.5f).func_206830_a("projectile_time_dilation")
			.setRegistryName("projectile_time_dilation");

	public TimeDilationItem(PowerModElements instance) {
		super(instance, 557);
		// Hooks the renderer's model handler onto the mod event bus at construction time, before
		// any arrow can be drawn.
		FMLJavaModLoadingContext.get().getModEventBus().register(new TimeDilationRenderer.ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		// Suppliers defer building the item and handing over the entity type until the element
		// lists are read during registration.
		elements.items.add(() -> new TimeDilationItem.ItemRanged());
		elements.entities.add(() -> arrow);
	}
	public static class ItemRanged extends Item {
		public ItemRanged() {
			super(new Item.Properties().func_200916_a(null).func_200918_c(100));
			setRegistryName("time_dilation");
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			// Starts the use in the given hand and reports SUCCESS with the stack held there; the
			// shot itself only happens in the release method.
			entity.func_184598_c(hand);
			return new ActionResult(ActionResultType.SUCCESS, entity.func_184586_b(hand));
		}

		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.BOW;
		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			// The release method receives timeLeft but never reads it, so the shot is the same
			// however long the item was held.
			return 72000;
		}

		@Override
		public void func_77615_a(ItemStack itemstack, World world, LivingEntity entityLiving, int timeLeft) {
			// Only a ServerPlayerEntity goes further; any other living entity releasing the item
			// does nothing.
			if (!world.field_72995_K && entityLiving instanceof ServerPlayerEntity) {
				ServerPlayerEntity entity = (ServerPlayerEntity) entityLiving;
				// Power 1, damage 9, knockback 2: shoot turns power 1 into a launch speed of 2
				// with no spread and a sound pitch in (about 1.17, 1.5].
				ArrowCustomEntity entityarrow = TimeDilationItem
						.shoot(world, entity, field_77697_d, 1f, 9, 2);
				itemstack.func_222118_a(1, entity, e -> {
					e.func_213334_d(entity.func_184600_cs());
				});
				// Set after shoot returns, so the arrow is already in the world when pickup is
				// forbidden.
				entityarrow.field_70251_a = AbstractArrowEntity.PickupStatus.DISALLOWED;
				{
					// The procedure reads its inputs by string key, so renaming "entity" or
					// "itemstack" on either side is not caught at compile time.
					HashMap<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					$_dependencies.put("itemstack", itemstack);
					RechargeMagicFireballProcedure.executeProcedure($_dependencies);
				}
			}
		}

	}
	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
	public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
		/**
		 * The spawn packet is not read; the shared arrow type is used directly, which keeps client
		 * and server arrows of the same type.
		 */
		public ArrowCustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			super(arrow, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, World world) {
			super(type, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, double x, double y, double z,
				World world) {
			super(type, x, y, z, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, LivingEntity entity, World world) {
			super(type, entity, world);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Uses Forge's spawn packet so the client side goes through the custom client factory
			// rather than the vanilla arrow path.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@OnlyIn(Dist.CLIENT)
		@Override
		public ItemStack func_184543_l() {
			return new ItemStack(TimeDilationItem.block);
		}

		@Override
		protected ItemStack func_184550_j() {
			return ItemStack.field_190927_a;
		}

		// the projectile does not stay stuck in the hit entity
		@Override
		protected void func_184548_a(LivingEntity entity) {
			// The decrement runs after the super call, so it works on the value the super call
			// leaves behind.
			super.func_184548_a(entity);
			entity.func_85034_r(entity.func_85035_bI() - 1);
		}

		@Override
		public void func_213868_a(EntityRayTraceResult entityRayTraceResult) {
			// Super handles the hit first; the procedure then runs for every entity hit, whatever
			// damage was dealt.
			super.func_213868_a(entityRayTraceResult);
			Entity entity = entityRayTraceResult.func_216348_a();
			{
				HashMap<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				TimeDilationUseProcedure.executeProcedure($_dependencies);
			}
		}

		@Override
		public void func_70071_h_() {
			// Super runs first so the landed flag reflects this tick's movement before it is
			// checked.
			super.func_70071_h_();
			// remove the projectile once it has landed
			if (this.field_70254_i) {
				this.func_70106_y();
			}
		}
	}
	/**
	 * Aims at the target's eye height less 1.1 and adds a lift of 0.2 times the horizontal
	 * distance: with dx 3 and dz 4 the distance is 5, so the vertical aim rises by 1.0. It then
	 * launches with speed 2 and spread 12, using a fixed damage of 9 and knockback of 2.
	 */
	public static ArrowCustomEntity shoot(LivingEntity entity, LivingEntity target) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, entity.field_70170_p);
		double aimY = (target.func_226278_cu_() + target.func_70047_e()) - 1.1;
		double dx = target.func_226277_ct_() - entity.func_226277_ct_();
		double dz = target.func_226281_cx_() - entity.func_226281_cx_();
		entityarrow.func_70186_c(dx, aimY - entityarrow.func_226278_cu_() + (double) MathHelper.func_76133_a(dx * dx + dz * dz) * 0.2F, dz, 2F,
				12.0F);
		entityarrow.func_174810_b(true);
		entityarrow.func_70239_b(9);
		entityarrow.func_70240_a(2);
		entityarrow.func_70243_d(false);
		entity.field_70170_p.func_217376_c(entityarrow);
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		entity.field_70170_p.func_184148_a(null, x, y, z,
				ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.arrow.shoot")),
				SoundCategory.PLAYERS, 1, 1f / (new Random().nextFloat() * 0.5f + 1f));
		return entityarrow;
	}
	/**
	 * Fires along the shooter's look vector at speed power·2 with no spread, so the shot is exact;
	 * damage and knockback come from the caller.
	 */
	public static ArrowCustomEntity shoot(World world, LivingEntity entity, Random random, float power, double damage,
			int knockback) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, world);
		entityarrow.func_70186_c(entity.func_70676_i(1.0F).field_72450_a, entity.func_70676_i(1.0F).field_72448_b,
				entity.func_70676_i(1.0F).field_72449_c, power * 2, 0);
		entityarrow.func_174810_b(true);
		entityarrow.func_70243_d(false);
		entityarrow.func_70239_b(damage);
		entityarrow.func_70240_a(knockback);
		world.func_217376_c(entityarrow);
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		world.func_184148_a(null, x, y, z,
				ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.arrow.shoot")),
				SoundCategory.PLAYERS, 1, 1 / (random.nextFloat() * 0.5f + 1) + (power / 2));
		return entityarrow;
	}
}
