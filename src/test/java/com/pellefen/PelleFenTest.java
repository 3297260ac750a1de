/*
 * Tests what the mixins woven at class load add to the client stubs, whose own methods do nothing.
 * One test gives the world a removed and a live living entity: after 6000 frame calls the texture
 * counter must still be 0, and the 6001st, a tick, must raise it to 1 and clear only the removed
 * entity's brain. The other expects three render and client calls each to raise the garbage
 * collection count.
 */
package com.pellefen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.management.ManagementFactory;
import net.fabricmc.loader.Launcher;
import net.minecraft.class_1309;
import net.minecraft.class_310;
import net.minecraft.class_638;
import net.minecraft.class_757;
import net.minecraft.class_761;
import org.junit.Test;

public class PelleFenTest {
    static {
        // Runs first, so the agent transformer is installed before any net.minecraft class loads
        // and can still rewrite it.
        Launcher.main(new String[0]);
    }

    @Test
    public void clearsRemovedBrainsEvery6000TickCalls() {
        class_310 client = new class_310();
        client.field_1687 = new class_638();
        class_1309 removed = new class_1309();
        class_1309 alive = new class_1309();
        removed.removed = true;
        client.field_1687.add(removed);
        client.field_1687.add(alive);
        for (int i = 0; i < 5999; i++) {
            client.method_1523(true);
        }
        client.method_1523(false);
        assertEquals(0, client.method_1531().ticks);
        client.method_1523(true);
        assertEquals(1, client.method_1531().ticks);
        assertTrue(removed.brain.cleared && !alive.brain.cleared);
    }

    @Test
    public void asksForCollections() {
        for (Runnable job : new Runnable[] {new class_757()::method_3203, new class_761()::close, new class_310()::method_1490}) {
            long before = collections();
            job.run();
            assertTrue(collections() > before);
        }
    }

    /**
     * Sums counts over every collector bean, so a collection by any one of them raises the total.
     */
    private static long collections() {
        return ManagementFactory.getGarbageCollectorMXBeans().stream().mapToLong(bean -> bean.getCollectionCount()).sum();
    }
}
