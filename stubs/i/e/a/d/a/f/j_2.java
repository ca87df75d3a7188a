package i.e.a.d.a.f;

import android.os.RemoteException;

/**
 * Stand-in for the renamed YouTube Android Player API internal exception that wraps a
 * RemoteException from the player service.
 */
public class j_2 extends RuntimeException {

    public j_2(RemoteException e) {
        super(e);
    }
}
