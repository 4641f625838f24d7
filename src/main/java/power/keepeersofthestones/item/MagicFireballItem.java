/*
 * Provides a ranged item and the custom projectile entity type it fires; initElements hands both
 * to elements, the item through a fresh-object supplier and the type as the static built at class
 * load. func_77659_a fires nothing itself; the shot comes from func_77615_a, which calls the first
 * shoot overload, calls func_222118_a on the stack, blocks pickup and runs the recharge procedure.
 * The projectile runs the burn procedure on whatever it hits and the particle procedure every
 * tick. The second shoot overload sends the same projectile toward a target instead of along a
 * look vector.
 */
package power.keepeersofthestones.item;

import java.util.HashMap;
import java.util.Map;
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
import power.keepeersofthestones.entity.renderer.MagicFireballRenderer;
import power.keepeersofthestones.procedures.BurnProcedureProcedure;
import power.keepeersofthestones.procedures.MagicFireballParticlesProcedure;
import power.keepeersofthestones.procedures.RechargeMagicFireballProcedure;

@PowerModElements.ModElement.Tag
public class MagicFireballItem extends PowerModElements.ModElement {
	@ObjectHolder("power:magic_fireball")
	public static final Item block = null;
	/**
	 * Built once when the class loads. It is tracked within 64 chunks (as far as the view distance
	 * lets), synced every tick, and has a 0.5 by 0.5 box. Clients create it through the
	 * spawn-packet constructor.
	 */
	public static final EntityType arrow = (EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC).setShouldReceiveVelocityUpdates(true)
			.setTrackingRange(64).setUpdateInterval(1).setCustomClientFactory(ArrowCustomEntity::new).func_220321_a(0.5f, 0.5f).func_206830_a("projectile_magic_fireball")
			.setRegistryName("projectile_magic_fireball"));

	public MagicFireballItem(PowerModElements instance) {
		super(instance, 126);
		FMLJavaModLoadingContext.get().getModEventBus().register(new MagicFireballRenderer.ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemRanged());
		// Every call of this supplier returns the same static type object, while the item supplier
		// above builds a new item each time.
		elements.entities.add(() -> arrow);
	}

	public static class ItemRanged extends Item {
		public ItemRanged() {
			super(new Item.Properties().func_200916_a(null).func_200918_c(5000));
			setRegistryName("magic_fireball");
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			// Only calls func_184598_c and returns the held stack with SUCCESS; the projectile is
			// launched later, from func_77615_a.
			entity.func_184598_c(hand);
			return new ActionResult(ActionResultType.SUCCESS, entity.func_184586_b(hand));
		}

		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.BOW;
		}

		public int func_77626_a(ItemStack itemstack) {
			return 72000;
		}

		public void func_77615_a(ItemStack itemstack, World world, LivingEntity entityLiving, int timeLeft) {
			// Proceeds only when field_72995_K is false and the user is a ServerPlayerEntity; in
			// any other case nothing is fired, the stack is left alone and the recharge procedure
			// is skipped.
			if (!world.field_72995_K && entityLiving instanceof ServerPlayerEntity) {
				ServerPlayerEntity entity = (ServerPlayerEntity) entityLiving;
				// Power 1, damage 8 and knockback 2, with the item's field_77697_d supplying the
				// pitch randomness; power 1 gives 2 as the launch value inside shoot.
				ArrowCustomEntity entityarrow = shoot(world, entity, field_77697_d, 1, 8, 2);
				itemstack.func_222118_a(1, entity, e -> e.func_213334_d(entity.func_184600_cs()));
				// shoot has already added the entity to the world, so this setting is applied to
				// that same spawned object afterwards.
				entityarrow.field_70251_a = AbstractArrowEntity.PickupStatus.DISALLOWED;
				{
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					$_dependencies.put("itemstack", itemstack);
					// The procedure receives the player and the stack under the keys entity and
					// itemstack, after the stack change above.
					RechargeMagicFireballProcedure.executeProcedure($_dependencies);
				}
			}
		}
	}

	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
	public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
		public ArrowCustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// The packet's contents are not read; the type always comes from the static arrow
			// field.
			super(arrow, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, World world) {
			super(type, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, double x, double y, double z, World world) {
			super(type, x, y, z, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, LivingEntity entity, World world) {
			super(type, entity, world);
		}

		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@OnlyIn(Dist.CLIENT)
		public ItemStack func_184543_l() {
			return new ItemStack(block);
		}

		protected ItemStack func_184550_j() {
			return ItemStack.field_190927_a;
		}

		@Override
		protected void func_184548_a(LivingEntity entity) {
			// The decrement below runs only after the parent call returns, so it adjusts whatever
			// count that call left.
			super.func_184548_a(entity);
			// take back the stuck-arrow count added by the hit
			entity.func_85034_r(entity.func_85035_bI() - 1);
		}

		@Override
		public void func_213868_a(EntityRayTraceResult entityRayTraceResult) {
			super.func_213868_a(entityRayTraceResult);
			// The burn procedure receives whatever entity the ray trace hit, after the parent's
			// hit handling has finished.
			Entity entity = entityRayTraceResult.func_216348_a();
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				BurnProcedureProcedure.executeProcedure($_dependencies);
			}
		}

		@Override
		public void func_70071_h_() {
			super.func_70071_h_();
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("x", func_226277_ct_());
				$_dependencies.put("y", func_226278_cu_());
				$_dependencies.put("z", func_226281_cx_());
				$_dependencies.put("world", field_70170_p);
				// Particles are placed at the projectile's current coordinates on every tick,
				// including the tick on which the field_70254_i check below succeeds.
				MagicFireballParticlesProcedure.executeProcedure($_dependencies);
			}
			// Once field_70254_i is true, the projectile calls func_70106_y on itself in that same
			// tick.
			if (this.field_70254_i) {
				this.func_70106_y();
			}
		}
	}

	/**
	 * Spawns a projectile owned by entity along the vector from func_70676_i(1), passing power * 2
	 * and 0 to func_70186_c, then plays the firecharge sound at the shooter's position. The pitch
	 * is 1 / (r * 0.5 + 1) + power / 2, with r from random in [0, 1); for power 1 it lies in
	 * (1.17, 1.5], and r = 0.5 gives 0.8 + 0.5 = 1.3.
	 */
	public static ArrowCustomEntity shoot(World world, LivingEntity entity, Random random, float power, double damage, int knockback) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, world);
		entityarrow.func_70186_c(entity.func_70676_i(1).field_72450_a, entity.func_70676_i(1).field_72448_b, entity.func_70676_i(1).field_72449_c, power * 2, 0);
		entityarrow.func_174810_b(true);
		entityarrow.func_70243_d(false);
		entityarrow.func_70239_b(damage);
		entityarrow.func_70240_a(knockback);
		// The entity is added to the world before the sound plays, and the caller gets back that
		// same, already spawned object.
		world.func_217376_c(entityarrow);
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		// A name with no namespace resolves to minecraft:item.firecharge.use.
		world.func_184148_a((PlayerEntity) null, x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.firecharge.use")), SoundCategory.PLAYERS, 1,
				1 / (random.nextFloat() * 0.5f + 1) + (power / 2));
		return entityarrow;
	}

	/**
	 * Aims from entity toward target, passing fixed 2 and 12 to func_70186_c with damage 8 and
	 * knockback 2; its pitch has no power term, so it falls in (0.67, 1].
	 */
	public static ArrowCustomEntity shoot(LivingEntity entity, LivingEntity target) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, entity.field_70170_p);
		double dx = target.func_226277_ct_() - entity.func_226277_ct_();
		// The aim height is target y plus func_70047_e() minus 1.1; a target at y 64 with 1.6
		// there gives aimY 64.5.
		double aimY = target.func_226278_cu_() + target.func_70047_e() - 1.1;
		double dz = target.func_226281_cx_() - entity.func_226281_cx_();
		// The vertical part is aimY minus the projectile's own y, plus 0.2 times func_76133_a of
		// the horizontal squared distance; with dx 3 and dz 4 that input is 25.
		entityarrow.func_70186_c(dx, aimY - entityarrow.func_226278_cu_() + MathHelper.func_76133_a(dx * dx + dz * dz) * (double) 0.2F, dz, 2, 12);
		entityarrow.func_174810_b(true);
		entityarrow.func_70239_b(8);
		entityarrow.func_70240_a(2);
		entityarrow.func_70243_d(false);
		entity.field_70170_p.func_217376_c(entityarrow);
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		entity.field_70170_p.func_184148_a((PlayerEntity) null, x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.firecharge.use")), SoundCategory.PLAYERS, 1,
				1 / (new Random().nextFloat() * 0.5f + 1));
		return entityarrow;
	}
}
