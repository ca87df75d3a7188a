package com.aldelia.injustcpss.ui.map;

import android.os.Bundle;

import com.aldelia.injustcpss.R;
import com.aldelia.injustcpss.data.entities.Location;

import app.map.MallSelectListener;
import app.map.MapPageBase;

/**
 * The mall map screen: it holds a MapsFragment (the navigator). When started with a
 * "destinationLocation" extra, navigation to it starts once the malls have loaded.
 */
public class MapPageActivity extends MapPageBase {

    public static final String EXTRA_DESTINATION = "destinationLocation";

    public MapsFragment navigator;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_map_page);
        if (bundle == null) {
            Location location = (Location) getIntent().getSerializableExtra(EXTRA_DESTINATION);
            navigator = location != null ? new MapsFragment(new MallSelectListener(this, location)) : new MapsFragment();
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.map_page_container, navigator)
                    .commit();
        } else {
            navigator = (MapsFragment) getSupportFragmentManager().findFragmentById(R.id.map_page_container);
        }
    }
}
