// Stand-in for Minecraft's client Screen: Shift is held when the game says so.
package net.minecraft;
public class class_437 {
    public static boolean shiftDown;
    public static boolean method_25442() { return shiftDown; }
}
