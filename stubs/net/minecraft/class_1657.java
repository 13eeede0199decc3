// Stand-in for Minecraft's PlayerEntity.
package net.minecraft;
public class class_1657 extends class_1309 {
    public class_1799 method_5998(class_1268 hand) { return method_6118(class_1304.field_6173); }
}
