// Stand-in for the game: a world and a survival player with the mod's item in slot 0, driven by
// commands on standard input.
package net.minecraft;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;

public final class Game {
    public static void main(String[] args) throws Exception {
        class_1937 world = new class_1937(false);
        class_3222 player = new class_3222(world);
        class_2960 id = class_2960.method_60655("wings-of-ascent-gdmjabwi", "dravator");
        class_1792 item = class_7923.field_41178.method_10223(id);
        class_1799 stack = new class_1799(item);
        player.method_31548().method_5447(0, stack);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            List<String> words = List.of(line.trim().split("\\s+"));
            switch (words.get(0)) {
                case "use" -> System.out.println("[use] " + (player.method_5998(class_1268.field_5808).method_7909()
                        .method_7836(world, player, class_1268.field_5808) == class_1269.field_5812 ? "success" : "fail"));
                case "tick" -> {
                    for (int i = words.size() > 1 ? Integer.parseInt(words.get(1)) : 1; i > 0; i--) {
                        world.time++;
                        player.method_5773();
                    }
                }
                case "tooltip" -> {
                    class_437.shiftDown = words.contains("shift");
                    class_1836 type = new class_1836(words.contains("advanced"));
                    // Before the callback, the tooltip holds just the item's name and the item's
                    // own lines, where Minecraft's also adds, among others, the item id in
                    // advanced mode.
                    List<class_2561> lines = new ArrayList<>(List.of(class_2561.method_43471("item." + id.namespace() + "." + id.path())));
                    item.method_67187(stack, null, new class_10712(), lines::add, type);
                    ItemTooltipCallback.EVENT.invoker().getTooltip(stack, null, type, lines);
                    lines.forEach(text -> System.out.println("[tooltip] " + text.getString()));
                }
                case "status" -> {
                    class_2487 data = stack.method_58695(class_9334.field_49628, class_9279.field_49302).method_57461();
                    System.out.println("[status] time " + world.method_8510() + " " + player.method_31549() + " FlightTimer="
                            + data.method_10550("FlightTimer").orElse(0) + " LastUsed=" + data.method_10537("LastUsed").orElse(0L)
                            + " glint=" + item.method_7886(stack));
                }
                case "group" -> {
                    FabricItemGroupEntries entries = new FabricItemGroupEntries();
                    ItemGroupEvents.modifyEntriesEvent(class_7706.field_40197).invoker().modifyEntries(entries);
                    entries.stacks.forEach(s -> System.out.println("[group] " + class_7923.field_41178.method_10221(s.method_7909())));
                }
                // Only the creative flag changes here, where a Minecraft game mode change also
                // grants or removes allowFlying and, in survival, clears flying.
                case "gamemode" -> player.method_31549().field_7477 = words.contains("creative");
                default -> System.out.println("commands: use, tick [N], tooltip [advanced] [shift], status, group, gamemode creative|survival");
            }
        }
    }
}
