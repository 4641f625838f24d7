/*
 * Item that, used on the face of a block, spawns the dimension's portal in the air block beside
 * that face and spends one of its 64 durability points.
 */
package power.keepeersofthestones.item;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

import power.keepeersofthestones.itemgroup.ArtifactsItemGroup;
import power.keepeersofthestones.world.dimension.DinoeraDimension;

public class DinoeraItem extends Item {
	@ObjectHolder("power:dinoera")
	public static final Item block = null;
	public DinoeraItem() {
		super(new Item.Properties().func_200916_a(ArtifactsItemGroup.tab).func_200918_c(64));
	}

	@Override
	public ActionResultType func_195939_a(ItemUseContext context) {
		PlayerEntity entity = context.func_195999_j();
		// The target is the block next to the clicked face, not the clicked block itself.
		BlockPos pos = context.func_195995_a().func_177972_a(context.func_196000_l());
		ItemStack itemstack = context.func_195996_i();
		World world = context.func_195991_k();
		{
			// Fails without any effect if the player may not edit that position with this stack.
			if (!entity.func_175151_a(pos, context.func_196000_l(), itemstack))
				return ActionResultType.FAIL;
			boolean success = false;
			// Only an air block gets a portal; an occupied spot returns FAIL and costs no
			// durability.
			if (world.func_175623_d(pos)) {
				DinoeraDimension.portal.portalSpawn(world, pos);
				// Spends one durability point; the break animation plays for the hand used if the
				// stack runs out.
				itemstack.func_222118_a(1, entity, player -> {
					player.func_213334_d(context.func_221531_n());
				});
				success = true;
			}
			return success ? ActionResultType.SUCCESS : ActionResultType.FAIL;
		}
	}
}
