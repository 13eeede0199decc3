/*
 * Injects at the head of class_1309's method_5773 but acts only when the instance is a class_1604.
 * If that entity's method_5968 result is a class_1657 wearing the registered helmet, it calls
 * method_5980(null). When the two are also within 10 blocks, it pushes the entity horizontally
 * away from the player with a fixed strength of 0.3 and sets field_6007. The check runs on every
 * call, so a target that is set again elsewhere is reset on the next call.
 */
package veldara.mixin;

import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1604;
import net.minecraft.class_1657;
import net.minecraft.class_1799;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import veldara.StormfearHelm;

@Mixin(class_1309.class)
public class PillagerFearMixin {
    @Inject(at = @At("HEAD"), method = "method_5773")
    private void stormfearHelm$checkPillagerFear(CallbackInfo ci) {
        // The pattern test skips every other class_1309, since this head runs for all of them.
        if ((Object) this instanceof class_1604 pillager) {
            class_1309 target = pillager.method_5968();
            
            if (target instanceof class_1657 player) {
                class_1799 helmetStack = player.method_6118(class_1304.field_6169);
                
                if (!helmetStack.method_7960() && helmetStack.method_31574(StormfearHelm.STORMFEAR_HELM_ITEM)) {
                    // This runs before the distance check, so it applies at any range.
                    pillager.method_5980(null);
                    
                    // Squared distance, so 100.0 means within 10 blocks
                    if (pillager.method_5858(player) < 100.0) {
                        // Only x and z are used, so the push is horizontal and points from the
                        // player toward the entity.
                        double dx = pillager.method_23317() - player.method_23317();
                        double dz = pillager.method_23321() - player.method_23321();
                        double len = Math.sqrt(dx * dx + dz * dz);

                        // Guards the division when both stand at the same x and z, in which case
                        // no push is applied. For example, dx 3 and dz 4 give len 5, the unit
                        // vector (0.6, 0.8), and a push of (0.18, 0.0, 0.24).
                        if (len > 0) {
                            dx /= len;
                            dz /= len;
                            double force = 0.3;
                            // The vector passed to method_5762 always has a horizontal length of
                            // 0.3 and a vertical part of 0.0.
                            pillager.method_5762(dx * force, 0.0, dz * force);
                            pillager.field_6007 = true;
                        }
                    }
                }
            }
        }
    }
}
