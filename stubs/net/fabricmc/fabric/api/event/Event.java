// Stand-in for Fabric API's Event.
package net.fabricmc.fabric.api.event;

/**
 * Fabric's Event dispatches through invoker(), but callers here loop over this list themselves.
 */
public class Event<A, B, C> extends java.util.ArrayList<Event.Callback<A, B, C>> {
    public interface Callback<A, B, C> { void call(A a, B b, C c); }

    public void register(Callback<A, B, C> callback) { add(callback); }
}
