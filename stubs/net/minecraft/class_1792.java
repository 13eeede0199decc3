// Stand-in for Minecraft's Item.
package net.minecraft;
import java.util.function.Consumer;
public class class_1792 {
    public final class_1793 settings;
    public class_1792(class_1793 settings) { this.settings = settings; }
    public boolean method_7886(class_1799 stack) { return false; }
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) { return class_1269.field_5811; }
    public void method_67187(class_1799 stack, class_9635 context, class_10712 display, Consumer<class_2561> tooltip, class_1836 type) {}
    public interface class_9635 {}
    public static class class_1793 {
        public class_1741 material;
        public class_8051 type;
        /**
         * This and method_7889 ignore their argument here, while Minecraft's Settings stores the
         * key and the max count.
         */
        public class_1793 method_63686(class_5321<class_1792> key) { return this; }
        public class_1793 method_7889(int maxCount) { return this; }
        public class_1793 method_66332(class_1741 material, class_8051 type) { this.material = material; this.type = type; return this; }
    }
}
