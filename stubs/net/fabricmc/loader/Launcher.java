// Stand-in for Fabric Loader, also Mixin's service.
package net.fabricmc.loader;

import com.google.gson.Gson;
import java.io.*;
import java.util.*;
import net.fabricmc.api.ModInitializer;
import org.objectweb.asm.*;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.*;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;

public class Launcher extends MixinServiceAbstract implements IGlobalPropertyService, IClassBytecodeProvider {
    static final ClassLoader PARENT = Launcher.class.getClassLoader();
    static IMixinTransformer transformer;
    static final ClassLoader LOADER = new ClassLoader(null) {
        protected Class<?> findClass(String name) throws ClassNotFoundException {
            if (!name.matches("(cz|net\\.minecraft|com\\.mojang|net\\.fabricmc\\.fabric)\\..*")) return PARENT.loadClass(name);
            byte[] bytes = transformer.transformClassBytes(name, name, bytes(name));
            return defineClass(name, bytes, 0, bytes.length);
        }
    };
    Map<IPropertyKey, Object> properties = new HashMap<>();

    static class Mod { List<String> mixins; Map<String, List<String>> entrypoints; }

    public static void main(String[] args) throws Exception {
        if (transformer == null) {
            MixinBootstrap.init();
            // Mixin entries must be plain strings here, while Fabric also accepts objects with
            // config and environment fields.
            Mod mod = new Gson().fromJson(new InputStreamReader(PARENT.getResourceAsStream("fabric.mod.json")), Mod.class);
            mod.mixins.forEach(Mixins::addConfiguration);
            transformer = ((Launcher) MixinService.getService()).getInternal(IMixinTransformerFactory.class).createTransformer();
            // Only classes with a no-argument constructor that implement ModInitializer work here,
            // while Fabric also accepts method and field references and language adapters.
            for (String main : mod.entrypoints.get("main")) ((ModInitializer) LOADER.loadClass(main).getConstructor().newInstance()).onInitialize();
        }
        ((Runnable) LOADER.loadClass("net.minecraft.server.MinecraftServer").getConstructor().newInstance()).run();
    }

    static byte[] bytes(String name) {
        try (InputStream in = PARENT.getResourceAsStream(name.replace('.', '/') + ".class")) {
            return in.readAllBytes();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String getName() { return "Launcher"; }
    public boolean isValid() { return true; }
    public MixinEnvironment.Phase getInitialPhase() { return MixinEnvironment.Phase.DEFAULT; }
    /**
     * Fabric's Mixin service returns itself as class provider, but here none is given.
     */
    public IClassProvider getClassProvider() { return null; }
    public IClassBytecodeProvider getBytecodeProvider() { return this; }
    public ITransformerProvider getTransformerProvider() { return null; }
    public IClassTracker getClassTracker() { return null; }
    public IMixinAuditTrail getAuditTrail() { return null; }
    public Collection<String> getPlatformAgents() { return List.of(); }
    public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
    public InputStream getResourceAsStream(String name) { return PARENT.getResourceAsStream(name); }

    record Key(String name) implements IPropertyKey {}
    public IPropertyKey resolveKey(String name) { return new Key(name); }
    public <T> T getProperty(IPropertyKey key) { return getProperty(key, null); }
    public void setProperty(IPropertyKey key, Object value) { properties.put(key, value); }
    public <T> T getProperty(IPropertyKey key, T fallback) { return (T) properties.getOrDefault(key, fallback); }
    public String getPropertyString(IPropertyKey key, String fallback) { return getProperty(key, fallback); }

    public ClassNode getClassNode(String name) { return getClassNode(name, true, 0); }
    public ClassNode getClassNode(String name, boolean transform) { return getClassNode(name, transform, 0); }
    public ClassNode getClassNode(String name, boolean transform, int flags) {
        ClassNode node = new ClassNode();
        new ClassReader(bytes(name)).accept(node, flags);
        return node;
    }
}
