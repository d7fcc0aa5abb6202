// Stand-in for Minecraft's Commands.
package net.minecraft;

import com.mojang.brigadier.CommandDispatcher.Node;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import java.util.function.Supplier;
import net.minecraft.server.MinecraftServer;

public class class_2170 {
    public static Node<Source> method_9247(String name) { return new Node<>(name, null); }
    public static Node<Source> method_9244(String name, IntegerArgumentType type) { return new Node<>(name, type); }

    public record Source(MinecraftServer method_9211, int level) {
        public boolean method_9259(int required) { return level >= required; }
        /**
         * This only prints, while Minecraft also relays broadcast feedback to operators.
         */
        public void method_9226(Supplier<class_2561> message, boolean broadcast) { System.out.println(message.get().text()); }
    }
}
