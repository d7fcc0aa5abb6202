// Stand-in for Minecraft's ServerPlayer.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_3222 extends class_1657 {
    public final String name;
    MinecraftServer server;

    public class_3222(MinecraftServer server, String name) { this.server = server; this.name = name; }

    public MinecraftServer method_5682() { return server; }

    /**
     * Vanilla's toString differs, and this layout is what the console list prints.
     */
    public String toString() {
        return "%s %s/%s %s %s %s %s".formatted(name, health, maxHealth.base, food.food, food.saturation, food.exhaustion, mode);
    }
}
