/*
 * Turns this item into a flight toggle whose state lives entirely in the stack's custom data
 * component, under two keys: a flight timer in ticks and the world time of the last activation.
 * The use method enables or disables flight and writes both values, tickInInventory counts the
 * timer down once per call and removes flight when it reaches zero, and the glint and tooltip
 * methods only read the timer. tickInInventory is not an override; the player mixin calls it every
 * tick for the first matching stack in the inventory, so only that stack's timer advances.
 */
package dravator.item;

import java.util.function.Consumer;

import net.minecraft.class_10712;
import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_9279;
import net.minecraft.class_9334;

/**
 * Wings of Ascent - An incredible item that grants temporary flight
 * 
 * - Wings ability lasts for 15 seconds after activation
 * - Reusable but with a cooldown between uses
 * - Grants players ability to fly like creative mode
 * 
 * MECHANICS:
 * - Right-click to activate wings and start 15-second timer
 * - Player gains creative flight for 15 seconds while active
 * - The timer counts down while the item is in the player's inventory
 * - After 15 seconds, flight is disabled
 * - Cooldown period prevents reactivation for 30 seconds after activation
 */
public class WingsOfAscentItem extends class_1792 {
    /**
     * At 20 ticks per second, 300 ticks gives 15 seconds of flight; the 5-second warning fires
     * when the timer hits 100.
     */
    private static final int FLIGHT_DURATION = 300; // 15 seconds in ticks (20 ticks = 1 second)
    /**
     * Measured from the activation time, not from when flight ends, so after a full 15-second
     * flight only 15 seconds of cooldown remain.
     */
    private static final int COOLDOWN = 600; // 30 seconds in ticks
    /**
     * Both keys are read with a default of 0 when absent, so a fresh stack reads as never used and
     * not flying.
     */
    private static final String FLIGHT_TIMER_KEY = "FlightTimer";
    private static final String LAST_USED_KEY = "LastUsed";

    public WingsOfAscentItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 itemStack = user.method_5998(hand);
        
        // State changes only when field_9236 is false; otherwise the method skips straight to
        // returning field_5812.
        if (!world.field_9236) {
            // Check if wings are in cooldown
            long currentTime = world.method_8510();
            long lastUsed = getLastUsedTime(itemStack);
            // Computed before the cooldown check so that an active flight can still be switched
            // off while the cooldown is running.
            boolean wingsActive = user.method_31549().field_7479 && !user.method_31549().field_7477;
            
            // A stored time of 0 means the wings have never been used
            if (lastUsed > 0 && currentTime - lastUsed < COOLDOWN && !wingsActive) {
                // Example: lastUsed 1000 and currentTime 1250 give 600 - 250 = 350 ticks, and 350
                // / 20 truncates to 17 seconds.
                long remainingCooldown = COOLDOWN - (currentTime - lastUsed);
                int secondsRemaining = (int) (remainingCooldown / 20);
                user.method_7353(class_2561.method_43470("Wings are recharging... " + secondsRemaining + "s remaining").method_27692(class_124.field_1061), true);
                // Returned only while recharging; every other path returns field_5812.
                return class_1269.field_5814;
            }

            // Check if player already has flight enabled (wings active)
            if (wingsActive) {
                // Toggle off flight
                user.method_31549().field_7479 = false;
                // The timer is cleared so counting and the glint stop, but LastUsed is left alone,
                // so the cooldown still runs from the original activation.
                user.method_31549().field_7478 = false;
                user.method_7355();
                setFlightTimer(itemStack, 0);
                user.method_7353(class_2561.method_43470("Flight disabled").method_27692(class_124.field_1054), true);
                world.method_43128(null, user.method_23317(), user.method_23318(), user.method_23321(), class_3417.field_14572, class_3419.field_15248, 0.8f, 0.8f);
            } else {
                // Enable flight for the specified duration
                user.method_31549().field_7478 = true;
                user.method_31549().field_7479 = true;
                user.method_7355();
                setFlightTimer(itemStack, FLIGHT_DURATION);
                // Stamping the current world time here starts the cooldown at the moment of
                // activation.
                setLastUsedTime(itemStack, currentTime);
                user.method_7353(class_2561.method_43470("Wings activated! Flight enabled for 15 seconds").method_27692(class_124.field_1060), true);
                world.method_43128(null, user.method_23317(), user.method_23318(), user.method_23321(), class_3417.field_14550, class_3419.field_15248, 1.0f, 1.2f);
            }
        }
        
