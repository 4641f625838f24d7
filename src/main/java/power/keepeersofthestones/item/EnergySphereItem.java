/*
 * Defines a ranged item and a custom projectile entity type. The item calls func_184598_c on the
 * user's hand and reports SUCCESS. In the hook given timeLeft, a server-side player fires a
 * projectile through shoot, the stack loses one point, pickup is disallowed and
 * RechargeMagicFireballProcedure runs. Both shoot overloads build an ArrowCustomEntity of the
 * static arrow type, configure it, spawn it and play a firework-launch sound at the shooter. One
 * overload aims along the shooter's look vector. The other aims at a target with a fixed upward
 * correction.
 */
package power.keepeersofthestones.item;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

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
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ObjectHolder;

import power.keepeersofthestones.PowerModElements;
import power.keepeersofthestones.entity.renderer.EnergySphereRenderer;
import power.keepeersofthestones.procedures.RechargeMagicFireballProcedure;

@PowerModElements.ModElement.Tag
public class EnergySphereItem extends PowerModElements.ModElement {
	@ObjectHolder("power:energy_sphere")
	public static final Item block = null;

	/**
	 * Built once at class load and shared by every constructor and both shoot methods. The two
	 * 0.5f values size the entity, and the custom client factory routes spawn packets to the
	 * packet constructor.
	 */
	public static final EntityType arrow = (EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new,
			EntityClassification.MISC).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1)
					.setCustomClientFactory(ArrowCustomEntity::new).func_220321_a(0.5f, 0.5f)
					.func_206830_a("projectile_energy_sphere").setRegistryName("projectile_energy_sphere"));

	public EnergySphereItem(PowerModElements instance) {
		super(instance, 170);

		// The renderer handler is registered on the mod event bus while this element is
		// constructed, not in initElements.
		FMLJavaModLoadingContext.get().getModEventBus().register(new EnergySphereRenderer.ModelRegisterHandler());
	}

	
	@Override
	public void initElements() {
		elements.items.add(() -> new ItemRanged());
		// Returns the same static arrow instance on every call, unlike the item supplier, which
		// creates a new ItemRanged each time.
		elements.entities.add(() -> arrow);
	}

	public static class ItemRanged extends Item {
		public ItemRanged() {
			// Passes null as the group argument and 5000 to func_200918_c.
			super(new Item.Properties().func_200916_a(null).func_200918_c(5000));
			setRegistryName("energy_sphere");
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			// The hand is passed to func_184598_c, and the stack in that same hand is returned
			// with SUCCESS.
			entity.func_184598_c(hand);
			return new ActionResult<ItemStack>(ActionResultType.SUCCESS, entity.func_184586_b(hand));
		}

		
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.BOW;
		}

		
		public int func_77626_a(ItemStack itemstack) {
			// Returns 72000 for every stack, regardless of its state.
			return 72000;
		}

		
		public void func_77615_a(ItemStack itemstack, World world, LivingEntity entityLiving, int timeLeft) {
			// Returns early when the world flag field_72995_K is set or the user is not a
			// ServerPlayerEntity, so only server player entities fire.
			if (world.field_72995_K || !(entityLiving instanceof ServerPlayerEntity))
				return;
			ServerPlayerEntity entity = (ServerPlayerEntity) entityLiving;

			// Uses the item's own Random field, with power 1, damage 8 and knockback 2, so the
			// launch speed is 2 and the pitch ranges from about 1.17 to 1.5.
			ArrowCustomEntity entityarrow = shoot(world, entity, field_77697_d, 1f, 8, 2);

			// Takes one point from the stack. The callback receives the shooter's current hand
			// from func_184600_cs.
			itemstack.func_222118_a(1, entity, e -> e.func_213334_d(entity.func_184600_cs()));
			// Set after spawning, and it marks the projectile so it cannot be picked up.
			entityarrow.field_70251_a = AbstractArrowEntity.PickupStatus.DISALLOWED;
			// send the parameters to the procedure
			Map<String, Object> dependencies = new HashMap<>();
			dependencies.put("entity", entity);
			dependencies.put("itemstack", itemstack);
			RechargeMagicFireballProcedure.executeProcedure(dependencies);
		}
	}

	/**
	 * The _interface form strips only the IRendersAsItem interface outside the client, so the
	 * class itself still exists on the server.
	 */
	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
	public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
		/**
		 * The packet argument is ignored, and the static arrow type is used in its place.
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

		
		public IPacket<?> func_213297_N() {
			// NetworkHooks builds the spawn packet, which lets the client side reach the custom
			// client factory set on arrow.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@OnlyIn(Dist.CLIENT)
		
		public ItemStack func_184543_l() {
			// Displays as a stack of the sphere item, so it depends on block having been injected.
			return new ItemStack(block);
		}

		
		protected ItemStack func_184550_j() {
			return ItemStack.field_190927_a;
		}

		@Override
		protected void func_184548_a(LivingEntity entity) {
			super.func_184548_a(entity);
			// After the parent's handling, the value read by func_85035_bI on that entity is
			// written back reduced by one through func_85034_r.
			entity.func_85034_r(entity.func_85035_bI() - 1);
		}

		@Override
		public void func_70071_h_() {
			super.func_70071_h_();
			// Checked after the parent tick, and once field_70254_i is set the entity calls
			// func_70106_y on itself.
			if (this.field_70254_i)
				this.func_70106_y();
		}
	}

	/**
	 * The direction is the shooter's func_70676_i(1) vector, with speed power × 2 and zero spread.
	 * The sound pitch is 1 / (r × 0.5 + 1) + power / 2 for r in [0, 1), so power 1 gives about
	 * 1.17 to 1.5.
	 */
	public static ArrowCustomEntity shoot(World world, LivingEntity entity, Random random, float power, double damage,
			int knockback) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, world);
		entityarrow.func_70186_c(
				entity.func_70676_i(1).field_72450_a, entity.func_70676_i(1).field_72448_b, entity
						.func_70676_i(1).field_72449_c,
				power * 2, 0);
		entityarrow.func_174810_b(true);
		entityarrow.func_70243_d(false);

		entityarrow.func_70239_b(damage);

		entityarrow.func_70240_a(knockback);
		// The projectile is spawned only after damage, knockback and flags are set, so it enters
		// the world already configured.
		world.func_217376_c(entityarrow);
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		// Played at the shooter's position with a null player argument and volume 1.
		world.func_184148_a((PlayerEntity) null, x, y, z,
				(net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS
						.getValue(new ResourceLocation("entity.firework_rocket.shoot"))),
				SoundCategory.PLAYERS, 1.0F, 1.0F / (random.nextFloat() * 0.5f + 1) + (power / 2));
		return entityarrow;
	}

	/**
	 * dx and dz are the x and z offsets to the target. The vertical aim adds 0.2 of the horizontal
	 * distance, so offsets 6 and 8 give 10 and add 2. Damage 8 and knockback 2 are fixed. A fresh
	 * Random gives a pitch of about 0.67 to 1.
	 */
	public static ArrowCustomEntity shoot(LivingEntity entity, LivingEntity target) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, entity.field_70170_p);
		// The aim height is the target's y coordinate plus func_70047_e() minus 1.1.
		double aimY = target.func_226278_cu_() + target.func_70047_e() - 1.1;
		double dx = target.func_226277_ct_() - entity.func_226277_ct_();
		double dz = target.func_226281_cx_() - entity.func_226281_cx_();
		// The vertical offset is measured from the new projectile's own y coordinate, not the
		// shooter's. This overload uses speed 2 and spread 12, where the other uses power × 2 and
		// zero spread.
		entityarrow.func_70186_c(dx,
				aimY - entityarrow.func_226278_cu_()
						+ (double) MathHelper.func_76133_a(dx * dx + dz * dz) * 0.2F,
				dz, 2f, 12.0F);
		entityarrow.func_174810_b(true);
		entityarrow.func_70239_b(8);
		entityarrow.func_70240_a(2);
		entityarrow.func_70243_d(false);

		// The projectile is spawned in the shooter's world, which is also where the sound plays.
		entity.field_70170_p.func_217376_c(entityarrow);
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();

		entity.field_70170_p.func_184148_a((PlayerEntity) null, x, y, z,
				(net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS
						.getValue(new ResourceLocation("entity.firework_rocket.shoot"))),
				SoundCategory.PLAYERS, 1.0F, 1.0F / (new Random().nextFloat() * 0.5f + 1));
		return entityarrow;
	}
}
