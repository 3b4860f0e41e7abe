// Stand-in for Minecraft's SoundEvent (class_3414), named by the field that holds it.
package net.minecraft;

public record class_3414(String name) {
    @Override
    public String toString() {
        return name;
    }
}
