// Stand-in for Forge.
package net.minecraftforge.client.event;

import net.minecraft.client.gui.ScaledResolution;

public class RenderGameOverlayEvent {

    /**
     * Only two of Forge's many element types.
     */
    public enum ElementType { ALL, HOTBAR }

    public ElementType type;
    public ScaledResolution resolution;

    public static class Post extends RenderGameOverlayEvent {

        public Post(ScaledResolution resolution, ElementType type) {
            this.resolution = resolution;
            this.type = type;
        }
    }
}
