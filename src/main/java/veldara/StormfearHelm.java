/*
 * Mod entry point. On initialize it first builds the shared material, then registers one item
 * under the id MOD_ID:veldara, then adds that item to the entries of the class_7706.field_40202
 * group. The order matters because StormfearHelmItem's constructor reads
 * ModArmorMaterials.STORMFEAR_HELM_MATERIAL. The registered instance is kept in
 * STORMFEAR_HELM_ITEM, which both mixins compare against the stack a player has equipped.
 */
package veldara;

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

import veldara.item.StormfearHelmItem;

public class StormfearHelm implements ModInitializer {
    /**
     * Used as the namespace for ids and the repair tag, and as the logger name. The tooltip
     * translation keys in StormfearHelmItem repeat this string literally, so renaming it means
     * changing them too.
     */
    public static final String MOD_ID = "stormfear-helm-diskxk3f";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    /**
     * Null until onInitialize registers the item; the mixins read it on every call.
     */
    public static class_1792 STORMFEAR_HELM_ITEM;

    /**
     * Sets the key on the settings again before calling the factory, so callers may pass settings
     * with or without it already set.
     */
    private static <T extends class_1792> T registerItem(class_5321<class_1792> key, Function<class_1792.class_1793, T> itemFactory, class_1792.class_1793 settings) {
        class_1792.class_1793 idSettings = settings.method_63686(key);
        T item = itemFactory.apply(idSettings);
        return class_2378.method_39197(class_7923.field_41178, key, item);
    }

    @Override
    public void onInitialize() {
        LOGGER.info("Initializing Stormfear Helm Mod!");
        
        ModArmorMaterials.init();
        class_2960 itemId = class_2960.method_60655(MOD_ID, "veldara");
        class_5321<class_1792> itemKey = class_5321.method_29179(class_7924.field_41197, itemId);
        // The stack limit of 1 is set here, again in the factory lambda, and once more in
        // StormfearHelmItem's constructor, and all three set the same value.
        STORMFEAR_HELM_ITEM = registerItem(itemKey,
            (settings) -> new StormfearHelmItem(settings.method_7889(1)),
            new class_1792.class_1793().method_63686(itemKey).method_7889(1)
        );
        
        // The listener reads STORMFEAR_HELM_ITEM, which has already been assigned above by the
        // time it is registered.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).register((entries) -> {
            entries.method_45421(STORMFEAR_HELM_ITEM);
        });
    }
}
