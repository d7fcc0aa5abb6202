/*
 * Mirrors damage: after a hurt call on a class_3222 succeeds, the same amount is dealt to every
 * other online player not excluded by method_7337 or method_7325, using a damage source taken from
 * the victim. SharedGuard marks the spread so that the hurt calls it causes are not spread again.
 */
package cz.brilarel.mixin;

import cz.norvezo.SharedGuard;
import cz.norvezo.NorveZo;

import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.minecraft.class_3222;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1309.class)
public abstract class SharedDamageMixin {

    @Inject(method = "hurt", at = @At("RETURN"))
    private void sharedDamage(class_1282 source, float amount, CallbackInfoReturnable<Boolean> cir) {
        // Only a hurt call that returned true is passed on.
        if (!cir.getReturnValue()) {
            return;
        }
        if (!NorveZo.enabled) {
            return;
        }
        if (SharedGuard.isSharing()) {
            return;
        }

        Object self = this;
        if (self instanceof class_3222 victim) {
            if (victim.method_7337() || victim.method_7325()) {
                return;
            }

            // Any hurt call made inside this block on the same thread sees isSharing as true and
            // returns at the check above.
            SharedGuard.runSharing(() -> {
                for (class_3222 p : victim.method_5682().method_3760().method_14571()) {
                    if (p == victim || p.method_7337() || p.method_7325()) {
                        continue;
                    }

                    p.method_5643(victim.method_48923().method_48830(), amount);
                }
            });
        }
    }
}
