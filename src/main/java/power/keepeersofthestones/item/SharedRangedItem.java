/*
 * Builds the projectile types and the bow-like items shared by the simple ranged weapons.
 * Right-click only starts use; on release the server spawns an ArrowCustomEntity of the item's
 * type, plays a shot sound, wears the stack by one and runs RechargeMagicFireballProcedure. Each
 * projectile holds a supplier of its item and reads it only when it is drawn.
 */
package power.keepeersofthestones.item;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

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
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

import power.keepeersofthestones.procedures.RechargeMagicFireballProcedure;

/**
 * The shape that the ranged items with no procedure of their own share: the item "name" fires its
 * projectile "projectile_name" on release (power 1, damage 8, knockback 2, 5000 uses), and then
 * recharges.
 */
public class SharedRangedItem {
	/** The projectile type of the ranged item, drawn as the item that the supplier gives. */
	public static EntityType<ArrowCustomEntity> arrow(String name, Supplier<Item> item) {
		// The factory hands the item supplier to every entity this type makes, so each projectile
		// knows which item to look like.
		EntityType<ArrowCustomEntity> type = EntityType.Builder.<ArrowCustomEntity>func_220322_a((t, world) -> new ArrowCustomEntity(t, world, item), EntityClassification.MISC)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).func_220321_a(0.5f, 0.5f).func_206830_a("projectile_" + name);
		// The name gains a prefix, so "megawatt" becomes "projectile_megawatt"; two items with one
		// name would give two types with one registry name.
		type.setRegistryName("projectile_" + name);
		return type;
	}

	public static class ItemRanged extends Item {
		private final EntityType<ArrowCustomEntity> arrow;

		public ItemRanged(String name, EntityType<ArrowCustomEntity> arrow) {
			super(new Item.Properties().func_200916_a(null).func_200918_c(5000));
			setRegistryName(name);
			this.arrow = arrow;
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			// Starts using the item and reports success with the held stack; nothing is fired
			// until the use is released.
			entity.func_184598_c(hand);
			return new ActionResult<>(ActionResultType.SUCCESS, entity.func_184586_b(hand));
		}

		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.BOW;
		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			return 72000;
		}

		@Override
		public void func_77615_a(ItemStack itemstack, World world, LivingEntity entityLiving, int timeLeft) {
			// Clients and users that are not server players release with no effect; timeLeft is
			// never read, so a short draw fires the same shot as a long one.
			if (!world.field_72995_K && entityLiving instanceof ServerPlayerEntity) {
				ServerPlayerEntity entity = (ServerPlayerEntity) entityLiving;
				// The supplier () -> this makes the projectile draw as the item that fired it.
				ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, world, () -> this);
				entityarrow.func_70186_c(entity.func_70676_i(1).field_72450_a, entity.func_70676_i(1).field_72448_b, entity.func_70676_i(1).field_72449_c, 2, 0);
				entityarrow.func_174810_b(true);
				entityarrow.func_70243_d(false);
				entityarrow.func_70239_b(8);
				entityarrow.func_70240_a(2);
				world.func_217376_c(entityarrow);
				// Pitch is 1/(r*0.5+1)+0.5 for r from nextFloat in [0, 1): r = 0 gives 1.5, and r
				// near 1 gives about 1.17.
				world.func_184148_a(null, entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(),
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.arrow.shoot")), SoundCategory.PLAYERS, 1, 1f / (field_77697_d.nextFloat() * 0.5f + 1) + 0.5f);
				itemstack.func_222118_a(1, entity, e -> e.func_213334_d(entity.func_184600_cs()));
				entityarrow.field_70251_a = AbstractArrowEntity.PickupStatus.DISALLOWED;
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("itemstack", itemstack);
				// Runs last, after the projectile is in the world and func_222118_a has been
				// applied to the stack with 1.
				RechargeMagicFireballProcedure.executeProcedure($_dependencies);
			}
		}
	}

	/**
	 * The interface is stripped outside the client, so the class can still load on a dedicated
	 * server.
	 */
	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
	public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
		private final Supplier<Item> item;

		public ArrowCustomEntity(EntityType<ArrowCustomEntity> type, World world, Supplier<Item> item) {
			super(type, world);
			this.item = item;
		}

		public ArrowCustomEntity(EntityType<ArrowCustomEntity> type, LivingEntity entity, World world, Supplier<Item> item) {
			super(type, entity, world);
			this.item = item;
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawning packet lets the client build this custom type rather than a vanilla
			// one.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@OnlyIn(Dist.CLIENT)
		@Override
		public ItemStack func_184543_l() {
			// Builds a fresh stack on each call, so the item is looked up only when the projectile
			// is drawn.
			return new ItemStack(item.get());
		}

		@Override
		protected ItemStack func_184550_j() {
			return ItemStack.field_190927_a;
		}

		@Override
		protected void func_184548_a(LivingEntity entity) {
			super.func_184548_a(entity);
			// After the parent's handling, the hit entity's func_85035_bI count is written back
			// one lower through func_85034_r.
			entity.func_85034_r(entity.func_85035_bI() - 1);
		}

		@Override
		public void func_70071_h_() {
			super.func_70071_h_();
			// Once field_70254_i is set, the projectile removes itself on that tick.
			if (this.field_70254_i)
				this.func_70106_y();
		}
	}
}
