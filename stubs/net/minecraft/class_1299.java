// Stand-in for Minecraft's EntityType.
package net.minecraft;
public enum class_1299 {
    field_6112;
    /**
     * Spawns no entity in this stub, unlike Minecraft; it only records the type and position.
     */
    public void method_47821(class_3218 world, class_2338 pos, class_3730 reason) { world.events.add(this); world.events.add(pos); }
}
