/*
 * Defines a bow-like golden sphere item with 5000 durability and the projectile it fires. Using
 * the item starts a draw that lasts until release. On release, on the server only, the item calls
 * the first shoot overload to spawn a projectile along the player's look direction, takes one
 * durability, forbids pickup and runs the recharge procedure. The second shoot overload aims at a
 * given target instead. The projectile type and the injected item are shared statics, and each
 * projectile removes itself once it lands.
 */
package power.keepeersofthestones.item;

import java.util.HashMap;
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
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

import power.keepeersofthestones.PowerModElements;
import power.keepeersofthestones.entity.renderer.GoldenSphereRenderer;
import power.keepeersofthestones.procedures.ReachargeGoldenSphereProcedure;

@PowerModElements.ModElement.Tag
public class GoldenSphereItem extends PowerModElements.ModElement {

	/**
	 * The registry fills this in once the item registered as "golden_sphere" exists and it stays
	 * null before that, so the projectile's render stack relies on registration having finished.
	 */
	@ObjectHolder("power:golden_sphere")
	public static final Item block = null;

	/**
	 * Projectile type: a 0.5 by 0.5 entity tracked within 64 blocks, with velocity updates sent
	 * every tick. The custom client factory lets a spawn packet build it through the packet
	 * constructor.
	 */
	public static final EntityType arrow = (EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1)
			.setCustomClientFactory(ArrowCustomEntity::new).func_220321_a(0.5f, 0.5f)
			.func_206830_a("projectile_golden_sphere").setRegistryName("projectile_golden_sphere"));

	public GoldenSphereItem(PowerModElements instance) {
		super(instance, 1111);
		// Registers the renderer's model handler on the mod event bus so the client can draw the
		// projectile.
		FMLJavaModLoadingContext.get().getModEventBus().register(new GoldenSphereRenderer.ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		// Added as suppliers so the item and entity type are handed over when the registry asks
		// for them, not when this element is constructed.
		elements.items.add(() -> new ItemRanged());
		elements.entities.add(() -> arrow);
	}

	public static class ItemRanged extends Item {
		public ItemRanged() {
			super(new Item.Properties().func_200916_a(null).func_200918_c(5000));
			setRegistryName("golden_sphere");
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			// Starting the use action here, instead of firing, makes the draw last until the
			// player lets go, which triggers the release method.
			entity.func_184598_c(hand);
			return new ActionResult(ActionResultType.SUCCESS, entity.func_184586_b(hand));
		}

		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.BOW;
		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			// At 72000 ticks, releasing the button rather than a timeout is what ends the draw.
			return 72000;
		}

		@Override
		public void func_77615_a(ItemStack itemstack, World world, LivingEntity entityLiving, int timeLeft) {
			// Spawning and durability loss happen only on the server.
			if (world.field_72995_K)
				return;
			if (entityLiving instanceof ServerPlayerEntity) {
				ServerPlayerEntity entity = (ServerPlayerEntity) entityLiving;
				// The remaining draw time is not used, so every release fires with power 1, damage
				// 9 and knockback 2 however long it was held.
				ArrowCustomEntity entityarrow = shoot(world, entity, field_77697_d, 1, 9, 2);
				// Costs one durability; the callback plays the break animation for the active hand
				// if the stack breaks.
				itemstack.func_222118_a(1, entity, (e) -> {
					e.func_213334_d(entity.func_184600_cs());
				});
				entityarrow.field_70251_a = AbstractArrowEntity.PickupStatus.DISALLOWED;
				{
					HashMap<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					$_dependencies.put("itemstack", itemstack);
					// Runs after the shot with the shooter and the same stack under the keys
					// "entity" and "itemstack".
					ReachargeGoldenSphereProcedure.executeProcedure($_dependencies);
				}
			}
		}

	}

	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
	public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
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
			// Forge's spawn packet lets the client build this entity through the custom factory.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@OnlyIn(Dist.CLIENT)
		@Override
		public ItemStack func_184543_l() {
			return new ItemStack(block);
		}

		@Override
		protected ItemStack func_184550_j() {
			// With an empty pickup stack and pickup DISALLOWED, a landed sphere gives nothing
			// back.
			return ItemStack.field_190927_a;
		}

		@Override
		protected void func_184548_a(LivingEntity entity) {
			super.func_184548_a(entity);
			// After the base hit handling, this lowers the hit entity's stuck-arrow count by one.
			entity.func_85034_r(entity.func_85035_bI() - 1);
		}

		@Override
		public void func_70071_h_() {
			super.func_70071_h_();
			// Removing the projectile once it is in the ground keeps spent spheres from staying in
			// the world.
			if (field_70254_i) {
				this.func_70106_y();
			}
		}

	}

	/**
	 * Fires along the shooter's look vector at velocity power times two with no spread, then plays
	 * the arrow sound at the shooter. With power 1 the velocity is 2, and the pitch is
	 * 1/(r*0.5+1)+0.5 for a random r in [0,1), so about 1.17 to 1.5.
	 */
	public static ArrowCustomEntity shoot(World world, LivingEntity entity, Random random, float power, double damage,
			int knockback) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, world);
		entityarrow.func_70186_c(
				entity.func_70676_i(1).field_72450_a, entity
						.func_70676_i(1).field_72448_b,
				entity.func_70676_i(1).field_72449_c, power * 2, 0);
		// The projectile is silenced because the shot sound is played separately below.
		entityarrow.func_174810_b(true);
		entityarrow.func_70243_d(false);
		entityarrow.func_70239_b(damage);
		entityarrow.func_70240_a(knockback);
		world.func_217376_c(entityarrow);
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		world.func_184148_a((PlayerEntity) null, x, y, z,
				ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.arrow.shoot")),
				SoundCategory.PLAYERS, 1,
				1 / (random.nextFloat() * 0.5f + 1) + (power / 2));
		return entityarrow;
	}
	/**
	 * Aims at a target with fixed damage 9, knockback 2, velocity 2 and spread 12. The aim point
	 * is 1.1 below the target's eye height, raised by a fifth of the horizontal distance to make
	 * an arc, so a target 10 blocks away is aimed 2 blocks higher.
	 */
	public static ArrowCustomEntity shoot(LivingEntity entity, LivingEntity target) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, entity.field_70170_p);
		double dx = target.func_226277_ct_() - entity.func_226277_ct_();
		double dy = target.func_226278_cu_() + target.func_70047_e() - 1.1 - entityarrow.func_226278_cu_();
		double dz = target.func_226281_cx_() - entity.func_226281_cx_();
		entityarrow.func_70186_c(dx, dy + MathHelper.func_76133_a(dx * dx + dz * dz) * 0.2F, dz,
				2.0F, 12.0F);
		entityarrow.func_174810_b(true);
		entityarrow.func_70239_b(9);
		entityarrow.func_70240_a(2);
		entityarrow.func_70243_d(false);
		entity.field_70170_p.func_217376_c(entityarrow);
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		// With no power term, this pitch stays between about 0.67 and 1.
		entity.field_70170_p.func_184148_a((PlayerEntity) null, x, y, z,
				ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.arrow.shoot")),
				SoundCategory.PLAYERS, 1, 1 / (new Random().nextFloat() * 0.5f + 1));
		return entityarrow;
	}
}
