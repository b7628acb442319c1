/*
 * Plays a rare full-screen jumpscare on the client. At the end of each client tick, a roll is made
 * once every 20 ticks with a 1 in 10000 chance. A hit starts a 54-frame overlay animation, plays a
 * sound, and starts a timed effect phase. During that phase the field value is overridden, the
 * camera shakes and a fading white flash is drawn. The tick handler advances the shared frame and
 * timer state. The camera and render handlers only read that state, and stopEffects restores the
 * saved field value.
 */
package main.java.com.witheredfoxy;

import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.EntityViewRenderEvent;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

public class JumpscareHandler {

    /**
     * The constructor builds textures frame_00.png to frame_53.png from this count, so it must
     * match the images on disk.
     */
    private static final int TOTAL_FRAMES      = 54;  // ← MUSS zu deinem PNG-Set passen!
    private static final int TICKS_PER_FRAME   = 1;   // langsamer -> mehr Zeit pro Frame
    /**
     * Effect ticks are counted down in the tick handler, so with one tick per frame the effects
     * end slightly before the 54-frame animation.
     */
    private static final int EFFECT_DURATION   = 52;
    private static final int FLASH_DELAY_FRAMES = 11; // Blitz erst starten, wenn Frame >= 11
    private static final int FLASH_FADE_DURATION = 15; // Ticks für Fade
    private static final float SHAKE_INTENSITY = 2.5f;
    private static final float JUMPSCARE_FOV   = 150.0f;

    private final Random random = new Random();
    /**
     * Counts ticks so that the random roll happens only once every 20 ticks.
     */
    private int secondTimer = 0;

    private boolean active = false;
    private int frame = 0;
    private int frameTicks = 0;

    private boolean effectsActive = false;
    private int effectTimer = 0;
    private float originalFov = 70.0f;

    // frames laden (00..53 -> Array-Indices 0..53)
    private ResourceLocation[] frames = new ResourceLocation[TOTAL_FRAMES];

    public JumpscareHandler() {
        for (int i = 0; i < TOTAL_FRAMES; i++) {
            String frameNumber = String.format("%02d", i);
            frames[i] = new ResourceLocation(
                    WitheredFoxyMod.MODID,
                    "textures/gui/jumpscare/frame_" + frameNumber + ".png"
            );
        }
    }

    // ===== Tick
    @SubscribeEvent
    public void onClientTick(TickEvent.ClientTickEvent event) {
        // The tick event fires in two phases, so filtering to END makes every counter advance once
        // per tick.
        if (event.phase != TickEvent.Phase.END) return;

        Minecraft mc = Minecraft.func_71410_x();
        if (mc.field_71439_g != null && mc.field_71441_e != null && !mc.func_147113_T()) {
            secondTimer++;
            if (secondTimer >= 20) {
                secondTimer = 0;
                // Blocking new triggers during a run keeps trigger from saving the overridden
                // value as originalFov.
                if (!active && !effectsActive && random.nextInt(10000) == 0) {
                    trigger();
                }
            }
        }

        // Effekte
        if (effectsActive) {
            effectTimer--;
            // The value is written again on every tick, so it stays at JUMPSCARE_FOV for the whole
            // effect phase.
            mc.field_71474_y.field_74334_X = JUMPSCARE_FOV;
            if (effectTimer <= 0) {
                stopEffects();
            }
        }

        // Animation
        if (active) {
            frameTicks++;
            if (frameTicks >= TICKS_PER_FRAME) {
                frameTicks = 0;
                frame++;
                // Resetting to 0 past the last index keeps frames[frame] in bounds for the
                // renderer and for the next trigger.
                if (frame >= TOTAL_FRAMES) {
                    // Animation sobald frame >= TOTAL_FRAMES beenden (inkl. letzter Frame einmal)
                    active = false;
                    frame = 0;
                }
            }
        }
    }

