/*
 * Copies the eater's food state to other players after an item is used up. The HEAD hook stores
 * the eater's method_7586 and method_7589 values in thread-locals. The TAIL hook compares them
 * with the values afterwards and, only if either changed, writes the eater's new values and
 * method_35219 result onto every other eligible online player, replacing their values rather than
 * adding to them.
 */
package cz.brilarel.mixin;

import cz.norvezo.SharedGuard;

import net.minecraft.class_1309;
import net.minecraft.class_1702;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_3222;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1799.class)
public abstract class SharedFoodAfterConsumeMixin {
    // Food state of the eater captured before the item is consumed
    private static final ThreadLocal<Integer> BEFORE_FOOD = ThreadLocal.withInitial(() -> -1);
    /**
     * Both thread-locals start at -1 and keep the last stored value; only class_3222 users
     * overwrite them.
     */
    private static final ThreadLocal<Float> BEFORE_SAT = ThreadLocal.withInitial(() -> -1f);

    @Inject(method = "finishUsingItem", at = @At("HEAD"))
    private void beforeFinish(class_1937 level, class_1309 user, CallbackInfoReturnable<class_1799> cir) {
        if (!(user instanceof class_3222 sp)) return;
        class_1702 fd = sp.method_7344();
        BEFORE_FOOD.set(fd.method_7586());
        BEFORE_SAT.set(fd.method_7589());
    }

    @Inject(method = "finishUsingItem", at = @At("TAIL"))
    private void afterFinish(class_1937 level, class_1309 user, CallbackInfoReturnable<class_1799> cir) {
        if (SharedGuard.isSharing()) return;
        if (!(user instanceof class_3222 eater)) return;
        if (eater.method_7337() || eater.method_7325()) return;

        class_1702 src = eater.method_7344();
        int afterFood = src.method_7586();
        float afterSat = src.method_7589();
        int beforeFood = BEFORE_FOOD.get();
        float beforeSat = BEFORE_SAT.get();
        // Example: eating moves food from 14 to 18, so the pair differs and the copy runs, while
        // an item that leaves both values unchanged shares nothing. Float.compare tests saturation
        // for exact equality.
        if (beforeFood == afterFood && Float.compare(beforeSat, afterSat) == 0) return;

        final float exhaustion = src.method_35219();

        SharedGuard.runSharing(() -> {
            for (class_3222 p : eater.method_5682().method_3760().method_14571()) {
                if (p == eater) continue;
                if (p.method_7337() || p.method_7325()) continue;

                class_1702 other = p.method_7344();
                other.method_7580(afterFood);
                other.method_7581(afterSat);
                other.method_35218(exhaustion);
            }
        });
    }
}
