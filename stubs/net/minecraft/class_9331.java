// Stand-in for Minecraft's data component type (class_9331).
package net.minecraft;

public final class class_9331<T> { }
