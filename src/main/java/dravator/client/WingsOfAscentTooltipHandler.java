package dravator.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback;
import net.minecraft.class_124;
import net.minecraft.class_2561;
import net.minecraft.class_437;

import dravator.WingsOfAscent;

/**
 * Handles client-side tooltip display for Wings of Ascent
 * Shows "Hold Shift" hint when not holding shift
 * Note: This class is client-only and should not be loaded on the server
 */
@Environment(EnvType.CLIENT)
public class WingsOfAscentTooltipHandler {
    
    /**
     * Custom tooltip handler that adds "Hold Shift" text to the tooltip
     * This is called by Fabric's tooltip system on the client
     */
    public static void registerTooltipCallback() {
        // Register a callback for when tooltips are being rendered
        ItemTooltipCallback.EVENT.register((stack, context, type, lines) -> {
            // Check if this is our Wings of Ascent item
            if (stack.method_31574(WingsOfAscent.WingsOfAscent_ITEM)) {
                // Check if shift is not being held
                if (!class_437.method_25442()) {
                    // Find where to insert "Hold Shift" - before the "Advanced:" line if it exists
                    int insertIndex = lines.size();
                    // Scans from the end, so the last line containing "Advanced:" is the one that
                    // counts. The match is on literal text, so it depends on the translated
                    // wording.
                    for (int i = lines.size() - 1; i >= 0; i--) {
                        class_2561 line = lines.get(i);
                        String lineString = line.getString();
                        // Look for the line with "Advanced:"
                        if (lineString.contains("Advanced:")) {
                            // If no line matches, insertIndex stays at lines.size() and the hint
                            // goes at the end.
                            insertIndex = i;
                            break;
                        }
                    }
                    
                    // Add "Hold Shift" text before displaying advanced info
                    lines.add(insertIndex, class_2561.method_43471("tooltip.wings-of-ascent-gdmjabwi.hold_shift")
                            .method_27695(class_124.field_1054, class_124.field_1056));
                }
            }
        });
    }
}
