// Stand-in for the host (Minecraft 1.16.5 with Forge), not the real code: plain state, only what the mod calls.
package net.minecraft.item;

public class ShovelItem extends ToolItem {
	/**
	 * Unlike Minecraft's shovel, this one has no blocks it digs faster and makes no paths when
	 * used.
	 */
	public ShovelItem(IItemTier tier, float attackDamage, float attackSpeed, Item.Properties properties) {
		super(attackDamage, attackSpeed, tier, properties);
	}
}
