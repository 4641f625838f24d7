/*
 * Defines a custom biome registered as power:venus_land, along with three tree decorators that put
 * air where their parent decorators would place vines or cocoa. A handler on the mod event bus
 * builds the ambience, surface and feature settings and a spawn builder with no additions, passes
 * them to Biome.Builder, and keeps the result in the static field biome. That field also makes
 * building and registering happen only once. Each decorator is a singleton behind a unit codec,
 * and its static block registers a TreeDecoratorType for that codec with Forge during class
 * initialization.
 */
package power.keepeersofthestones.world.biome;

import com.mojang.serialization.Codec;

import java.util.List;
import java.util.Random;
import java.util.Set;

import net.minecraft.block.Blocks;
import net.minecraft.state.BooleanProperty;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.IWorldWriter;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeAmbience;
import net.minecraft.world.biome.BiomeGenerationSettings;
import net.minecraft.world.biome.DefaultBiomeFeatures;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;
import net.minecraft.world.gen.treedecorator.CocoaTreeDecorator;
import net.minecraft.world.gen.treedecorator.LeaveVineTreeDecorator;
import net.minecraft.world.gen.treedecorator.TreeDecoratorType;
import net.minecraft.world.gen.treedecorator.TrunkVineTreeDecorator;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

import power.keepeersofthestones.PowerModElements;

@PowerModElements.ModElement.Tag
public class VenusLandBiome extends PowerModElements.ModElement {
	public VenusLandBiome(PowerModElements instance) {
		super(instance, 432);
		// Registering here puts the handler on the mod bus in time for Forge's biome registry
		// event; if it is missed, biome stays null.
		FMLJavaModLoadingContext.get().getModEventBus().register(new BiomeRegisterHandler());
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
	}
	private static class BiomeRegisterHandler {
		@SubscribeEvent
		public void registerBiomes(RegistryEvent.Register<Biome> event) {
			// If biome is already set, a repeated registry event is ignored, so the biome is never
			// registered twice.
			if (biome== null) {
			// The same value, -26368, goes to every ambience setter.
			final BiomeAmbience effects = new BiomeAmbience.Builder()
    .func_235239_a_(-26368)
    .func_235246_b_(-26368)
    .func_235248_c_(-26368)
    .func_242539_d(-26368)
    .func_242540_e(-26368)
    .func_242541_f(-26368)
    .func_235238_a_();
// The surface config uses field_196660_k on top and field_150346_d for both deeper states.
BiomeGenerationSettings.Builder biomeGenerationSettings = new BiomeGenerationSettings.Builder()
    .func_242517_a(SurfaceBuilder.field_215396_G.func_242929_a(new SurfaceBuilderConfig(Blocks.field_196660_k.func_176223_P(), Blocks.field_150346_d.func_176223_P(), Blocks.field_150346_d.func_176223_P())));
DefaultBiomeFeatures.func_243738_d(biomeGenerationSettings);
DefaultBiomeFeatures.func_243751_k(biomeGenerationSettings);
// No spawners are added before the builder is finalized below.
MobSpawnInfo.Builder mobSpawnInfo = new MobSpawnInfo.Builder().func_242571_a();
biome= new Biome.Builder()
    .func_205415_a(Biome.RainType.NONE).func_205419_a(Biome.Category.NONE).func_205421_a(0.5F).func_205420_b(1.0F).func_205414_c(2.0F).func_205417_d(0.0F).func_235097_a_(effects).func_242458_a(mobSpawnInfo.func_242577_b())
    .func_242457_a(biomeGenerationSettings.func_242508_a()).func_242455_a();
			// Registers the same object held in biome, so later reads of the field see the
			// registered instance.
			event.getRegistry().register(biome.setRegistryName("power:venus_land"));
			}
		}
	}
	/**
	 * Null until the registry handler has run.
	 */
	public static Biome biome;
	/**
	 * Reuses the parent's vine positions but fills each one with air.
	 */
	private static class CustomLeaveVineTreeDecorator extends LeaveVineTreeDecorator {

		public static final CustomLeaveVineTreeDecorator instance = new CustomLeaveVineTreeDecorator();

		/**
		 * The unit codec always decodes to the one shared instance.
		 */
		public static Codec<LeaveVineTreeDecorator> codec = Codec.unit(() -> instance);
		public static TreeDecoratorType tdt = new TreeDecoratorType(codec);
		static {
			tdt.setRegistryName("venus_land_lvtd");
			ForgeRegistries.TREE_DECORATOR_TYPES.register(tdt);
		}

