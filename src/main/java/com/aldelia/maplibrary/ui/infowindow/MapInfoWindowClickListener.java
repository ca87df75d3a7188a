package com.aldelia.maplibrary.ui.infowindow;

/**
 * MapInfoWindowClickListener
 */
public interface MapInfoWindowClickListener {

    /**
     * onClickListener
     */
    void onClickListener();
}
