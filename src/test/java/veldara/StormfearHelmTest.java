/*
 * Checks the helm mod against the stub game classes: registration, creative-tab entry, right-click
 * equipping, the tooltip, what happens when a wearer deals damage, and pillagers dropping a wearer
 * as their target. Setup loads the mods once through Knot and keeps the item in a static field.
 * JUnit makes a new instance for each test, so each test gets a fresh world and player.
 */
package veldara;

import static org.junit.Assert.*;

import com.google.gson.*;
import java.io.InputStreamReader;
import java.util.*;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.loader.Knot;
import net.minecraft.*;
import org.junit.*;

public class StormfearHelmTest {
    static class_1792 helm;
    final class_3218 world = new class_3218();
    final class_1657 player = new class_1657();

    /**
     * The cast fails unless the system class loader is a Knot, and the mods must be initialized
     * before the helm is read.
     */
    @BeforeClass
    public static void load() throws Exception {
        ((Knot) ClassLoader.getSystemClassLoader()).initializeMods();
        helm = StormfearHelm.STORMFEAR_HELM_ITEM;
    }

    /**
     * field_6173 is the slot the stub player reads as its hand.
     */
    void equip(class_1304 slot) { player.method_5673(slot, new class_1799(helm, 1)); }

    @Test
    public void registersTheHelmOnItsArmorMaterial() {
        assertEquals(Map.of(class_5321.method_29179(class_7924.field_41197, class_2960.method_60655(StormfearHelm.MOD_ID, "veldara")), helm), class_7923.field_41178.entries());
        assertSame(ModArmorMaterials.STORMFEAR_HELM_MATERIAL, helm.settings.material);
        assertEquals(class_8051.field_41934, helm.settings.type);
    }

    @Test
    public void listedInTheCombatTab() {
        List<class_1792> items = new ArrayList<>();
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).invoker().modifyEntries(items::add);
        assertEquals(List.of(helm), items);
    }

    @Test
    public void usingTheHelmWearsItOnlyOnABareHead() {
        // With the head empty, use returns field_5812, the helm moves to the head and the hand
        // empties. With the head taken, use returns field_5811 and the second helm stays in hand.
        equip(class_1304.field_6173);
        assertEquals(class_1269.field_5812, helm.method_7836(world, player, class_1268.field_5808));
        assertTrue(player.method_6118(class_1304.field_6169).method_31574(helm));
        assertTrue(player.method_5998(class_1268.field_5808).method_7960());
        equip(class_1304.field_6173);
        assertEquals(class_1269.field_5811, helm.method_7836(world, player, class_1268.field_5808));
        assertEquals(1, player.method_5998(class_1268.field_5808).count);
    }

    @Test
    public void tooltipShowsDetailsWithShiftAndStatsWhenAdvanced() {
        JsonObject lang = new Gson().fromJson(new InputStreamReader(getClass().getResourceAsStream("/assets/stormfear-helm-diskxk3f/lang/en_us.json")), JsonObject.class);
        for (boolean shift : new boolean[] {false, true}) {
            class_437.shiftDown = shift;
            List<class_2561> lines = new ArrayList<>();
            helm.method_67187(null, null, null, lines::add, new class_1836(shift));
            // There are two lines without Shift and nine with it. Every translatable key must
            // exist in the English lang file, while literal lines pass.
            assertEquals(shift ? 9 : 2, lines.size());
            for (class_2561 line : lines) assertTrue(line.string(), !line.translatable() || lang.has(line.string()));
        }
        assertTrue(helm.method_7886(null));
    }

    @Test
    public void whatAWearerDamagesIsStruckByLightningWithThunder() {
        class_1309 victim = new class_1309();
        victim.x = 3.5;
        victim.method_64397(world, new class_1282(player), 2);
        assertEquals(List.of(), world.events);
        // Unworn, nothing is recorded. Worn, the world records entity type field_6112, then the
        // victim's block (3.5 floors to 3), then the sound, in that order.
        equip(class_1304.field_6169);
        victim.method_64397(world, new class_1282(player), 2);
        assertEquals(List.of(class_1299.field_6112, new class_2338(3, 0, 0), class_3417.field_14865), world.events);
    }

    @Test
    public void aPillagerTargetingAWearerDropsItAndIsPushedAwayWithinTenBlocks() {
        equip(class_1304.field_6169);
        class_1604 near = new class_1604(), far = new class_1604();
        near.x = 9;
        far.x = 11;
        // near is 9 blocks from the player at the origin and far is 11. Both drop their target on
        // tick, but only near is pushed 0.3 in x.
        for (class_1604 pillager : List.of(near, far)) {
            pillager.method_5980(player);
            pillager.method_5773();
            assertNull(pillager.method_5968());
        }
        assertEquals(0.3, near.vx, 1e-9);
        assertTrue(near.field_6007);
        assertFalse(far.field_6007);
    }
}
