package dravator.mixin;

import net.minecraft.class_1657;
import net.minecraft.class_1799;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import dravator.item.WingsOfAscentItem;

/**
 * Mixin to check for Wings of Ascent in player inventory each tick
 * This drives the flight timer of the first Wings of Ascent found
 */
@Mixin(class_1657.class)
public class PlayerEntityMixin {
    /**
     * Per-player counter, reset to 0 on every tick.
     */
    private int flightTickCounter = 0;

    /**
     * Runs at the start of each player tick on both sides; tickInInventory itself ignores the
     * client side.
     */
    @Inject(method = "tick", at = @At("HEAD"))
    private void wings_of_ascent$onPlayerTick(CallbackInfo ci) {
        class_1657 player = (class_1657) (Object) this;
        
        // The counter check always passes, so this runs every tick
        flightTickCounter++;
        if (flightTickCounter % 1 == 0) {
            flightTickCounter = 0;
            
            // Look through the whole inventory for Wings of Ascent
            for (int i = 0; i < player.method_31548().method_5439(); i++) {
                class_1799 stack = player.method_31548().method_5438(i);
                // Slots are checked from index 0. Other Wings stacks keep their timers frozen
                // while an earlier stack is found.
                if (stack.method_7909() instanceof WingsOfAscentItem wings) {
                    // Found the item in inventory - call its tick method
                    wings.tickInInventory(stack, player.method_37908(), player);
                    // Stops after the first match, so only one stack counts down per tick.
                    break;
                }
            }
        }
    }
}
