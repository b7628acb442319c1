// Stand-in for the game: plays sounds.
package net.minecraft.client.entity;

import java.util.Scanner;

public class EntityPlayerSP {

    /**
     * Prints, not plays; an unknown sound throws here, unlike the game.
     */
    public void func_85030_a(String name, float volume, float pitch) {
        String[] parts = name.split(":");
        String assets = "assets/" + parts[0] + "/";
        Scanner json = new Scanner(ClassLoader.getSystemResourceAsStream(assets + "sounds.json"), "UTF-8");
        if (json.findWithinHorizon("\"" + parts[1] + "\"[^\\[]*\\[\\s*\"([^\"]+)", 0) == null
                || ClassLoader.getSystemResource(assets + "sounds/" + json.match().group(1) + ".ogg") == null) {
            throw new IllegalStateException("no sound " + name);
        }
        System.out.println("sound " + name + " " + json.match().group(1) + ".ogg");
    }
}
