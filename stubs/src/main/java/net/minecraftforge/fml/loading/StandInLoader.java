// Stand-in for the host (Minecraft 1.16.5 with Forge), not the real code: plain state, only what the mod calls.
package net.minecraftforge.fml.loading;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Function;

import io.github.classgraph.AnnotationInfo;
import io.github.classgraph.ClassGraph;
import io.github.classgraph.ClassInfo;
import io.github.classgraph.Resource;
import io.github.classgraph.ScanResult;
import net.minecraft.block.Blocks;
import net.minecraft.client.Minecraft;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.entity.EntityType;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.potion.Effects;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvents;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.ObjectHolder;
import org.objectweb.asm.Type;
import sun.misc.Unsafe;

/**
 * Plays the loader's part: finds the @Mod classes on the class path, constructs them, registers
 * the @Mod.EventBusSubscriber classes, then fires the registry events in order (filling the
 * @ObjectHolder fields after each), common setup and client setup.
 */
public class StandInLoader {
	/** The namespace that a registry name without one gets: the mod being loaded. */
	public static String activeNamespace = "minecraft";
	private static ScanResult scan;
	private static boolean loaded;

	public static synchronized void load() {
		if (loaded)
			return;
		loaded = true;
		// The vanilla content that the mod names is registered before any mod.
		List.of(Blocks.class, EntityType.class, SoundEvents.class, ParticleTypes.class, Enchantments.class, Effects.class).forEach(StandInLoader::initialize);
		scan = new ClassGraph().enableAllInfo().rejectPackages("net.minecraft", "net.minecraftforge", "com.mojang", "com.google", "org", "io.github", "javax", "sun").scan();
		ModFileScanData scanData = new ModFileScanData();
		for (ClassInfo info : scan.getAllClasses())
			for (AnnotationInfo annotation : info.getAnnotationInfo())
				scanData.getAnnotations().add(new ModFileScanData.AnnotationData(Type.getObjectType(annotation.getName().replace('.', '/')), Type.getObjectType(info.getName().replace('.', '/'))));
		List<String> modIds = new ArrayList<>();
		List<Class<?>> modClasses = new ArrayList<>();
		for (ClassInfo info : scan.getClassesWithAnnotation(Mod.class.getName())) {
			Class<?> modClass = info.loadClass();
			modIds.add(modClass.getAnnotation(Mod.class).value());
			modClasses.add(modClass);
		}
		new ModList(modIds, List.of(scanData));
		IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
		for (int i = 0; i < modClasses.size(); i++) {
			activeNamespace = modIds.get(i);
			try {
				modClasses.get(i).getConstructor().newInstance();
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException("Failed to construct mod " + modIds.get(i), e);
			}
		}
		for (ClassInfo info : scan.getClassesWithAnnotation(Mod.EventBusSubscriber.class.getName())) {
			Class<?> subscriber = initialize(info.loadClass());
			// The annotation's Dist list and modid are not read, so every subscriber is registered
			// on both sides. Forge registers only the subscribers for the running dist, each for
			// its own mod.
			boolean modBusSubscriber = subscriber.getAnnotation(Mod.EventBusSubscriber.class).bus() == Mod.EventBusSubscriber.Bus.MOD;
			(modBusSubscriber ? modBus : MinecraftForge.EVENT_BUS).register(subscriber);
		}
		for (IForgeRegistry<?> registry : ForgeRegistries.all()) {
			modBus.post(newRegisterEvent(registry));
			injectStatics(ObjectHolder.class, field -> registry.getRegistrySuperType().isAssignableFrom(field.getType())
					? registry.getValue(new ResourceLocation(field.getAnnotation(ObjectHolder.class).value()))
					: null);
		}
		modBus.post(new FMLCommonSetupEvent());
		FMLClientSetupEvent clientSetup = new FMLClientSetupEvent();
		modBus.post(clientSetup);
		clientSetup.runEnqueuedWork();
		modBus.post(new ModelRegistryEvent());
		RenderingRegistry.loadEntityRenderers(Minecraft.func_71410_x().func_175598_ae());
		modBus.post(new EntityAttributeCreationEvent());
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	private static RegistryEvent.Register<?> newRegisterEvent(IForgeRegistry<?> registry) {
		return new RegistryEvent.Register(registry);
	}

	private static Class<?> initialize(Class<?> type) {
		try {
			return Class.forName(type.getName(), true, type.getClassLoader());
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * Sets each static field that carries the annotation to the value that the function gives for
	 * it, where it gives one (final fields too, as the loader does).
	 */
	public static void injectStatics(Class<? extends Annotation> annotation, Function<Field, Object> valueFor) {
		for (ClassInfo info : scan.getClassesWithFieldAnnotation(annotation.getName())) {
			for (Field field : initialize(info.loadClass()).getDeclaredFields()) {
				if (!Modifier.isStatic(field.getModifiers()) || !field.isAnnotationPresent(annotation))
					continue;
				Object value = valueFor.apply(field);
				if (value != null)
					UNSAFE.putObject(UNSAFE.staticFieldBase(field), UNSAFE.staticFieldOffset(field), value);
			}
		}
	}

	private static final Unsafe UNSAFE;
	static {
		try {
			Field theUnsafe = Unsafe.class.getDeclaredField("theUnsafe");
			theUnsafe.setAccessible(true);
			UNSAFE = (Unsafe) theUnsafe.get(null);
		} catch (ReflectiveOperationException e) {
			throw new ExceptionInInitializerError(e);
		}
	}

	/**
	 * The mods' data files of the given kind ("data/<namespace>/<kind>/<name>.json" on the class
	 * path), as JSON text by id "namespace:name" (the host's data pack loading, stand-in view).
	 */
	public static Map<ResourceLocation, String> dataFiles(String kind) {
		Map<ResourceLocation, String> files = new TreeMap<>();
		for (Resource resource : scan.getResourcesMatchingWildcard("data/*/" + kind + "/*.json")) {
			String[] path = resource.getPath().split("/");
			try {
				files.put(new ResourceLocation(path[1], path[3].substring(0, path[3].length() - ".json".length())), resource.getContentAsString());
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
		return files;
	}
}
