// Stand-in for the host (Minecraft 1.10.2, Forge, LWJGL), not the real class: see README.
package net.minecraftforge.fml.common;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.common.registry.GameRegistry;

/**
 * Loads one @Mod class as a client with an integrated server: sets its @SidedProxy fields to the client
 * proxy and its @Mod.Instance field, then calls its @Mod.EventHandler methods for pre-init, init,
 * post-init and server starting, in that order.
 */
public class Loader {

    private static String activeModId = "minecraft";

    public static String activeModId() {
        return activeModId;
    }

    public static Object loadMod(String className) throws Exception {
        // Drops every non-minecraft entry from the registries this stub keeps, so a second call
        // starts without the earlier mod's content.
        Item.REGISTRY.keySet().removeIf(name -> !name.getResourceDomain().equals("minecraft"));
        Block.REGISTRY.keySet().removeIf(name -> !name.getResourceDomain().equals("minecraft"));
        GameRegistry.recipes.clear();
        GameRegistry.tileEntities.clear();
        EntityRegistry.entities.clear();
        NetworkRegistry.INSTANCE.channels.clear();
        NetworkRegistry.INSTANCE.guiHandlers.clear();
        ClientRegistry.renderers.clear();
        ModelLoader.locations.clear();

        Class<?> modClass = Class.forName(className);
        activeModId = modClass.getAnnotation(Mod.class).modid();
        try {
            Object mod = modClass.newInstance();
            for (Field f : modClass.getDeclaredFields()) {
                f.setAccessible(true);
                if (f.isAnnotationPresent(SidedProxy.class)) {
                    // Always builds clientSide; Forge chooses clientSide or serverSide by the side
                    // it runs on.
                    f.set(null, Class.forName(f.getAnnotation(SidedProxy.class).clientSide()).newInstance());
                }
                if (f.isAnnotationPresent(Mod.Instance.class)) {
                    f.set(null, mod);
                }
            }
            // Only these four events are sent; Forge also sends others, such as construction and
            // server started.
            Object[] events = {new FMLPreInitializationEvent(), new FMLInitializationEvent(), new FMLPostInitializationEvent(), new FMLServerStartingEvent()};
            for (Object event : events) {
                for (Method m : modClass.getDeclaredMethods()) {
                    if (m.isAnnotationPresent(Mod.EventHandler.class) && m.getParameterTypes()[0] == event.getClass()) {
                        m.invoke(mod, event);
                    }
                }
            }
            int messages = 0;
            for (SimpleNetworkWrapper channel : NetworkRegistry.INSTANCE.channels.values()) {
                messages += channel.messages.size();
            }
            System.out.println("[loader] items: " + Item.REGISTRY.keySet().stream().filter(n -> n.getResourceDomain().equals(activeModId)).collect(java.util.stream.Collectors.toList()));
            System.out.println("[loader] blocks: " + Block.REGISTRY.keySet().stream().filter(n -> n.getResourceDomain().equals(activeModId)).collect(java.util.stream.Collectors.toList()));
            System.out.println("[loader] tile entities: " + GameRegistry.tileEntities.values());
            System.out.println("[loader] entities: " + EntityRegistry.entities.keySet());
            System.out.println("[loader] network messages: " + messages + " on " + NetworkRegistry.INSTANCE.channels.keySet());
            System.out.println("[loader] gui handlers: " + NetworkRegistry.INSTANCE.guiHandlers.size());
            System.out.println("[loader] recipes: " + GameRegistry.recipes.size());
            System.out.println("[loader] renderers: " + ClientRegistry.renderers.keySet().stream().map(Class::getSimpleName).collect(java.util.stream.Collectors.toList()));
            return mod;
        } finally {
            activeModId = "minecraft";
        }
    }
}
