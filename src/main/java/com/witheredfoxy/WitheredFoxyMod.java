/*
 * Registers a single JumpscareHandler on the Forge event bus during initialization, so its tick,
 * camera and overlay subscribers receive events.
 */
package main.java.com.witheredfoxy;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;

@Mod(
        modid = WitheredFoxyMod.MODID,
        name = "Withered Foxy Jumpscare",
        version = "1.0",
        clientSideOnly = true,
        acceptedMinecraftVersions = "[1.8.9]"
)
public class WitheredFoxyMod {

    /**
     * Used as the resource namespace for every jumpscare frame texture.
     */
    public static final String MODID = "witheredfoxy";

    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        MinecraftForge.EVENT_BUS.register(new JumpscareHandler());
    }
}
