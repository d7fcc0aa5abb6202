// Stand-in for Brigadier's IntegerArgumentType.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.CommandDispatcher.CommandContext;

public record IntegerArgumentType(int min, int max) {
    public static IntegerArgumentType integer(int min, int max) { return new IntegerArgumentType(min, max); }
    public static int getInteger(CommandContext<?> context, String name) { return context.arguments().get(name); }

    public int parse(String word) {
        int value = Integer.parseInt(word);
        // Brigadier throws CommandSyntaxException for out-of-range integers, not
        // IllegalArgumentException.
        if (value < min || value > max) throw new IllegalArgumentException(value + " is not between " + min + " and " + max);
        return value;
    }
}
