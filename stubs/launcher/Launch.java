// Stand-in for Fabric Loader's start: Mixin with the mod's configs (once a JVM), then a class
// loader that weaves the game and the mod, the entrypoints, and a fresh game.
package launcher;

import com.google.gson.Gson;
import java.io.InputStreamReader;
import java.util.List;
import java.util.Map;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.Mixins;

public final class Launch {
    private static boolean bootstrapped;

    @SuppressWarnings("unchecked")
    public static void main(String[] args) throws Exception {
        Map<String, Object> mod;
        try (InputStreamReader in = new InputStreamReader(Service.getResource("fabric.mod.json"))) {
            mod = new Gson().fromJson(in, Map.class);
        }
        if (!bootstrapped) {
            MixinBootstrap.init();
            ((List<String>) mod.get("mixins")).forEach(Mixins::addConfiguration);
            bootstrapped = true;
        }
        // Each call makes a new loader, so the woven game and mod classes and their static state
        // start afresh on every run, where Fabric Loader keeps one game class loader for the whole
        // JVM.
        ClassLoader game = new ClassLoader(Launch.class.getClassLoader()) {
            @Override
            protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
                synchronized (getClassLoadingLock(name)) {
                    Class<?> loaded = findLoadedClass(name);
                    if (loaded != null || !name.matches("(net\\.minecraft|net\\.fabricmc|dravator)\\..*")) {
                        return loaded != null ? loaded : super.loadClass(name, resolve);
                    }
                    byte[] bytes = Service.transformer.transformClassBytes(name, name, Service.bytes(name));
                    return defineClass(name, bytes, 0, bytes.length);
                }
            }
        };
        Map<String, List<String>> entrypoints = (Map<String, List<String>>) mod.get("entrypoints");
        for (String[] kind : new String[][] {{"main", "onInitialize"}, {"client", "onInitializeClient"}}) {
            for (String name : entrypoints.getOrDefault(kind[0], List.of())) {
                Object entrypoint = game.loadClass(name).getConstructor().newInstance();
                entrypoint.getClass().getMethod(kind[1]).invoke(entrypoint);
            }
        }
        game.loadClass("net.minecraft.Game").getMethod("main", String[].class).invoke(null, (Object) args);
    }
}