		protected TreeDecoratorType<?> func_230380_a_() {
			return tdt;
		}

		// Places air instead of vines
		@Override
		protected void func_227424_a_(IWorldWriter world,
				BlockPos pos, BooleanProperty property, Set<BlockPos> changedBlocks, MutableBoundingBox boundingBox) {
			// The changed-block set and bounding box are forwarded so the air write is tracked
			// like any other decorator change.
			this.func_227423_a_(world, pos, Blocks.field_150350_a.func_176223_P(), changedBlocks, boundingBox);
		}
	}
	/**
	 * Applies the same air-for-vine swap, hooked into the trunk decorator.
	 */
	private static class CustomTrunkVineTreeDecorator extends TrunkVineTreeDecorator {

		public static final CustomTrunkVineTreeDecorator instance = new CustomTrunkVineTreeDecorator();
	
		public static Codec<CustomTrunkVineTreeDecorator> codec = Codec.unit(() -> instance);
		public static TreeDecoratorType tdt = new TreeDecoratorType(codec);
		static {
			tdt.setRegistryName("venus_land_tvtd");
			ForgeRegistries.TREE_DECORATOR_TYPES.register(tdt);
		}
	
		protected TreeDecoratorType<?> func_230380_a_() {
			return tdt;
		}
	
		// Places air instead of vines
		@Override
		protected void func_227424_a_(IWorldWriter world,
				BlockPos pos, BooleanProperty property, Set<BlockPos> changedBlocks, MutableBoundingBox boundingBox) {
			this.func_227423_a_(world, pos, Blocks.field_150350_a.func_176223_P(), changedBlocks, boundingBox);
		}
	}
	private static class CustomCocoaTreeDecorator extends CocoaTreeDecorator {

		public static final CustomCocoaTreeDecorator instance = new CustomCocoaTreeDecorator();
	
		public static Codec<CustomCocoaTreeDecorator> codec = Codec.unit(() -> instance);
		public static TreeDecoratorType tdt = new TreeDecoratorType(codec);
		static {
			tdt.setRegistryName("venus_land_ctd");
			ForgeRegistries.TREE_DECORATOR_TYPES.register(tdt);
		}
	
		/**
		 * The parent gets 0.2, matching the threshold the override checks itself.
		 */
		public CustomCocoaTreeDecorator() {
			super(0.2F);
		}
	
		protected TreeDecoratorType<?> func_230380_a_() {
			return tdt;
		}
	
		/**
		 * Fully replaces the parent's logic without calling super.
		 */
		@Override
		public void func_225576_a_(ISeedReader world, Random random,
				List<BlockPos> logPos, List<BlockPos> leavePos,
				Set<BlockPos> modifiedBlocks, MutableBoundingBox modifiedBox) {
			// True only when nextFloat() is below 0.2, so roughly 20% of trees go on to the loop.
			if (!(random.nextFloat() >= 0.2F)) {
				// Relies on logPos being non-empty, and uses its first entry's height as the base
				// for the filter.
				int lowestBlock = logPos.get(0).func_177956_o();
				// A log passes when it is at most 2 above the base. With a base of 70, heights 70
				// to 72 pass, as does anything lower.
				logPos.stream().filter((pos) -> {
					return pos.func_177956_o() - lowestBlock <= 2;
				}).forEach((startPos) -> {
					// Four 25% rolls per kept log, one per horizontal direction, give one target
					// per log on average.
					for (Direction direction : Direction.Plane.HORIZONTAL) {
						if (random.nextFloat() <= 0.25F){
							Direction newDirection = direction.func_176734_d();
							// The target moves sideways by newDirection's step values, with 0 as
							// the middle offset.
							BlockPos targetPos = startPos.func_177982_a(newDirection.func_82601_c(), 0,
									newDirection.func_82599_e());
							// The log-adjacent spot becomes air only if Feature.func_236297_b_
							// returns true for it.
							if (Feature.func_236297_b_(world, targetPos)) {
								this.func_227423_a_(world, targetPos, Blocks.field_150350_a.func_176223_P(),
										modifiedBlocks, modifiedBox);
							}
						}
					}
				});
			}
	
		}
	}
}