        return class_1269.field_5812;
    }

    public void tickInInventory(class_1799 itemStack, class_1937 world, class_1657 player) {
        // Only counts down for class_3222 players when field_9236 is false, matching the side on
        // which use writes the timer.
        if (!world.field_9236 && player instanceof class_3222) {
            int timer = getFlightTimer(itemStack);
            
            // A timer of 0 does nothing, so ticking an idle stack costs one component read.
            if (timer > 0) {
                timer--;
                setFlightTimer(itemStack, timer);
                
                // Warning at 5 seconds remaining
                if (timer == 100) {
                    // Fires once per flight, on the tick the decremented timer equals 100, which
                    // is 5 seconds left.
                    player.method_7353(class_2561.method_43470("Flight ending in 5 seconds!").method_27692(class_124.field_1054), true);
                    world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(), class_3417.field_14622.comp_349(), class_3419.field_15248, 0.5f, 1.5f);
                }
                
                // Disable flight when timer expires
                if (timer <= 0 && player.method_31549().field_7479 && !player.method_31549().field_7477) {
                    // Reached on the tick the timer drops from 1 to 0. If field_7479 is already
                    // false or field_7477 is true, flight is left as is and only the timer ends.
                    player.method_31549().field_7479 = false;
                    player.method_31549().field_7478 = false;
                    player.method_7355();
                    player.method_7353(class_2561.method_43470("Wings exhausted! Flight disabled").method_27692(class_124.field_1061), true);
                    world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(), class_3417.field_14572, class_3419.field_15248, 0.5f, 0.5f);
                }
            }
        }
    }

    private int getFlightTimer(class_1799 itemStack) {
        // A stack without the component falls back to field_49302, and a missing key then yields 0
        // through orElse.
        class_9279 component = itemStack.method_58695(class_9334.field_49628, class_9279.field_49302);
        class_2487 nbt = component.method_57461();
        return nbt.method_10550(FLIGHT_TIMER_KEY).orElse(0);
    }

    private void setFlightTimer(class_1799 itemStack, int timer) {
        // Writes into the same component that getFlightTimer reads, so the timer and LastUsed are
        // stored side by side on the stack.
        itemStack.method_57368(class_9334.field_49628, class_9279.field_49302, nbt -> nbt.method_57451(data -> {
            data.method_10569(FLIGHT_TIMER_KEY, timer);
        }));
    }

    private long getLastUsedTime(class_1799 itemStack) {
        class_9279 component = itemStack.method_58695(class_9334.field_49628, class_9279.field_49302);
        class_2487 nbt = component.method_57461();
        return nbt.method_10537(LAST_USED_KEY).orElse(0L);
    }

    private void setLastUsedTime(class_1799 itemStack, long time) {
        // Stored as a long, matching the type of the world time it is compared with in the
        // cooldown check.
        itemStack.method_57368(class_9334.field_49628, class_9279.field_49302, nbt -> nbt.method_57451(data -> {
            data.method_10544(LAST_USED_KEY, time);
        }));
    }

    /**
     * The glint follows the stored timer, so it shows from activation until the countdown ends or
     * flight is toggled off.
     */
    @Override
    public boolean method_7886(class_1799 itemStack) {
        // Add glow effect when wings are active
        return getFlightTimer(itemStack) > 0;
    }

    @Override
    public void method_67187(class_1799 itemStack, class_1792.class_9635 context, class_10712 tooltipDisplay, Consumer<class_2561> textConsumer, class_1836 type) {
        textConsumer.accept(class_2561.method_43471("item.wings-of-ascent-gdmjabwi.dravator.tooltip").method_27692(class_124.field_1075));
        textConsumer.accept(class_2561.method_43471("item.wings-of-ascent-gdmjabwi.dravator.usage").method_27692(class_124.field_1080));
        
        // Show flight remaining time if active
        int timer = getFlightTimer(itemStack);
        if (timer > 0) {
            // Integer division truncates, so 299 ticks show as 14 seconds and the last 19 ticks
            // show as 0.
            int seconds = timer / 20;
            textConsumer.accept(class_2561.method_43469("item.wings-of-ascent-gdmjabwi.dravator.flight_remaining", seconds).method_27692(class_124.field_1060));
        }
        
        textConsumer.accept(class_2561.method_43471("item.wings-of-ascent-gdmjabwi.dravator.duration").method_27692(class_124.field_1078));
        textConsumer.accept(class_2561.method_43471("item.wings-of-ascent-gdmjabwi.dravator.cooldown").method_27692(class_124.field_1061));
        textConsumer.accept(class_2561.method_43471("item.wings-of-ascent-gdmjabwi.dravator.mechanics").method_27692(class_124.field_1054));

        // The client tooltip handler inserts its hold-shift hint before any line containing
        // "Advanced:", so this line's translation decides where that hint lands.
        if (type.method_8035()) {
            textConsumer.accept(class_2561.method_43471("item.wings-of-ascent-gdmjabwi.dravator.advanced").method_27692(class_124.field_1064));
        }

        // Called last so that any lines the superclass adds follow the item's own lines.
        super.method_67187(itemStack, context, tooltipDisplay, textConsumer, type);
    }
}
