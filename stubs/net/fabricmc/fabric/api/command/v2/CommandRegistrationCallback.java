// Stand-in for Fabric API's CommandRegistrationCallback.
package net.fabricmc.fabric.api.command.v2;

import com.mojang.brigadier.CommandDispatcher;
import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_2170;

public interface CommandRegistrationCallback {
    /**
     * Fabric's callback also receives registry access and the registration environment.
     */
    Event<CommandDispatcher<class_2170.Source>, Object, Object> EVENT = new Event<>();
}
