/*
 * Drives the mod through the Forge stubs: the static block runs its init, gives the client
 * singleton a player, a world and a field of view of 95, and sends stdout into a buffer. Tests
 * then post tick, camera and overlay events to the shared bus and match what the stubs print. Each
 * test but the last first ticks until the jumpscare sound is printed and counts ticks from there,
 * so frame numbers below are relative to that sound. The client singleton and the buffer are
 * shared by all tests.
 */
package main.java.com.witheredfoxy;

import static net.minecraftforge.common.MinecraftForge.EVENT_BUS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraftforge.client.event.EntityViewRenderEvent.CameraSetup;
import net.minecraftforge.client.event.RenderGameOverlayEvent.ElementType;
import net.minecraftforge.client.event.RenderGameOverlayEvent.Post;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent.ClientTickEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent.Phase;
import org.junit.Test;

public class JumpscareHandlerTest {

    private static final Minecraft mc = Minecraft.func_71410_x();
    private static final ByteArrayOutputStream out = new ByteArrayOutputStream();

    static {
        new WitheredFoxyMod().init(new FMLInitializationEvent());
        mc.field_71439_g = new EntityPlayerSP();
        mc.field_71441_e = new WorldClient();
        // 95 is the baseline that the field of view test expects back once the effect ends.
        mc.field_71474_y.field_74334_X = 95;
        // Set last, so that only output from the tests lands in the buffer.
        System.setOut(new PrintStream(out));
    }

    private static void tick(int count) {
        for (int i = 0; i < count; i++) {
            EVENT_BUS.post(new ClientTickEvent(Phase.START));
            EVENT_BUS.post(new ClientTickEvent(Phase.END));
        }
    }

    // Frame 1 is then on.
    private static void jumpscare() {
        out.reset();
        // Ticks until anything is printed, at most ten million times; the first output must then
        // be the sound line printed by the player stub.
        for (int i = 0; i < 10000000 && out.size() == 0; i++) tick(1);
        assertTrue(out.toString().startsWith("sound witheredfoxy:jumpscare "));
    }

    // All passes of one frame's overlay.
    private static String render() {
        out.reset();
        // The stub enum has two values, ALL and HOTBAR, so this posts two passes.
        for (ElementType type : ElementType.values()) EVENT_BUS.post(new Post(new ScaledResolution(320, 240), type));
        return out.toString();
    }

    @Test
    public void jumpscarePlaysItsSound() {
        jumpscare();
    }

    @Test
    public void fovIsForcedWhileTheEffectRuns() {
        jumpscare();
        // Checked before each tick: 51 checks cover ticks 0 to 50 after the sound, and the 51st
        // tick must restore 95.
        for (int i = 0; i <= 50; i++, tick(1)) assertEquals(150, mc.field_71474_y.field_74334_X, 0);
        assertEquals(95, mc.field_71474_y.field_74334_X, 0);
    }

    @Test
    public void cameraShakesWhileTheEffectRuns() {
        jumpscare();
        CameraSetup camera;
        for (int i = 0; i < 100; i++) {
            EVENT_BUS.post(camera = new CameraSetup());
            for (float offset : new float[] {camera.pitch, camera.yaw, camera.roll}) {
                assertTrue(offset >= -2.5f && offset < 2.5f && offset != 0);
            }
        }
        tick(51);
        EVENT_BUS.post(camera = new CameraSetup());
        assertEquals(0, camera.pitch, 0);
    }

    @Test
    public void overlayDrawsTheFrameInTheAllPassOnly() {
        jumpscare();
        tick(52);
        // Frame 1 plus 52 ticks is frame 53: one bind of a 1x1 image and one full-screen rect
        // across both passes; one tick later nothing is drawn.
        assertTrue(render().matches("bind \\S+/frame_53.png 1x1\\s+texture rect 0,0 320x240\\s+"));
        tick(1);
        assertEquals("", render());
    }

    @Test
    public void flashFadesFromFrame11() {
        jumpscare();
        tick(10);
        // Frame 11 ends with an opaque white rect, frame 18 with alpha 0x87, and frame 26 with the
        // texture rect, so no flash rect follows it.
        assertTrue(render().endsWith("to 320,240 color ffffffff\n"));
        tick(7);
        assertTrue(render().endsWith("color 87ffffff\n"));
        tick(8);
        assertTrue(render().endsWith("320x240\n"));
    }

    @Test
    public void noRollWithoutWorldOrWhilePaused() {
        out.reset();
        mc.paused = true;
        tick(2000000);
        mc.paused = false;
        mc.field_71441_e = null;
        tick(2000000);
        // Restored before the assertion, so later tests still have a world even if it fails.
        mc.field_71441_e = new WorldClient();
        assertEquals(0, out.size());
    }
}
