// Stand-in for Minecraft's ItemStack, as a food.
package net.minecraft;

public record class_1799(int food, float saturation) {
    public class_1799 method_7910(class_1937 level, class_1309 user) {
        if (user instanceof class_1657 player) {
            class_1702 data = player.food;
            data.food = Math.min(20, data.food + food);
            data.saturation = Math.min(data.food, data.saturation + saturation);
        }
        // Minecraft shrinks an eaten food stack; this returns it unchanged.
        return this;
    }
}
