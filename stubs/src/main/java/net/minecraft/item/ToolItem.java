// Stand-in for the host (Minecraft 1.16.5 with Forge), not the real code: plain state, only what the mod calls.
package net.minecraft.item;

/** A digging tool of a tier (pickaxe, axe, shovel); a hit costs it 2 durability. */
public class ToolItem extends TieredItem {
	public ToolItem(float attackDamage, float attackSpeed, IItemTier tier, Item.Properties properties) {
		// Minecraft's tool has mining speed, effective blocks and a durability cost for each
		// broken block, none of which exist here.
		super(tier, attackDamage, attackSpeed, 2, "Tool modifier", properties);
	}
}