    // ===== Kamera-Shake
    @SubscribeEvent
    public void onCameraSetup(EntityViewRenderEvent.CameraSetup event) {
        if (!effectsActive) return;

        // (nextFloat - 0.5) * 5 gives an offset in [-2.5, 2.5). For example, 0.9 gives +2.0. A
        // fresh value is drawn on every camera setup, so the view jitters.
        float pitchShake = (random.nextFloat() - 0.5f) * SHAKE_INTENSITY * 2;
        float yawShake   = (random.nextFloat() - 0.5f) * SHAKE_INTENSITY * 2;
        float rollShake  = (random.nextFloat() - 0.5f) * SHAKE_INTENSITY * 2;

        event.pitch += pitchShake;
        event.yaw   += yawShake;
        event.roll  += rollShake;
    }

    // ===== Render
    @SubscribeEvent
    public void onRender(RenderGameOverlayEvent.Post event) {
        // Drawing only for ALL keeps the overlay to one draw per overlay pass.
        if (event.type != RenderGameOverlayEvent.ElementType.ALL) return;

        int screenW = event.resolution.func_78326_a();
        int screenH = event.resolution.func_78328_b();

        // PNG NUR WENN active == true
        if (active) {
            Minecraft.func_71410_x().func_110434_K().func_110577_a(frames[frame]);
            GlStateManager.func_179131_c(1f, 1f, 1f, 1f);
            GlStateManager.func_179147_l();
            Gui.func_146110_a(0, 0, 0.0f, 0.0f, screenW, screenH, screenW, screenH);
        }

        // Weißer Flash: ab FRAME FLASH_DELAY_FRAMES + 0.75s fade
        if (effectsActive && frame >= FLASH_DELAY_FRAMES) {
            drawFlash(screenW, screenH);
        }
    }

    // ===== Trigger
    private void trigger() {
        Minecraft mc = Minecraft.func_71410_x();
        if (mc.field_71439_g == null) return;

        // Animation starten
        active = true;
        frame = 0;
        frameTicks = 0;

        // Effekte vorbereiten (Flash wartet bis Frame >= FLASH_DELAY_FRAMES)
        if (!effectsActive) {
            // Saves the value only when no effect is running, so stopEffects gets back the
            // pre-jumpscare setting.
            originalFov = mc.field_71474_y.field_74334_X;
        }
        effectsActive = true;
        effectTimer = EFFECT_DURATION;

        // Sound direkt mit Start
        mc.field_71439_g.func_85030_a("witheredfoxy:jumpscare", 1.0F, 1.0F);
    }

    private void stopEffects() {
        effectsActive = false;
        effectTimer = 0;
        // Undoes the per-tick override from onClientTick.
        Minecraft.func_71410_x().field_71474_y.field_74334_X = originalFov;
    }

    private void drawFlash(int width, int height) {
        // Frame 11 gives 0 ticks and alpha 1. Frame 18 gives 7 ticks, alpha 8/15 and alphaInt 135.
        // From frame 26 on, nothing is drawn.
        int ticksSinceStart = (frame - FLASH_DELAY_FRAMES) * TICKS_PER_FRAME + frameTicks;
        // Frame and frameTicks are combined into elapsed ticks, so a slower TICKS_PER_FRAME still
        // fades over 15 ticks.
        if (ticksSinceStart < FLASH_FADE_DURATION) {
            float alpha = 1.0f - (float) ticksSinceStart / FLASH_FADE_DURATION;
            // Clamping keeps alphaInt in 0..255, so the shift fills only the top byte.
            if (alpha < 0) alpha = 0;
            if (alpha > 1) alpha = 1;

            int alphaInt = (int) (alpha * 255.0f);
            // Builds ARGB white with the computed alpha. For example, alphaInt 135 gives
            // 0x87FFFFFF.
            int color = (alphaInt << 24) | 0xFF0000 | 0xFF00 | 0xFF;
            Gui.func_73734_a(0, 0, width, height, color);
        }
    }
}
