// Stand-in for Minecraft's Player.
package net.minecraft;

public class class_1657 extends class_1309 {
    public String mode = "survival";
    class_1702 food = new class_1702();

    public boolean method_7337() { return mode.equals("creative"); }
    public boolean method_7325() { return mode.equals("spectator"); }
    public class_1702 method_7344() { return food; }

    public void method_7322(float exhaustion) {
        // Checks mode strings, not the player's invulnerable ability flag.
        if (!method_7337() && !method_7325()) food.exhaustion = Math.min(40, food.exhaustion + exhaustion);
    }
}
