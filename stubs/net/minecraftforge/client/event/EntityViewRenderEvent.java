// Stand-in for Forge.
package net.minecraftforge.client.event;

public class EntityViewRenderEvent {

    /**
     * Angles start at zero, not at the camera's.
     */
    public static class CameraSetup extends EntityViewRenderEvent {

        public float yaw;
        public float pitch;
        public float roll;
    }
}
