/*
 * Builds the single class_1741 value that StormfearHelmItem hands to its settings. It combines a
 * per-slot protection map, a repair tag and an asset key, and stores the result in a static field.
 * init must run before any StormfearHelmItem is constructed, because that constructor reads the
 * field.
 */
package veldara;

import java.util.Map;

import net.minecraft.class_1741;
import net.minecraft.class_1792;
import net.minecraft.class_2960;
import net.minecraft.class_3417;
import net.minecraft.class_5321;
import net.minecraft.class_6862;
import net.minecraft.class_7923;
import net.minecraft.class_8051;

public final class ModArmorMaterials {
    /**
     * Null until init runs, and assigned again on each call to init.
     */
    public static class_1741 STORMFEAR_HELM_MATERIAL;
    
    public static void init() {
        // Map.of builds an immutable map and throws on a duplicate key, so each class_8051
        // constant may appear only once.
        Map<class_8051, Integer> defense = Map.of(
            class_8051.field_41934, 4,
            class_8051.field_41935, 9,   // Chestplate damage protection
            class_8051.field_41936, 7,
            class_8051.field_41937, 4
        );
    
        // The tag key has the id MOD_ID:no_repair and is built on the registry key of
        // class_7923.field_41178, the same registry that StormfearHelm.registerItem writes the
        // item into.
        class_6862<class_1792> noRepair = class_6862.method_40092(class_7923.field_41178.method_46765(), class_2960.method_60655(StormfearHelm.MOD_ID, "no_repair"));
            // The asset key reuses the path veldara, the same path as the item id built in
            // StormfearHelm.onInitialize.
            STORMFEAR_HELM_MATERIAL = new class_1741(
                30,
                defense,
                15,
                class_3417.field_14862,
                3.0f,   // Toughness
                0.1f,   // Knockback resistance
                noRepair,
                // Key for the equippable component (asset)
                class_5321.method_29179(
                    class_5321.method_29180(class_2960.method_60655("minecraft", "equipment_asset")),
                    class_2960.method_60655(StormfearHelm.MOD_ID, "veldara")
                )
            );
    }
}
