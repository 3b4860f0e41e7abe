package dravator;

import java.util.function.Function;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import dravator.item.WingsOfAscentItem;

/**
 * Mod entry point; registers the item once at startup and adds it to a creative item group.
 */
public class WingsOfAscent implements ModInitializer {
	/**
	 * Used as the identifier namespace and as the logger name. The translation keys in the item
	 * and tooltip code repeat this exact string, so they must change together.
	 */
	public static final String MOD_ID = "wings-of-ascent-gdmjabwi";

	// This logger is used to write text to the console and the log file.
	// It is considered best practice to use your mod id as the logger's name.
	// That way, it's clear which mod wrote info, warnings, and errors.
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	// Declare the WingsOfAscent item
	public static class_1792 WingsOfAscent_ITEM;

	@Override
	public void onInitialize() {
		LOGGER.info("Initializing Wings Of Ascent Mod!");

		// Create the item's registry key
		class_2960 WingsOfAscent_ITEM_Id = class_2960.method_60655(MOD_ID, "dravator");
		// The key is built before registration so that registerItem can attach it to the settings
		// before the item is constructed.
		class_5321<class_1792> WingsOfAscent_ITEM_key = class_5321.method_29179(class_7924.field_41197, WingsOfAscent_ITEM_Id);

		// Register the item
		WingsOfAscent_ITEM = registerItem(
				WingsOfAscent_ITEM_key,
				settings -> new WingsOfAscentItem(settings.method_7889(1)),
				new class_1792.class_1793().method_63686(WingsOfAscent_ITEM_key).method_7889(1)
		);

		// Add the item to its creative item group
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_40197).register(entries -> {
			// Relies on WingsOfAscent_ITEM having been assigned by registerItem above, before this
			// group is populated.
			entries.method_45421(WingsOfAscent_ITEM);
		});
	}

	/**
	 * Registers an item with the given parameters.
	 *
	 * @param key The registry key for the item.
	 * @param itemFactory The factory that creates the item.
	 * @param settings The parameters for the behavior of the item.
	 * @return The item
	 */
	private static <T extends class_1792> T registerItem(class_5321<class_1792> key, Function<class_1792.class_1793, T> itemFactory, class_1792.class_1793 settings) {
		// Attach the registry key to the settings
		class_1792.class_1793 idSettings = settings.method_63686(key);

		// Call the factory and pass the new settings into it
		T item = itemFactory.apply(idSettings);

		// Register the item
		return class_2378.method_39197(class_7923.field_41178, key, item);
	}
}
