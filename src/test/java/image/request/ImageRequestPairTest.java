/*
 * Checks how ImageRequestPair runs two Glide requests under a parent RequestCoordinator. The
 * parent and both requests are dynamic proxies that append "name.method" to calls, so each test
 * asserts which calls the pair made and in what order. Only the first request begins. The second
 * begins after the first fails, and only the second's failure reaches the parent. Success of the
 * first completes the pair without starting the second.
 */
package image.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.RequestCoordinator;

import org.junit.Test;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

public class ImageRequestPairTest {

    private final List<String> calls = new ArrayList<>();

    /** Records "name.method" for every call except equals/hashCode; boolean calls answer true. */
    private <T> T recorder(Class<T> type, String name) {
        // equals, hashCode and toString are answered by identity and name without logging, so
        // comparing or printing the proxies leaves calls unchanged.
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            switch (method.getName()) {
                case "equals": return proxy == args[0];
                case "hashCode": return System.identityHashCode(proxy);
                case "toString": return name;
            }
            calls.add(name + "." + method.getName());
            // Every boolean query returns true, so any permission the pair asks of the parent is
            // granted and the outcome rests on the pair's own logic; other methods return null.
            return method.getReturnType() == boolean.class ? Boolean.TRUE : null;
        }));
    }

    private final RequestCoordinator parent = recorder(RequestCoordinator.class, "parent");
    private final Request first = recorder(Request.class, "first");
    private final Request second = recorder(Request.class, "second");
    /**
     * JUnit builds a new instance for each test, so each test gets a fresh pair and an empty calls
     * list.
     */
    private final ImageRequestPair pair = new ImageRequestPair(new Object(), parent);

    {
        // This instance initializer runs after the field initializers above it, so first and
        // second already exist when they are handed to the pair.
        pair.setRequests(first, second);
    }

    @Test
    public void secondStartsOnlyAfterFirstFails() {
        pair.begin();
        assertEquals(List.of("first.begin"), calls);
        // While the first request is still running, the second may not set an image.
        assertFalse(pair.canSetImage(second));
        assertTrue(pair.isRunning());

        calls.clear();
        pair.onRequestFailed(first);
        assertEquals(List.of("second.begin"), calls);
        assertTrue(pair.canSetImage(second));
    }

    @Test
    public void onlyTheSecondFailureReachesTheParent() {
        pair.begin();
        pair.onRequestFailed(first);
        calls.clear();
        // The first's failure was handled inside the pair; the second's is passed on to the parent
        // and leaves the pair no longer running.
        pair.onRequestFailed(second);
        assertEquals(List.of("parent.onRequestFailed"), calls);
        assertFalse(pair.isRunning());
    }

    @Test
    public void successOfTheFirstCompletesWithoutTheSecond() {
        assertFalse(pair.isComplete());
        pair.begin();
        pair.onRequestSuccess(first);
        assertTrue(pair.isComplete());
        // The pair completes on the first's success and reports it to the parent, and the second
        // request is never begun.
        assertFalse(calls.contains("second.begin"));
        assertTrue(calls.contains("parent.onRequestSuccess"));
    }
}
