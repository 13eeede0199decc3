// Stand-in for Minecraft's LivingEntity, with the Entity members the mod calls.
package net.minecraft;
import java.util.*;
public class class_1309 {
    public double x, y, z, vx, vy, vz;
    public boolean field_6007;
    final Map<class_1304, class_1799> equipment = new EnumMap<>(class_1304.class);
    public class_1799 method_6118(class_1304 slot) { return equipment.getOrDefault(slot, new class_1799(null, 0)); }
    public void method_5673(class_1304 slot, class_1799 stack) { equipment.put(slot, stack); }
    /**
     * Always returns true and changes nothing here, unlike Minecraft's damage, which can fail.
     */
    public boolean method_64397(class_3218 world, class_1282 source, float amount) { return true; }
    public void method_5773() {}
    public class_2338 method_24515() { return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }
    public double method_23317() { return x; }
    public double method_23318() { return y; }
    public double method_23321() { return z; }
    public double method_5858(class_1309 other) { double dx = x - other.x, dy = y - other.y, dz = z - other.z; return dx * dx + dy * dy + dz * dz; }
    public void method_5762(double dx, double dy, double dz) { vx += dx; vy += dy; vz += dz; }
}
