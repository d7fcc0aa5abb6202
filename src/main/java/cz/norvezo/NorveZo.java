/*
 * Sets up a shared maximum health and the on/off switch that the mixins read. Players get max
 * health norveZo when they join and when COPY_FROM fires. A norvezo command gated by
 * method_9259(2) changes enabled or norveZo, and its on and set branches reapply the limit to
 * every online player.
 */
package cz.norvezo;

import com.mojang.brigadier.arguments.IntegerArgumentType;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.entity.event.v1.ServerPlayerEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.class_2170;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_5134;

public class NorveZo implements ModInitializer {
    public static final String MOD_ID = "norvezo";
    /**
     * Checked by the damage and exhaustion mixins and by the join and copy handlers; false makes
     * each of them do nothing.
     */
    public static boolean enabled = true;
    public static int norveZo = 20; // default 20 (10 hearts)

    @Override
    public void onInitialize() {
        ServerPlayConnectionEvents.JOIN.register((handler, sender, server) -> {
            if (!enabled) return;
            applyMaxHealth(handler.field_14140);
        });

        ServerPlayerEvents.COPY_FROM.register((oldPlayer, newPlayer, alive) -> {
            if (!enabled) return;
            applyMaxHealth(newPlayer);
        });

        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> {
            dispatcher.register(class_2170.method_9247("norvezo")
                .requires(source -> source.method_9259(2))
                .then(class_2170.method_9247("on").executes(ctx -> {
                    enabled = true;
                    for (class_3222 p : ctx.getSource().method_9211().method_3760().method_14571()) applyMaxHealth(p);
                    ctx.getSource().method_9226(() -> class_2561.method_43470("cz.norvezo.NorveZo ENABLED"), false);
                    return 1;
                }))
                .then(class_2170.method_9247("off").executes(ctx -> {
                    // Turning off only clears the flag, so max health that was already applied
                    // stays at norveZo.
                    enabled = false;
                    ctx.getSource().method_9226(() -> class_2561.method_43470("cz.norvezo.NorveZo DISABLED"), false);
                    return 1;
                }))
                .then(class_2170.method_9247("set").then(class_2170.method_9244("value", IntegerArgumentType.integer(1, 40)).executes(ctx -> {
                    norveZo = IntegerArgumentType.getInteger(ctx, "value");
                    for (class_3222 p : ctx.getSource().method_9211().method_3760().method_14571()) applyMaxHealth(p);
                    ctx.getSource().method_9226(() -> class_2561.method_43470("Shared health set to " + norveZo), false);
                    return 1;
                })))
            );
        });
    }

    private static void applyMaxHealth(class_3222 player) {
        // If the player lacks this attribute, the base value is left alone, but health is still
        // clamped below.
        if (player.method_5996(class_5134.field_23716) != null)
            player.method_5996(class_5134.field_23716).method_6192(norveZo);

        // Health above the new maximum is lowered to it: with norveZo at 10, a player at 18 drops
        // to 10.
        if (player.method_6032() > norveZo) {
            player.method_6033(norveZo);
        }
    }
}
