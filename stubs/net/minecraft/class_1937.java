// Stand-in for Minecraft's World: a side, a time, and sounds that are printed.
package net.minecraft;

public class class_1937 {
    public final boolean field_9236;
    long time;

    public class_1937(boolean client) { field_9236 = client; }
    public long method_8510() { return time; }

    public void method_43128(class_1657 except, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) {
        System.out.println("[sound] " + sound.name() + " " + category + " volume " + volume + " pitch " + pitch);
    }
}
