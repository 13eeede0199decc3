// Stand-in for Minecraft's Registries.
package net.minecraft;
public interface class_7923 {
    class_2378<class_1792> field_41178 = new class_2378<>(class_7924.field_41197, new java.util.HashMap<>());
}
