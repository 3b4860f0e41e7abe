package dravator;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

import dravator.client.WingsOfAscentTooltipHandler;

/**
 * Client-side initialization for Wings of Ascent
 */
@Environment(EnvType.CLIENT)
public class WingsOfAscentClient implements ClientModInitializer {
    /**
     * Runs once on client start. The tooltip hook is registered only here, so a dedicated server
     * never loads the client-only handler class.
     */
    @Override
    public void onInitializeClient() {
        // Register the tooltip handler for hold shift functionality
        WingsOfAscentTooltipHandler.registerTooltipCallback();
    }
}
