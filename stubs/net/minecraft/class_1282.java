// Stand-in for Minecraft's DamageSource.
package net.minecraft;

public class class_1282 {
    public static class Sources {
        public class_1282 method_48830() { return new class_1282(); }
    }
}
