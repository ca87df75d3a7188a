package com.google.android.gms.maps.model;

import android.os.RemoteException;

/**
 * Stand-in for Play services maps' RuntimeRemoteException: the unchecked wrapper of a
 * RemoteException from the map service.
 */
public class RuntimeRemoteException extends RuntimeException {

    public RuntimeRemoteException(RemoteException e) {
        super(e);
    }
}
