/*
 * Item class for the helmet. Its constructor attaches the shared material from ModArmorMaterials
 * for slot class_8051.field_41934 and caps the stack at one. Using it from a hand moves one item
 * into the player's class_1304.field_6169 slot, but only when that slot is empty. Its tooltip
 * always adds a translated summary line. It then adds either three detail lines or a hold-shift
 * hint, depending on the shift check, plus four fixed English lines when type.method_8035() is
 * true.
 */
package veldara.item;

import java.lang.reflect.Method;
import java.util.function.Consumer;

import net.minecraft.class_10712;
import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_8051;

import veldara.ModArmorMaterials;

public class StormfearHelmItem extends class_1792 {
    /**
     * ModArmorMaterials.init must have run first; otherwise the material passed here is null.
     */
    public StormfearHelmItem(class_1792.class_1793 settings) {
        super(
            settings.method_66332(
                ModArmorMaterials.STORMFEAR_HELM_MATERIAL,
                class_8051.field_41934
            ).method_7889(1)
        );
    }

    @Override
    public boolean method_7886(class_1799 stack) {
        return true;
    }

    @Override
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        // helm is the stack in the hand that was used, and current is whatever occupies slot
        // class_1304.field_6169.
        class_1799 helm = user.method_5998(hand);
        class_1799 current = user.method_6118(class_1304.field_6169);

        if (current.method_7960()) {
            // Equips one item from the held stack via method_7971(1) and reports field_5812. When
            // the slot is occupied, nothing changes and field_5811 is returned instead.
            user.method_5673(class_1304.field_6169, helm.method_7971(1));
            return class_1269.field_5812;
        } else {
            return class_1269.field_5811;
        }
    }
    
    @Override
    public void method_67187(
        class_1799 stack,
        class_1792.class_9635 context,
        class_10712 displayComponent,
        Consumer<class_2561> tooltip,
        class_1836 type
    ) {
        // This line is added on every call, and its key, like the other keys below, embeds MOD_ID
        // literally.
        tooltip.accept(
            class_2561.method_43471("item.stormfear-helm-diskxk3f.veldara.tooltip")
                .method_27692(class_124.field_1058)
        );

        // isShiftDown returns false whenever the reflective lookup fails, and in that case the
        // hint branch is shown.
        if (isShiftDown()) {
            // An empty literal serves as a blank spacer line before the details.
            tooltip.accept(class_2561.method_43470("").method_27692(class_124.field_1080));
            tooltip.accept(
                class_2561.method_43471("item.stormfear-helm-diskxk3f.veldara.tooltip.detail1")
                    .method_27692(class_124.field_1054)
            );
            tooltip.accept(
                class_2561.method_43471("item.stormfear-helm-diskxk3f.veldara.tooltip.detail2")
                    .method_27692(class_124.field_1061)
            );
            tooltip.accept(
                class_2561.method_43471("item.stormfear-helm-diskxk3f.veldara.tooltip.detail3")
                    .method_27695(class_124.field_1063, class_124.field_1056)
            );
        } else {
            tooltip.accept(
                class_2561.method_43471("tooltip.stormfear-helm-diskxk3f.hold_shift")
                    .method_27695(class_124.field_1054, class_124.field_1056)
            );
        }

        // These four lines are plain literals rather than translation keys, so they stay in
        // English. The +3.0 and 10 block figures mirror the toughness set in ModArmorMaterials and
        // the squared range of 100.0 in PillagerFearMixin, so they must be edited alongside them.
        if (type.method_8035()) {
            tooltip.accept(class_2561.method_43470("").method_27692(class_124.field_1080));
            tooltip.accept(class_2561.method_43470("Lightning Strike: Active on damage").method_27692(class_124.field_1064));
            tooltip.accept(class_2561.method_43470("Pillager Intimidation: 10 block radius").method_27692(class_124.field_1064));
            tooltip.accept(class_2561.method_43470("Armor Toughness: +3.0").method_27692(class_124.field_1064));
        }
    }
    
    // Looked up reflectively so the common item class does not link against client-only screen code
    private static boolean isShiftDown() {
        // Any Exception ends in false, including a missing class or method, an invocation error,
        // or a null result being unboxed.
        try {
            Class<?> screenClass = Class.forName("net.minecraft.class_437");
            Method hasShiftDownMethod = screenClass.getMethod("method_25442");
            // The receiver passed to invoke is null, so method_25442 must be static; otherwise
            // invoke throws and false is returned.
            return (Boolean) hasShiftDownMethod.invoke(null);
        } catch (Exception e) {
            return false;
        }
    }
}
