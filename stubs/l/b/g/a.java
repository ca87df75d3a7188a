package l.b.g;

import io.socket.thread.EventThread;

/**
 * Stand-in for io.socket.thread.EventThread (renamed l.b.g.a).
 */
public final class a {

    private a() {
    }

    /** exec(task) */
    public static void a(Runnable task) {
        EventThread.exec(task);
    }
}
