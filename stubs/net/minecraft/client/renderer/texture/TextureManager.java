// Stand-in for the game: reads textures.
package net.minecraft.client.renderer.texture;

import java.awt.image.BufferedImage;
import javax.imageio.ImageIO;
import net.minecraft.util.ResourceLocation;

public class TextureManager {

    /**
     * Prints, not binds; missing images throw, unlike Minecraft's placeholder.
     */
    public void func_110577_a(ResourceLocation location) {
        try {
            BufferedImage image = ImageIO.read(ClassLoader.getSystemResource("assets/" + location.toString().replace(':', '/')));
            System.out.println("bind " + location + " " + image.getWidth() + "x" + image.getHeight());
        } catch (Exception e) {
            throw new IllegalStateException("no image at " + location, e);
        }
    }
}
