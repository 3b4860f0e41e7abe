// Stand-in for Minecraft's RegistryEntry: comp_349() is the value.
package net.minecraft;

public record class_6880<T>(T comp_349) { }
