package com.aldelia.injustcpss.ui.assetsmanegement;

import android.os.Bundle;
import android.widget.ExpandableListView;

import androidx.appcompat.app.AppCompatActivity;

import com.aldelia.injustcpss.data.entities.Asset;
import com.aldelia.injustcpss.data.entities.SimpleExpandableItem;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import app.assets.AssetsItemClickListener;
import app.feed.cards.ExpandableSimpleAdapter;

/**
 * Lists the assets of one room (the "code" extra) from the "assets" extra, one group per asset
 * with a row per field. Tapping its "Source Location Code" row returns the asset as "asset".
 */
public class AssetsManagement extends AppCompatActivity {

    public List<Asset> assets = new ArrayList<>();
    public ArrayList<SimpleExpandableItem> groups = new ArrayList<>();
    public ExpandableListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        listView = new ExpandableListView(this);
        setContentView(listView);
        String code = getIntent().getStringExtra("code");
        ArrayList<Asset> all = (ArrayList<Asset>) getIntent().getSerializableExtra("assets");
        if (all != null) {
            for (Asset asset : all) {
                if (asset != null && asset.location_code != null && asset.location_code.equals(code)) {
                    assets.add(asset);
                    groups.add(groupOf(asset));
                }
            }
        }
        listView.setAdapter(new ExpandableSimpleAdapter(this, groups));
        listView.setOnChildClickListener(new AssetsItemClickListener(this));
    }

    /** One group for an asset: its description as the title, a row per non-empty field. */
    public static SimpleExpandableItem groupOf(Asset asset) {
        SimpleExpandableItem group = new SimpleExpandableItem();
        group.name = asset.description != null ? asset.description : asset.asset_tag;
        group.object = asset;
        ArrayList<SimpleExpandableItem> rows = new ArrayList<>();
        for (Field field : Asset.class.getFields()) {
            if (Modifier.isStatic(field.getModifiers())) {
                continue;
            }
            try {
                Object value = field.get(asset);
                if (value != null && !String.valueOf(value).isEmpty()) {
                    SimpleExpandableItem row = new SimpleExpandableItem();
                    row.name = labelOf(field.getName()) + ": " + value;
                    row.object = asset;
                    rows.add(row);
                }
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        group.setSubList(rows);
        return group;
    }

    /** A field name as a label, e.g. "Source_location_code" gives "Source Location Code". */
    public static String labelOf(String fieldName) {
        StringBuilder out = new StringBuilder();
        for (String word : fieldName.split("_")) {
            if (word.isEmpty()) {
                continue;
            }
            if (out.length() > 0) {
                out.append(' ');
            }
            out.append(Character.toUpperCase(word.charAt(0))).append(word.substring(1));
        }
        return out.toString();
    }

    /** Forgets the asset list once one was picked. */
    public void clearSelection() {
        assets = new ArrayList<>();
        groups.clear();
    }
}
