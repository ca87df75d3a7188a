package l.b.c.a;

import io.socket.emitter.Emitter;

/**
 * Stand-in for io.socket.emitter.Emitter.Listener (renamed l.b.c.a.a_2): the app's listeners
 * write a(args); JSON arguments reach them as the renamed org.json types (s.b.c_2, s.b.a).
 */
public interface a_2 extends Emitter.Listener {

    void a(Object... args);

    @Override
    default void call(Object... args) {
        Object[] values = new Object[args.length];
        for (int i = 0; i < args.length; i++) {
            values[i] = s.b.c_2.from(args[i]);
        }
        a(values);
    }
}
