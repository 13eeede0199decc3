/*
 * Injects at the head of class_1309's method_64397, so every call on any class_1309 runs this
 * check before the original body. When source.method_5529() is a class_1657 wearing the registered
 * helmet in slot class_1304.field_6169, it spawns a class_1299.field_6112 entity at the damaged
 * entity's position and plays a sound there. Both happen only when world.field_9236 is false. The
 * original call is never cancelled.
 */
package veldara.mixin;

import net.minecraft.class_1282;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3730;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import veldara.StormfearHelm;

@Mixin(class_1309.class)
public class LivingEntityMixin {
    @Inject(at = @At("HEAD"), method = "method_64397")
    private void stormfearHelm$onDamage(class_3218 world, class_1282 source, float amount,
            CallbackInfoReturnable<Boolean> cir) {
        // The cast goes through Object because the mixin class is unrelated to class_1309 at
        // compile time; at run time this is the target instance.
        class_1309 self = (class_1309) (Object) this;

        if (source.method_5529() instanceof class_1657 player) {
            class_1799 helmetStack = player.method_6118(class_1304.field_6169);

            // Only the attacker's class_1304.field_6169 slot is checked; held items do not count.
            if (!helmetStack.method_7960() && helmetStack.method_31574(StormfearHelm.STORMFEAR_HELM_ITEM)) {
                // There is no cooldown, so each qualifying call spawns one more entity and plays
                // one more sound.
                if (!world.field_9236) {
                    class_1299.field_6112.method_47821(world, self.method_24515(),
                            class_3730.field_16461);
                    // The three coordinates belong to the damaged entity, so the sound comes from
                    // the target, not the attacker.
                    world.method_43128(null,
                            self.method_23317(), self.method_23318(), self.method_23321(),
                            class_3417.field_14865, class_3419.field_15252, 0.5f, 1.0f);
                }
            }
        }
    }
}
