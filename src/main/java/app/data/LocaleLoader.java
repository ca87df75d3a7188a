/*
 * Loads the user-interface text for the saved language and keeps it in locale. It reads the
 * "language" preference, defaulting to "fa", then opens languages/<code>.json from the app assets.
 * readStream turns the file into one string, which Gson parses into a LocaleConfig. Any failure is
 * printed, and locale then stays null.
 */
package app.data;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.LongSerializationPolicy;
import com.google.gson.internal.Excluder;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

public class LocaleLoader {

    public static LocaleLoader instance;
    public Context context;
    public LocaleConfig locale;

    public LocaleLoader(Context context) {
        this.context = context;
        try {
            String lang = "fa";
            try {
                // Mode 0 is MODE_PRIVATE. If reading the preference throws, lang keeps "fa" and
                // loading still goes ahead.
                SharedPreferences sp = context.getSharedPreferences("InjustCPSS", 0);
                if (sp != null) {
                    lang = sp.getString("language", "fa");
                }
            }
            catch (Exception ex) {
                ex.printStackTrace();
            }
            // A saved "en" opens languages/en.json. A code with no matching asset throws
            // IOException, which the outer catch handles, so locale stays null.
            String json = readStream(this.context.getAssets().open("languages/" + (lang) + ".json"));

            // Gson set up with the default builder settings.
            Excluder excluder = Excluder.DEFAULT;
            LongSerializationPolicy longSerializationPolicy = LongSerializationPolicy.DEFAULT;
            FieldNamingPolicy fieldNamingPolicy = FieldNamingPolicy.IDENTITY;
            HashMap instanceCreators = new HashMap<>();
            ArrayList builderFactories = new ArrayList<>();
            ArrayList builderHierarchyFactories = new ArrayList<>();
            ArrayList jsonAdapterFactories = new ArrayList<>(builderFactories.size() + builderHierarchyFactories.size() + 3);
            jsonAdapterFactories.addAll(builderFactories);
            Collections.reverse(jsonAdapterFactories);

            ArrayList jsonAdapterFactories2 = new ArrayList<>(builderHierarchyFactories);
            Collections.reverse(jsonAdapterFactories2);
            jsonAdapterFactories.addAll(jsonAdapterFactories2);
            Gson gson = new Gson();
            this.locale = gson.fromJson(json, LocaleConfig.class);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Joins the stream's lines with "\n" and adds no trailing newline: lines "a" and "b" give
     * "a\nb", and an empty stream gives "". It decodes with the platform default charset.
     */
    public static String readStream(InputStream is) throws IOException {
        BufferedReader rd = new BufferedReader(new InputStreamReader(is));
        StringBuilder sb = new StringBuilder();
        String str;
        // Marks the first line, so the separator goes only between lines and never before the
        // first one.
        Boolean flag = true;
        while ((str = rd.readLine()) != null) {
            if (flag) {
                sb.append(str);
                flag = false;
            }
            else {
                sb.append("\n").append(str);
            }
        }
        rd.close();
        return sb.toString();
    }
}
