// Stand-in for Minecraft's dedicated server and its console.
package net.minecraft.server;

import com.mojang.brigadier.CommandDispatcher;
import java.util.*;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.entity.event.v1.ServerPlayerEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.*;

public class MinecraftServer implements Runnable {
    PlayerList players = new PlayerList();
    CommandDispatcher<class_2170.Source> dispatcher = new CommandDispatcher<>();

    public static class PlayerList extends LinkedHashMap<String, class_3222> {
        public List<class_3222> method_14571() { return List.copyOf(values()); }
    }

    public PlayerList method_3760() { return players; }

    public void run() {
        // Registry access and environment arrive as null here, unlike Fabric, which passes real
        // objects.
        CommandRegistrationCallback.EVENT.forEach(callback -> callback.call(dispatcher, null, null));
        for (Scanner console = new Scanner(System.in); console.hasNextLine(); ) {
            try {
                run(console.nextLine());
            } catch (RuntimeException e) {
                System.out.println(e);
            }
        }
    }

    void run(String line) {
        String[] words = line.split(" ");
        switch (words[0]) {
            case "join" -> {
                class_3222 player = new class_3222(this, words[1]);
                players.put(player.name, player);
                // Fabric passes a packet sender as the second argument, but here it is null.
                ServerPlayConnectionEvents.JOIN.forEach(callback -> callback.call(new class_3244(player), null, this));
            }
            case "damage" -> players.get(words[1]).method_5643(new class_1282(), Float.parseFloat(words[2]));
            case "exhaust" -> players.get(words[1]).method_7322(Float.parseFloat(words[2]));
            case "eat" -> new class_1799(Integer.parseInt(words[2]), Float.parseFloat(words[3])).method_7910(new class_1937(), players.get(words[1]));
            case "gamemode" -> players.get(words[1]).mode = words[2];
            case "respawn" -> {
                class_3222 old = players.get(words[1]), player = new class_3222(this, old.name);
                player.mode = old.mode;
                players.put(player.name, player);
                ServerPlayerEvents.COPY_FROM.forEach(callback -> callback.call(old, player, false));
            }
            case "list" -> players.values().forEach(System.out::println);
            case "as" -> dispatcher.execute(line.split(" ", 3)[2], new class_2170.Source(this, 0));
            default -> dispatcher.execute(line, new class_2170.Source(this, 4));
        }
    }
}
