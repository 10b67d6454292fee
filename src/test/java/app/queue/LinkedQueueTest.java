/*
 * Checks LinkedQueue as a first-in, first-out queue used by two producer threads and a polling
 * consumer. offer takes one item or several, poll returns null once the queue is empty, and clear
 * drops everything while leaving the queue usable.
 */
package app.queue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class LinkedQueueTest {

    @Test
    public void pollsInOfferOrderThenNull() {
        LinkedQueue<String> queue = new LinkedQueue<>();
        queue.offer("a");
        // An offer of several items keeps them in argument order.
        queue.offer("b", "c");
        queue.offer("d");
        List<String> polled = new ArrayList<>();
        // The loop ends on the null that poll returns once the queue is empty.
        for (String item; (item = queue.poll()) != null; ) {
            polled.add(item);
        }
        assertEquals(List.of("a", "b", "c", "d"), polled);
        assertTrue(queue.isEmpty());
    }

    @Test
    public void clearEmptiesTheQueue() {
        LinkedQueue<Integer> queue = new LinkedQueue<>();
        queue.offer(1, 2);
        queue.clear();
        assertTrue(queue.isEmpty());
        assertNull(queue.poll());
        // Items offered after clear are polled normally.
        queue.offer(3);
        assertEquals(Integer.valueOf(3), queue.poll());
    }

    @Test
    public void concurrentProducersKeepTheirOwnOrder() throws InterruptedException {
        LinkedQueue<int[]> queue = new LinkedQueue<>();
        int count = 20000;
        Thread[] producers = new Thread[2];
        for (int p = 0; p < producers.length; p++) {
            int id = p;
            producers[p] = new Thread(() -> {
                for (int i = 0; i < count; i++) {
                    // Each item carries its producer's id and its sequence number.
                    queue.offer(new int[]{id, i});
                }
            });
            producers[p].start();
        }
        // next holds the sequence number expected next from each producer.
        int[] next = new int[producers.length];
        // The 10-second deadline turns a lost item into a failed assertion instead of a hung test.
        long deadline = System.currentTimeMillis() + 10_000;
        // The consumer polls while the producers are still running and spins on null results until
        // all 40000 items have arrived.
        for (int received = 0; received < count * producers.length; ) {
            assertTrue("an offered item was lost", System.currentTimeMillis() < deadline);
            int[] item = queue.poll();
            if (item != null) {
                // Items from one producer must arrive in sequence, though the two producers' items
                // may interleave.
                assertEquals(next[item[0]]++, item[1]);
                received++;
            }
        }
        for (Thread producer : producers) {
            producer.join();
        }
        // Once both producers have finished, every item has been taken.
        assertTrue(queue.isEmpty());
    }
}
