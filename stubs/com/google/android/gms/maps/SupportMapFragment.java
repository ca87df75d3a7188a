package com.google.android.gms.maps;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import i.e.a.b.j.b;

/**
 * Stand-in for Play services maps' SupportMapFragment: a real androidx Fragment with a plain,
 * empty view. getMapAsync hands the callback this fragment's one stand-in map (posted on the main
 * looper); the map is told the view's size whenever the view is laid out.
 */
public class SupportMapFragment extends Fragment {

    private final b map = new b();

    public SupportMapFragment() {
    }

    public static SupportMapFragment newInstance() {
        return new SupportMapFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout view = new FrameLayout(inflater.getContext());
        view.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                       int oldLeft, int oldTop, int oldRight, int oldBottom) {
                map.setViewSize(right - left, bottom - top, v.getResources().getDisplayMetrics().density);
            }
        });
        return view;
    }

    public void getMapAsync(final OnMapReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onMapReady(map);
            }
        });
    }

    /** This fragment's map, without waiting (not in the real class). */
    public b getMap() {
        return map;
    }
}
