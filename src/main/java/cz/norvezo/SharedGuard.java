package cz.norvezo;

/**
 * Holds a per-thread flag that is true while runSharing runs its Runnable, so that mixin hooks can
 * skip calls caused by their own sharing.
 */
public final class SharedGuard {
    private static final ThreadLocal<Boolean> SHARING = ThreadLocal.withInitial(() -> false);

    public static boolean isSharing() {
        return SHARING.get();
    }

    public static void runSharing(Runnable r) {
        if (isSharing()) return;
        SHARING.set(true);
        try {
            r.run();
        } finally {
            SHARING.set(false);
        }
    }
}
