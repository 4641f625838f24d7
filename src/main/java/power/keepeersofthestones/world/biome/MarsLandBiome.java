/*
 * Builds and registers the power:mars_land biome, and declares three tree decorator subclasses.
 * The constructor passes 431 to the ModElement superclass and subscribes a BiomeRegisterHandler to
 * the mod event bus. When the Biome registry event fires, the handler puts ambience, surface,
 * feature and spawn settings together into the static biome field and registers it. Each decorator
 * registers its own TreeDecoratorType in a static initializer, so that happens only when its class
 * is first initialized, and its func_230380_a_ returns that type.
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
public class MarsLandBiome extends PowerModElements.ModElement {
	
	/**
	 * Shared between the element and its handler. It stays null until the first Register<Biome>
	 * event, and once set it stops later events from building and registering a second biome.
	 */
	public static Biome biome;
	public MarsLandBiome(PowerModElements instance) {
		super(instance, 431);
		// registerBiomes is an instance method, so a handler instance is registered rather than
		// the class. This must run before the registry events are posted, or the biome is never
		// built.
		FMLJavaModLoadingContext.get().getModEventBus().register(new BiomeRegisterHandler());
	}
	
	/**
	 * Empty during common setup; all of this element's work happens in the registry handler.
	 */
	@Override
	public void init(FMLCommonSetupEvent event) {

	}
	
	private static class BiomeRegisterHandler {
		
		@SubscribeEvent
		public void registerBiomes(RegistryEvent.Register<Biome> event) {
			
			// Without this guard, a repeated Register<Biome> event would build a new Biome,
			// overwrite the static field and register the same name again.
			if(biome == null) {
				// Every ambience setter gets the same value, -13210. The last call turns the
				// builder into the BiomeAmbience passed to the biome builder below.
				BiomeAmbience effects = new BiomeAmbience.Builder()
					.func_235239_a_(-13210)
					.func_235246_b_(-13210)
					.func_235248_c_(-13210)
					.func_242539_d(-13210)
					.func_242540_e(-13210)
					.func_242541_f(-13210)
					.func_235238_a_();
				
				// The SurfaceBuilder field_215396_G is configured with three default block states,
				// the last two from the same block. func_242517_a stores the result on the builder
				// that the helper calls below then extend.
				BiomeGenerationSettings.Builder biomeGenerationSettings = new BiomeGenerationSettings.Builder()
					.func_242517_a(SurfaceBuilder.field_215396_G.func_242929_a(new SurfaceBuilderConfig(Blocks.field_196611_F.func_176223_P(), Blocks.field_196660_k.func_176223_P(), Blocks.field_196660_k.func_176223_P())));
				
				// Both DefaultBiomeFeatures helpers add to the builder in place, so they must run
				// before func_242508_a builds the settings.
				DefaultBiomeFeatures.func_243738_d(biomeGenerationSettings);
				
				DefaultBiomeFeatures.func_243750_j(biomeGenerationSettings);
				
		        // Nothing is added to this spawn builder between its creation and the
		        // func_242577_b call that builds it.
		        MobSpawnInfo.Builder mobSpawnInfo = new MobSpawnInfo.Builder().func_242571_a();
		           
		        // Rain type and category are both NONE, and the four float arguments go in as
		        // written. func_242455_a returns the finished Biome that is kept in the static
		        // field.
		        biome = new Biome.Builder()
					.func_205415_a(Biome.RainType.NONE)
					.func_205419_a(Biome.Category.NONE)
					.func_205421_a(0.2F)
					.func_205420_b(0.7F)
					.func_205414_c(2.0F)
					.func_205417_d(0.0F)
					.func_235097_a_(effects)
					.func_242458_a(mobSpawnInfo.func_242577_b())
					.func_242457_a(biomeGenerationSettings.func_242508_a())
					.func_242455_a();
				// The name carries its own power namespace. The registry receives the same object
				// the static field holds.
				event.getRegistry().register(biome.setRegistryName("power:mars_land"));
			}
			
		}
		
	}
	
	
	/**
	 * Leaf-vine subclass whose placement hook writes a fixed block state. Its codec always yields
	 * the single instance.
	 */
	private static class CustomLeaveVineTreeDecorator extends LeaveVineTreeDecorator {
		
		public static final CustomLeaveVineTreeDecorator instance = new CustomLeaveVineTreeDecorator();
		/**
		 * Codec.unit encodes no data and always decodes to the supplied instance, so this
		 * decorator has no configurable fields.
		 */
		public static Codec<LeaveVineTreeDecorator> codec = Codec.unit(() -> instance);
		public static TreeDecoratorType tdt = new TreeDecoratorType(codec);
		
		static {
			// Runs once, at class initialization. Unlike the biome's name, this name has no
			// namespace prefix.
			tdt.setRegistryName("mars_land_lvtd");
			ForgeRegistries.TREE_DECORATOR_TYPES.register(tdt);
		}
		
    	/**
    	 * Returning the registered tdt ties this decorator to its unit codec for serialization.
    	 */
    	protected TreeDecoratorType<?> func_230380_a_() {
    		return tdt;
    	}
    	
		/**
		 * Ignores the given property and places the default state of Blocks.field_150350_a at pos.
		 */
		protected void func_227424_a_(IWorldWriter writer, BlockPos pos, BooleanProperty property, Set<BlockPos> positions, MutableBoundingBox box) {
			func_227423_a_(writer, pos, Blocks.field_150350_a.func_176223_P(), positions, box);
		}
	}
	
	
	/**
	 * Trunk-vine counterpart of the leaf decorator, with the same redirected placement.
	 */
	private static class CustomTrunkVineTreeDecorator extends TrunkVineTreeDecorator {
		
		public static final CustomTrunkVineTreeDecorator instance = new CustomTrunkVineTreeDecorator();
		public static Codec<CustomTrunkVineTreeDecorator> codec = Codec.unit(() -> instance);
		public static TreeDecoratorType tdt = new TreeDecoratorType(codec);
		
		static {
			tdt.setRegistryName("mars_land_tvtd");
			ForgeRegistries.TREE_DECORATOR_TYPES.register(tdt);
		}
		
    	protected TreeDecoratorType<?> func_230380_a_() {
    		return tdt;
    	}
    	
		/**
		 * Drops property and passes pos, positions and box unchanged to func_227423_a_, with the
		 * default state of Blocks.field_150350_a.
		 */
		protected void func_227424_a_(IWorldWriter writer, BlockPos pos, BooleanProperty property, Set<BlockPos> positions, MutableBoundingBox box) {
			func_227423_a_(writer, pos, Blocks.field_150350_a.func_176223_P(), positions, box);
		}	
	}
	
	
	/**
	 * Cocoa subclass that writes the default state of Blocks.field_150350_a beside the lower trunk
	 * instead of its base placement.
	 */
	private static class CustomCocoaTreeDecorator extends CocoaTreeDecorator {
		
		public static final CustomCocoaTreeDecorator instance = new CustomCocoaTreeDecorator();
		public static Codec<CustomCocoaTreeDecorator> codec = Codec.unit(() -> instance);
		public static TreeDecoratorType tdt = new TreeDecoratorType(codec);
		
		static {
			tdt.setRegistryName("mars_land_ctd");
			ForgeRegistries.TREE_DECORATOR_TYPES.register(tdt);
		}
		
		/**
		 * Passes 0.2F to the superclass, but the override below checks its own literal 0.2F rather
		 * than reading this value.
		 */
		public CustomCocoaTreeDecorator() {
			super(0.2F);
		}
		
    	protected TreeDecoratorType<?> func_230380_a_() {
    		return tdt;
    	}
    	
    	/**
    	 * A single draw decides the whole call. nextFloat() is in [0, 1), so the negated >= 0.2F
    	 * test passes about 20% of the time: 0.15 passes, while 0.2 returns at once. When it
    	 * passes, trunk must be non-empty, because get(0) supplies the baseline func_177956_o
    	 * value.
    	 */
    	public void func_225576_a_(ISeedReader world, Random rand, List<BlockPos> trunk, List<BlockPos> leaves, Set<BlockPos> positions, MutableBoundingBox box) {
    		if(!(rand.nextFloat() >= 0.2F)) {
    			
    			int lowestBlock = trunk.get(0).func_177956_o();
    			
    			// Keeps trunk entries whose func_177956_o value is at most 2 above the first
    			// entry's. With a baseline of 64, entries at 64, 65 and 66 pass and 67 is dropped.
    			// Entries below the baseline give negative differences and also pass.
    			trunk.stream().filter((thisPos) -> { 
    				return (thisPos.func_177956_o() - lowestBlock) <= 2; 
    			}).forEach((blockPos) -> {
    				// Every kept position takes one random draw per horizontal direction, whether
    				// or not it succeeds, so each side has about a 25% chance (<= 0.25F).
    				for(Direction direction : Direction.Plane.HORIZONTAL) {
    					if (rand.nextFloat() <= 0.25F) {
    						Direction newDirection = direction.func_176734_d();
    						// Steps one block horizontally, using only the x and z components of
    						// newDirection.
    						BlockPos targetPos = blockPos.func_177982_a(newDirection.func_82601_c(), 0, newDirection.func_82599_e());
    						// Writes only where Feature.func_236297_b_ accepts the target
    						// position, and passes positions and box along with the write.
    						if(Feature.func_236297_b_(world, targetPos)) {
    							func_227423_a_(world, targetPos, Blocks.field_150350_a.func_176223_P(), positions, box);
    						}
    					}	
    				}
    			});
    		}
		}
	}
}
