package l.b.b;

import io.socket.client.Socket;

import l.b.c.a.a_2;

/**
 * Stand-in for io.socket.client.Socket (renamed l.b.b.o_2). The real socket is made by its
 * Manager, so this holds the one IO.socket gave.
 */
public final class o_2 {

    public final Socket socket;

    public o_2(Socket socket) {
        this.socket = socket;
    }

    /** on(event, listener) */
    public o_2 c(String event, a_2 listener) {
        socket.on(event, listener);
        return this;
    }

    /** emit(event, args) */
    public o_2 a(String event, Object... args) {
        socket.emit(event, args);
        return this;
    }
}
