/*
 * Registers a custom tool item, "moon_axe", whose func_150893_a value is 100 on two moon-stone
 * block types and 1 on every other block. After a block hook the item calls func_222118_a on its
 * stack with 1, and after an entity hook with 2. For the main hand, its attribute map adds two
 * fixed ADDITION modifiers on top of the inherited ones.
 */
package power.keepeersofthestones.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import net.minecraft.block.BlockState;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

import power.keepeersofthestones.PowerModElements;
import power.keepeersofthestones.block.MoonStonesBlockBlock;
import power.keepeersofthestones.block.UnmultiplicationMoonStonesBlock;

@PowerModElements.ModElement.Tag
public class MoonAxeItem extends PowerModElements.ModElement {
	@ObjectHolder("power:moon_axe")
	public static final Item block = null;
	public MoonAxeItem(PowerModElements instance) {
		super(instance, 401);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemToolCustom() {
		}.setRegistryName("moon_axe"));
	}

	private static class ItemToolCustom extends Item {
		protected ItemToolCustom() {
			super(new Item.Properties().func_200916_a(null).func_200918_c(5000).func_234689_a_());
		}

		/**
		 * Blocks are matched by reference against the static block fields of MoonStonesBlockBlock
		 * and UnmultiplicationMoonStonesBlock; every other state returns 1.
		 */
		public float func_150893_a(ItemStack itemstack, BlockState state) {
			if (state.func_177230_c() == MoonStonesBlockBlock.block)
				return 100;
			if (state.func_177230_c() == UnmultiplicationMoonStonesBlock.block)
				return 100;
			return 1;
		}

		/**
		 * Passes 1 and the acting entity, with a callback that runs func_213361_c for the main
		 * hand, and always returns true.
		 */
		public boolean func_179218_a(ItemStack itemstack, World world, BlockState state, BlockPos pos, LivingEntity entity) {
			itemstack.func_222118_a(1, entity, p -> p.func_213361_c(EquipmentSlotType.MAINHAND));
			return true;
		}

		@Override
		public boolean func_77644_a(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
			// Uses 2 instead of 1 and passes sourceentity, not the entity that was hit, as the
			// holder named in the main-hand callback.
			itemstack.func_222118_a(2, sourceentity, p -> p.func_213361_c(EquipmentSlotType.MAINHAND));
			return true;
		}

		public int func_77619_b() {
			return 2;
		}

		@Override
		public Multimap<Attribute, AttributeModifier> func_111205_h(EquipmentSlotType equipmentSlot) {
			// Only the main hand gets the extra modifiers; for every other slot the inherited map
			// is returned unchanged.
			if (equipmentSlot == EquipmentSlotType.MAINHAND) {
				ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
				// The inherited modifiers are copied first, so the two below sit alongside them:
				// 13 is added to field_233823_f_ and -3 to field_233825_h_, keyed by the UUIDs
				// field_111210_e and field_185050_h.
				builder.putAll(super.func_111205_h(equipmentSlot));
				builder.put(Attributes.field_233823_f_,
						new AttributeModifier(field_111210_e, "Tool modifier", 13,
								AttributeModifier.Operation.ADDITION));
				builder.put(Attributes.field_233825_h_,
						new AttributeModifier(field_185050_h, "Tool modifier", -3,
								AttributeModifier.Operation.ADDITION));
				return builder.build();
			}
			return super.func_111205_h(equipmentSlot);
		}
	}
}
