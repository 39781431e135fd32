// Stand-in for Forge's mod loader: finds each mod through its mods.toml and its @Mod class, and fires the loading events.
package net.minecraftforge.fml.javafmlmod;

import java.io.File;
import java.io.InputStream;
import java.net.JarURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.*;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.locale.Language;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.*;

public class ModLoader {
    private static final Pattern MOD_ID = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"");
    public final Map<EntityType<?>, EntityRendererProvider<?>> renderers = new HashMap<>();
    public final List<Class<?>> subscribers = new ArrayList<>();

    public static ModLoader load(Dist side) throws Exception {
        ModLoader loader = new ModLoader();
        ClassLoader classLoader = ModLoader.class.getClassLoader();
        for (URL toml : Collections.list(classLoader.getResources("META-INF/mods.toml"))) {
            String text;
            try (InputStream in = toml.openStream()) {
                text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            List<Class<?>> classes = classesBeside(toml, classLoader);
            String section = "";
            // Forge parses mods.toml as full TOML; this scan only catches a modId = "..." line
            // inside a [[mods]] table.
            for (String line : text.split("\n")) {
                if (line.strip().startsWith("[")) section = line.strip();
                Matcher modId = MOD_ID.matcher(line.strip());
                if (section.equals("[[mods]]") && modId.matches()) loader.loadMod(modId.group(1), classes, side);
            }
        }
        return loader;
    }

    private void loadMod(String modId, List<Class<?>> classes, Dist side) throws Exception {
        IEventBus modBus = new EventBus();
        FMLJavaModLoadingContext.current = new FMLJavaModLoadingContext(modBus);
        for (Class<?> type : classes) {
            Mod mod = type.getAnnotation(Mod.class);
            if (mod != null && mod.value().equals(modId)) type.getDeclaredConstructor().newInstance();
        }
        for (Class<?> type : classes) {
            Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            // A subscriber must name its mod id here, because the empty default never matches;
            // Forge also registers a subscriber that leaves modid unset, under the mod it belongs
            // to.
            if (subscriber != null && subscriber.modid().equals(modId) && Arrays.asList(subscriber.value()).contains(side)) {
                (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
                subscribers.add(type);
            }
        }
        Language.load(modId);
        // Only these three registries get a RegisterEvent here; Forge posts one for every
        // registry.
        for (ForgeRegistry<?> registry : List.of(ForgeRegistries.ITEMS, ForgeRegistries.ENTITY_TYPES, ForgeRegistries.CREATIVE_MODE_TABS))
            modBus.post(new RegisterEvent(registry));
        modBus.post(new EntityAttributeCreationEvent());
        if (side == Dist.CLIENT) modBus.post(new EntityRenderersEvent.RegisterRenderers(renderers));
    }

    private static List<Class<?>> classesBeside(URL toml, ClassLoader classLoader) throws Exception {
        List<String> names;
        if (toml.getProtocol().equals("jar")) {
            JarURLConnection connection = (JarURLConnection) toml.openConnection();
            connection.setUseCaches(false);
            try (JarFile jar = connection.getJarFile()) {
                names = jar.stream().map(JarEntry::getName).toList();
            }
        } else {
            Path root = Path.of(toml.toURI()).getParent().getParent();
            try (Stream<Path> files = Files.walk(root)) {
                names = files.map(path -> root.relativize(path).toString().replace(File.separatorChar, '/')).toList();
            }
        }
        List<Class<?>> classes = new ArrayList<>();
        for (String name : names)
            if (name.endsWith(".class") && !name.contains("-"))
                classes.add(Class.forName(name.substring(0, name.length() - 6).replace('/', '.'), false, classLoader));
        return classes;
    }
}
