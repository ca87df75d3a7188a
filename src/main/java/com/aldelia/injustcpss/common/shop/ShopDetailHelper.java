package com.aldelia.injustcpss.common.shop;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

import java.util.Locale;

import app.map.model.MapGraph;

/**
 * Shows what is known about a grid node of a mall map (its index, floor and position) in a
 * dialog, and tells the listener when the dialog is closed.
 */
public class ShopDetailHelper {

    public interface Listener {
        void onShopDetailsClosed();
    }

    public final Context context;
    public final Activity activity;
    public final Listener listener;

    public ShopDetailHelper(Context context, Activity activity, Listener listener) {
        this.context = context;
        this.activity = activity;
        this.listener = listener;
    }

    public void showShopDetails(MapGraph.GraphPoint node, String mallId, String floorNumber) {
        String message = String.format(Locale.US, "Mall %s, floor %s\nPoint %s at %.6f, %.6f",
                mallId, floorNumber, node.index, node.latitude, node.longitude);
        new AlertDialog.Builder(activity)
                .setTitle("Grid point")
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .setOnDismissListener(dialog -> {
                    if (listener != null) {
                        listener.onShopDetailsClosed();
                    }
                })
                .show();
    }
}
