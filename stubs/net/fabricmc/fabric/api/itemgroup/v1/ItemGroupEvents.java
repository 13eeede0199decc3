// Stand-in for Fabric API's ItemGroupEvents: one event per creative tab, whose listeners add to the tab's entries.
package net.fabricmc.fabric.api.itemgroup.v1;
import java.util.*;
import net.minecraft.*;
public final class ItemGroupEvents {
    static final Map<class_5321<?>, Event> EVENTS = new HashMap<>();
    public static Event modifyEntriesEvent(class_5321<?> group) { return EVENTS.computeIfAbsent(group, g -> new Event()); }
    public interface Entries { void method_45421(class_1792 item); }
    public interface ModifyEntries { void modifyEntries(Entries entries); }
    public static class Event extends ArrayList<ModifyEntries> {
        public void register(ModifyEntries listener) { add(listener); }
        public ModifyEntries invoker() { return entries -> forEach(listener -> listener.modifyEntries(entries)); }
    }
}
