// Stand-in for the game: prints rects.
package net.minecraft.client.gui;

/**
 * Prints each rectangle where Minecraft would draw it.
 */
public class Gui {

    public static void func_146110_a(int x, int y, float u, float v, int width, int height,
            float textureWidth, float textureHeight) {
        System.out.printf("texture rect %d,%d %dx%d%n", x, y, width, height);
    }

    public static void func_73734_a(int left, int top, int right, int bottom, int color) {
        System.out.printf("rect %d,%d to %d,%d color %08x%n", left, top, right, bottom, color);
    }
}
