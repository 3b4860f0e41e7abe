/*
 * Runs the mod through launcher.Launch once per call of play: the commands are joined with
 * newlines and fed in as standard input, and everything printed is captured and returned after
 * System.out is put back, even when the launch throws. Tests match the printed sound, chat, use
 * and status lines. tooltip keeps only the "[tooltip] " lines, without that tag. The last two
 * tests call the mod's classes directly, with no launch.
 */
package dravator;

import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.util.*;
import net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback;
import net.minecraft.*;
import org.junit.jupiter.api.Test;
import dravator.client.WingsOfAscentTooltipHandler;
import dravator.item.WingsOfAscentItem;

/** Runs the mod in the stand-in host, typing commands and reading what the game prints. */
class WingsOfAscentTest {
    /**
     * Prefixes of the printed abilities; the trailing space lets tests append "creative=..."
     * directly.
     */
    static final String ON = "flying=true allowFlying=true ", OFF = "flying=false allowFlying=false ";

    static String play(String... commands) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // The last command has no newline after it; readLine still returns it, then null ends the
        // game loop.
        System.setIn(new ByteArrayInputStream(String.join("\n", commands).getBytes()));
        System.setOut(new PrintStream(printed, true));
        try {
            launcher.Launch.main(new String[0]);
        } finally {
            System.setOut(out);
        }
        return printed.toString();
    }

    static List<String> tooltip(String... commands) throws Exception {
        return play(commands).lines().filter(l -> l.startsWith("[tooltip] ")).map(l -> l.substring(10)).toList();
    }

    @Test
    void loadingPutsTheRegisteredItemInItsGroup() throws Exception {
        assertTrue(play("group").contains("[group] wings-of-ascent-gdmjabwi:dravator"));
    }

    @Test
    void useActivatesTheWings() throws Exception {
        // A 15-second flight is 300 ticks at 20 per second, and LastUsed holds the world time of
        // the use, 20.
        assertTrue(play("tick 20", "use", "status").contains("Wings activated! Flight enabled for 15 seconds\n[sound] field_14550 field_15248 volume 1.0 pitch 1.2\n[use] success\n[status] time 20 " + ON + "creative=false FlightTimer=300 LastUsed=20 glint=true"));
    }

    @Test
    void cooldownRefusesForThirtySecondsFromActivation() throws Exception {
        // Used at 1000; at 1300 only 300 of the 600 cooldown ticks have passed, leaving 15s, and
        // the flight has already run out; at 1600 use succeeds again.
        String printed = play("tick 1000", "use", "tick 300", "use", "status", "tick 300", "use");
        assertTrue(printed.contains("recharging... 15s remaining\n[use] fail\n[status] time 1300 " + OFF));
        assertTrue(printed.split("Wings activated!").length == 3 && printed.endsWith("[use] success\n"));
    }

    @Test
    void secondUseWhileFlyingTurnsFlightOff() throws Exception {
        assertTrue(play("tick 20", "use", "use", "status").contains("Flight disabled\n[sound] field_14572 field_15248 volume 0.8 pitch 0.8\n[use] success\n[status] time 20 " + OFF + "creative=false FlightTimer=0 LastUsed=20 glint=false"));
    }

    @Test
    void playerTickCountsTheFlightDown() throws Exception {
        // Used at time 1, the timer starts at 300; after 199 ticks it reads 101, and 101 more
        // ticks end the flight at time 301.
        String printed = play("tick 1", "use", "tick 199", "status", "tick 101", "status");
        assertEquals(2, printed.split("Flight ending in 5 seconds!").length);
        // The warning must not have fired while 101 ticks remained, so it comes later in the
        // countdown.
        assertTrue(printed.indexOf("FlightTimer=101") < printed.indexOf("Flight ending"));
        assertTrue(printed.endsWith("Wings exhausted! Flight disabled\n[sound] field_14572 field_15248 volume 0.5 pitch 0.5\n[status] time 301 " + OFF + "creative=false FlightTimer=0 LastUsed=1 glint=false\n"));
        // A creative player keeps flying after 300 ticks and the timer stays 0.
        assertTrue(play("gamemode creative", "use", "tick 300", "status").contains(ON + "creative=true FlightTimer=0"));
    }

    @Test
    void tooltipShowsSecondsLeftWhileActiveAndAdvancedLineInAdvancedMode() throws Exception {
        List<String> lines = new ArrayList<>(List.of("Wings of Ascent", "Grants temporary flight", "Right-click to activate",
                "Flight left: 14s", "Lasts 15 seconds", "Cooldown: 30 seconds", "Counts down in your inventory"));
        // One tick after use, 299 ticks are left and show as 14s, so seconds round down.
        assertEquals(lines, tooltip("tick 1", "use", "tick 1", "tooltip shift"));
        // Each play starts a fresh game with no flight, so the Flight-left line goes and the
        // advanced line comes last.
        lines.remove(3);
        lines.add("Advanced: the timer lives on the stack");
        assertEquals(lines, tooltip("tooltip advanced shift"));
    }

    @Test
    void holdShiftHintStandsBeforeTheAdvancedLineElseLast() throws Exception {
        assertEquals(List.of("Hold Shift", "Advanced: the timer lives on the stack"), tooltip("tooltip advanced").subList(6, 8));
        assertEquals("Hold Shift", tooltip("tooltip").get(6));
        // Here the mod runs on the test's own class loader; a stack of an unrelated item must get
        // no lines from the tooltip handler.
        new WingsOfAscent().onInitialize();
        WingsOfAscentTooltipHandler.registerTooltipCallback();
        List<class_2561> other = new ArrayList<>();
        ItemTooltipCallback.EVENT.invoker().getTooltip(new class_1799(new class_1792(null)), null, new class_1836(false), other);
        assertEquals(List.of(), other);
    }

    @Test
    void useOnTheClientSucceedsAndChangesNothing() {
        WingsOfAscentItem item = new WingsOfAscentItem(null);
        // A world built with true is client-side, the case where use returns success without
        // touching abilities or glint.
        class_3222 player = new class_3222(new class_1937(true));
        player.method_31548().method_5447(0, new class_1799(item));
        assertEquals(class_1269.field_5812, item.method_7836(player.method_37908(), player, class_1268.field_5808));
        assertFalse(player.method_31549().field_7478 || item.method_7886(player.method_5998(class_1268.field_5808)));
    }
}
