// Stand-in for Forge.
package net.minecraftforge.fml.common.gameevent;

public class TickEvent {

    public enum Phase { START, END }

    public Phase phase;

    public static class ClientTickEvent extends TickEvent {

        /**
         * Unlike Forge, this sets no type or side.
         */
        public ClientTickEvent(Phase phase) {
            this.phase = phase;
        }
    }
}
