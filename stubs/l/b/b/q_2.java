package l.b.b;

/**
 * Stand-in for the task io.socket.client.Socket runs on its event thread to connect (renamed
 * l.b.b.q_2): it connects the socket.
 */
public final class q_2 implements Runnable {

    private final o_2 socket;

    public q_2(o_2 socket) {
        this.socket = socket;
    }

    @Override
    public void run() {
        socket.socket.connect();
    }
}
