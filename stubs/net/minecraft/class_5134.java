// Stand-in for Minecraft's Attributes.
package net.minecraft;

public class class_5134 {
    /**
     * A string, not an attribute.
     */
    public static final Object field_23716 = "max_health";

    public static class Instance {
        double base = 20;

        public void method_6192(double base) { this.base = base; }
    }
}
