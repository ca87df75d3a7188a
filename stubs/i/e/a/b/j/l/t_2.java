package i.e.a.b.j.l;

import android.os.RemoteException;

import com.google.android.gms.maps.model.RuntimeRemoteException;

/**
 * Stand-in for the renamed Play services maps RuntimeRemoteException; it is the real-named
 * stand-in.
 */
public class t_2 extends RuntimeRemoteException {

    public t_2(RemoteException e) {
        super(e);
    }
}
