// Stand-in for Minecraft's ItemStack.
package net.minecraft;
public class class_1799 {
    public final class_1792 item;
    public int count;
    public class_1799(class_1792 item, int count) { this.item = item; this.count = count; }
    /**
     * A null item counts as empty here, where Minecraft checks for air.
     */
    public boolean method_7960() { return item == null || count <= 0; }
    public boolean method_31574(class_1792 item) { return this.item == item; }
    public class_1799 method_7971(int amount) { amount = Math.min(amount, count); count -= amount; return new class_1799(item, amount); }
}
