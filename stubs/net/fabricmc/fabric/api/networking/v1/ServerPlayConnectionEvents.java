// Stand-in for Fabric API's ServerPlayConnectionEvents.
package net.fabricmc.fabric.api.networking.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_3244;

public interface ServerPlayConnectionEvents {
    Event<class_3244, Object, Object> JOIN = new Event<>();
}
