/*
 * Wraps a MapItem in a Resource together with a load-state code and an optional error, and offers
 * three shared instances for the success, loading and failed states.
 */
package com.aldelia.maplibrary.ui.map;

import app.network.resource.Resource;

/**
 * MapItemState
 */
public class MapItemState extends Resource<MapItem> {

    /**
     * The shared states carry no MapItem; ERROR_STATE holds a Throwable with no message.
     */
    public static MapItemState SUCCESS_STATE = new MapItemState(null, Resource.LoadState.SUCCESS.code, null);
    public static MapItemState LOADING_STATE = new MapItemState(null, Resource.LoadState.LOADING.code, null);
    public static MapItemState ERROR_STATE = new MapItemState(null,
            Resource.LoadState.FAILED.code, new Throwable());

    /**
     * constructor
     *
     * @param data         data
     * @param currentState currentState
     * @param error        error
     */
    public MapItemState(MapItem data, int currentState, Throwable error) {
        // These fields are inherited from Resource.
        this.data = data;
        this.currentState = currentState;
        this.error = error;
    }
}
