/*
 * Stand-in for the IPification phone-number sign-in SDK, which no registry serves: the SDK's global
 * request state: whether a request is under way, and a limit on how often each kind of request
 * ("auth", "coverage") may start.
 */
package ipauth;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;

public final class AuthState {
    /** Set by the caller when a request starts; cleared by AuthService when the request ends. */
    public static volatile boolean isRequesting;

    public static final RateLimiter rateLimiter = new RateLimiter(5, 60_000L);

    private AuthState() {
    }

    /** Lets at most {@code max} requests of one kind start within any {@code windowMs} milliseconds. */
    public static final class RateLimiter {
        private final int max;
        private final long windowMs;
        private final Map<String, ArrayDeque<Long>> starts = new HashMap<>();

        RateLimiter(int max, long windowMs) {
            this.max = max;
            this.windowMs = windowMs;
        }

        /** True (and the start is counted) if a request of this kind may start now. */
        public synchronized boolean allow(String kind) {
            long now = System.currentTimeMillis();
            ArrayDeque<Long> times = starts.computeIfAbsent(kind, k -> new ArrayDeque<>());
            while (!times.isEmpty() && now - times.peekFirst() >= windowMs) {
                times.pollFirst();
            }
            if (times.size() >= max) {
                return false;
            }
            times.addLast(now);
            return true;
        }
    }
}
