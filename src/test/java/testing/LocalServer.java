package testing;

import server.Server;

/** Starts the local server stand-in once per test run, on the port the app's URL strings name. */
public final class LocalServer {
    private static Server server;

    private LocalServer() {
    }

    public static synchronized Server start() {
        if (server == null) {
            server = Server.start(8765);
        }
        return server;
    }
}
