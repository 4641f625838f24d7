// Stand-in for the host (Minecraft 1.16.5 with Forge), not the real code: plain state, only what the mod calls.
package net.minecraft.item;

/** A sword of a tier; a hit costs it 1 durability. */
public class SwordItem extends TieredItem {
	/**
	 * Unlike Minecraft's sword, this one neither cuts cobwebs fast nor loses durability when it
	 * breaks blocks.
	 */
	public SwordItem(IItemTier tier, int attackDamage, float attackSpeed, Item.Properties properties) {
		super(tier, attackDamage, attackSpeed, 1, "Weapon modifier", properties);
	}
}
