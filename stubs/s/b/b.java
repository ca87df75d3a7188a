package s.b;

/**
 * Stand-in for org.json.JSONException (renamed s.b.b). The app calls the renamed org.json members
 * as if they threw nothing checked (the copy socket.io bundled), so this one is unchecked: the
 * stand-ins c_2 and a throw it with the real JSONException as its cause.
 */
public class b extends RuntimeException {

    public b(Throwable cause) {
        super(cause.getMessage(), cause);
    }
}
