/*
 * Spreads food exhaustion: when a class_3222 gains exhaustion, each other online player not
 * excluded by method_7337 or method_7325 gets half of it through method_7322, inside SharedGuard
 * so that any exhaustion those calls cause is not spread again.
 */
package cz.brilarel.mixin;

import cz.norvezo.SharedGuard;
import cz.norvezo.NorveZo;

import net.minecraft.class_1657;
import net.minecraft.class_3222;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1657.class)
public abstract class SharedExhaustionMixin {
    @Inject(method = "causeFoodExhaustion", at = @At("HEAD"))
    private void sharedExhaustion(float exhaustion, CallbackInfo ci) {
        if (!NorveZo.enabled) return;
        if (SharedGuard.isSharing()) return;
        Object self = this;

        if (self instanceof class_3222 victim) {
            // A player excluded here neither spreads exhaustion nor receives it in the loop below.
            if (victim.method_7337() || victim.method_7325()) return;

            SharedGuard.runSharing(() -> {
                for (class_3222 p : victim.method_5682().method_3760().method_14571()) {
                    if (p == victim) continue;
                    if (p.method_7337() || p.method_7325()) continue;

                    // other players receive half of the exhaustion
                    p.method_7322(exhaustion * 0.5f);
                }
            });
        }
    }
}
