// Stand-in for Minecraft's PlayerEntity; method_5773 is its tick.
package net.minecraft;

public class class_1657 {
    private final class_1937 world;
    private final class_1661 inventory = new class_1661();
    private final class_1656 abilities = new class_1656();

    public class_1657(class_1937 world) { this.world = world; }
    /**
     * Ticking does nothing here, unlike Minecraft, whose player tick updates the player every game
     * tick.
     */
    public void method_5773() { }
    public class_1661 method_31548() { return inventory; }
    public class_1656 method_31549() { return abilities; }

    /** The selected hotbar slot is always slot 0 here. */
    public class_1799 method_5998(class_1268 hand) { return inventory.method_5438(0); }
    public class_1937 method_37908() { return world; }
    public double method_23317() { return 0; }
    public double method_23318() { return 64; }
    public double method_23321() { return 0; }

    public void method_7353(class_2561 message, boolean actionBar) {
        System.out.println((actionBar ? "[action bar] " : "[chat] ") + message.getString());
    }

    public void method_7355() { }
}
