/*
 * Holds a DirectionsApi and a Context, plus the flags loaded and loggingEnabled. Both flags start
 * false and are public, so other code can read and change them.
 */
package repository;

import android.content.Context;

import api.DirectionsApi;

public class FavoriteHolder{
    public DirectionsApi favoriteRepository;
    public boolean loaded = false;
    // GPS samples are written to <files>/logs/GPSResult-<session>.txt while navigating
    public boolean loggingEnabled = false;
    public Context context;


    public FavoriteHolder(DirectionsApi repository, Context context) {
        this.favoriteRepository = repository;
        this.context = context;
    }
}
