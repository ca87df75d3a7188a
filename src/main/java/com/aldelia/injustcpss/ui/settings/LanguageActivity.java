/*
 * Shows a vertical list of two language choices and hands taps to a LanguageSelectListener built
 * on this activity. Each row carries its display title and its language code. saveLanguage writes
 * a chosen code under "language" in the private "InjustCPSS" preferences, the same file the splash
 * screen reads the stored login from.
 */
package com.aldelia.injustcpss.ui.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import com.aldelia.injustcpss.R;
import com.aldelia.injustcpss.data.entities.SimpleListItem;

import app.feed.cards.SimpleListAdapter;
import app.settings.LanguageSelectListener;

/** Language choice: the picked code is stored and the app restarts into it. */
public class LanguageActivity extends AppCompatActivity {

    public RecyclerView recyclerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language);
        recyclerView = findViewById(R.id.recyclerView);
        // Row order sets the adapter positions: "fa" is position 0 and "en" is position 1.
        ArrayList<SimpleListItem> items = new ArrayList<>();
        items.add(item("فارسی", "fa"));
        items.add(item("English", "en"));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new SimpleListAdapter(this, items, new LanguageSelectListener(this)));
    }

    /**
     * The language code is stored in sub_title, so the code travels with its row through the
     * adapter instead of being looked up by position.
     */
    private static SimpleListItem item(String title, String code) {
        SimpleListItem item = new SimpleListItem();
        item.title = title;
        item.sub_title = code;
        return item;
    }

    public static void saveLanguage(LanguageActivity activity, String code) {
        SharedPreferences.Editor editor = activity.getSharedPreferences("InjustCPSS", Context.MODE_PRIVATE).edit();
        editor.putString("language", code);
        // commit() writes synchronously and returns only once the value is stored, unlike apply().
        // A read made straight afterwards therefore sees the new code.
        editor.commit();
    }
}
