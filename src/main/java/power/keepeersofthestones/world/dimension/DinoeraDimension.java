/*
 * Ties a dimension key to a portal block that moves entities between that dimension and the
 * overworld, and hands the block and its placing item to the mod's element lists for registration.
 * Forge fills the static portal field from the block's registry name once blocks are registered,
 * so it is null before then.
 */
package power.keepeersofthestones.world.dimension;

import java.util.function.Function;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.PortalInfo;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.World;
import net.minecraft.world.gen.Heightmap;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.util.ITeleporter;
import net.minecraftforge.registries.ObjectHolder;

import power.keepeersofthestones.PowerModElements;
import power.keepeersofthestones.item.DinoeraItem;

/**
 * The dinoera dimension (declared in data/power/dimension/dinoera.json), its portal block and the
 * item that places the portal.
 */
@PowerModElements.ModElement.Tag
public class DinoeraDimension extends PowerModElements.ModElement {
	@ObjectHolder("power:dinoera_portal")
	public static final CustomPortalBlock portal = null;
	/**
	 * Registry keys are interned, so the identity check in the portal handler matches any key for
	 * power:dinoera.
	 */
	public static final RegistryKey<World> type = RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("power", "dinoera"));
	public DinoeraDimension(PowerModElements instance) {
		super(instance, 741);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomPortalBlock());
		elements.items.add(() -> new DinoeraItem().setRegistryName("dinoera"));
	}
	public static class CustomPortalBlock extends Block {
		public CustomPortalBlock() {
			// No collision lets an entity stand inside the block and so reach the collision
			// handler; hardness -1 makes it unbreakable.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151567_E).func_200942_a().func_200948_a(-1, 0));
			setRegistryName("dinoera_portal");
		}

		/** Places the portal at the position. */
		public void portalSpawn(World world, BlockPos pos) {
			world.func_175656_a(pos, func_176223_P());
		}

		/**
		 * An entity in the portal goes from the overworld to the dinoera, and from there back, at the same x and z, on top of the highest block there (its
		 * chunk is loaded first: the heightmap of a chunk that is not loaded gives the world's bottom). It then waits out the portal cooldown, which a
		 * portal that it stands in keeps up, so that it is not sent back until it has left the portal.
		 */
		@Override
		public void func_196262_a(BlockState state, World world, BlockPos pos, Entity entity) {
			if (world.field_72995_K)
				return;
			// The flag must be read before the restart: read after it, it would always be set and
			// no entity would ever travel.
			boolean waiting = entity.func_242280_ah();
			entity.func_242279_ag();
			if (waiting)
				return;
			// From the dinoera the target is the overworld; from any other world, the nether
			// included, it is the dinoera.
			ServerWorld destination = world.func_73046_m().func_71218_a(world.func_234923_W_() == type ? World.field_234918_g_ : type);
			// A null world, when the server holds none under that key, leaves the entity in place.
			if (destination != null)
				entity.changeDimension(destination, new ITeleporter() {
					@Override
					public PortalInfo getPortalInfo(Entity entity, ServerWorld destWorld, Function<ServerWorld, PortalInfo> defaultPortalInfo) {
						destWorld.func_217349_x(entity.func_233580_cy_());
						// The heightmap skips leaves and gives the first y above the top block, so
						// an entity at x 10, z -4 over ground at 70 lands at y 71, under any
						// canopy, with its x, z, yaw and pitch kept and no velocity.
						return new PortalInfo(new Vector3d(entity.func_226277_ct_(), destWorld.func_205770_a(Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, entity.func_233580_cy_()).func_177956_o(),
								entity.func_226281_cx_()), Vector3d.field_186680_a, entity.field_70177_z, entity.field_70125_A);
					}
				});
		}
	}
}
