// Stand-in for the game: nothing is drawn here.
package net.minecraft.client.renderer;

public class GlStateManager {

    public static void func_179131_c(float red, float green, float blue, float alpha) {
    }

    public static void func_179147_l() {
    }
}
