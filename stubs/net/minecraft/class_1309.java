// Stand-in for Minecraft's LivingEntity.
package net.minecraft;

public class class_1309 {
    class_5134.Instance maxHealth = new class_5134.Instance();
    float health = 20;

    public boolean method_5643(class_1282 source, float amount) {
        // Vanilla applies armor and hurt cooldown, but here the full amount comes off.
        boolean taken = amount > 0 && health > 0 && !(this instanceof class_1657 player && (player.method_7337() || player.method_7325()));
        if (taken) method_6033(health - amount);
        return taken;
    }

    public float method_6032() { return health; }
    public void method_6033(float health) { this.health = Math.max(0, Math.min(health, (float) maxHealth.base)); }
    public class_5134.Instance method_5996(Object attribute) { return maxHealth; }
    public class_1282.Sources method_48923() { return new class_1282.Sources(); }
}
