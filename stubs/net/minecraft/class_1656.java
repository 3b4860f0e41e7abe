// Stand-in for Minecraft's PlayerAbilities: flying, allow flying, creative.
package net.minecraft;

public class class_1656 {
    public boolean field_7479, field_7478, field_7477;

    @Override
    public String toString() { return "flying=" + field_7479 + " allowFlying=" + field_7478 + " creative=" + field_7477; }
}
