// Stand-in for Minecraft's PillagerEntity, with the MobEntity members the mod calls.
package net.minecraft;
public class class_1604 extends class_1309 {
    class_1309 target;
    public class_1309 method_5968() { return target; }
    public void method_5980(class_1309 target) { this.target = target; }
}
