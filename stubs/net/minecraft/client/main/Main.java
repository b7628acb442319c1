// Stand-in for the game's start: loads a mod, then runs ticks.
package net.minecraft.client.main;

import static net.minecraftforge.common.MinecraftForge.EVENT_BUS;

import java.lang.reflect.Method;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraftforge.client.event.EntityViewRenderEvent.CameraSetup;
import net.minecraftforge.client.event.RenderGameOverlayEvent.ElementType;
import net.minecraftforge.client.event.RenderGameOverlayEvent.Post;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

public class Main {

    /**
     * Unlike the game's launcher, takes args as mod class, tick count, screen width, height and
     * field of view, and posts per tick two tick phases, one camera setup, then HOTBAR and ALL
     * overlays.
     */
    public static void main(String[] args) throws Exception {
        Class<?> modClass = Class.forName(args[0]);
        Object mod = modClass.getConstructor().newInstance();
        Mod info = modClass.getAnnotation(Mod.class);
        System.out.println("loaded " + info.modid() + " " + info.version());
        for (Method method : modClass.getMethods()) {
            if (method.isAnnotationPresent(Mod.EventHandler.class)) method.invoke(mod, new FMLInitializationEvent());
        }
        ScaledResolution screen = new ScaledResolution(Integer.parseInt(args[2]), Integer.parseInt(args[3]));
        float fov = Float.parseFloat(args[4]);
        Minecraft mc = Minecraft.func_71410_x();
        mc.field_71439_g = new EntityPlayerSP();
        mc.field_71441_e = new WorldClient();
        mc.field_71474_y.field_74334_X = fov;
        for (long tick = 1; tick <= Long.parseLong(args[1]); tick++) {
            EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
            EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
            // Then a frame.
            CameraSetup camera = new CameraSetup();
            EVENT_BUS.post(camera);
            if (mc.field_71474_y.field_74334_X != fov) {
                System.out.printf("tick %d fov %s pitch %s yaw %s roll %s%n",
                        tick, mc.field_71474_y.field_74334_X, camera.pitch, camera.yaw, camera.roll);
            }
            EVENT_BUS.post(new Post(screen, ElementType.HOTBAR));
            EVENT_BUS.post(new Post(screen, ElementType.ALL));
        }
    }
}
