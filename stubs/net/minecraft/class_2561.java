// Stand-in for Minecraft's Text; formatting is for the renderer, which is not rebuilt.
package net.minecraft;
public record class_2561(String string, boolean translatable) {
    public static class_2561 method_43471(String key) { return new class_2561(key, true); }
    public static class_2561 method_43470(String literal) { return new class_2561(literal, false); }
    public class_2561 method_27692(class_124 format) { return this; }
    public class_2561 method_27695(class_124... formats) { return this; }
}
