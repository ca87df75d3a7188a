/*
 * Loads the UI strings for the chosen language from a JSON asset into a Language object, kept in a
 * lazily created process-wide instance. The language code comes from the "language" entry of the
 * InjustCPSS shared preferences, defaults to "fa", and names the asset languages/<code>.json.
 * readText gathers the asset's text, and Gson parses it.
 */
package app.swipe;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.aldelia.injustcpss.utils.Language;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class LanguageManager {

    public Context context;
    public static LanguageManager instance;

    /**
     * Not synchronized, and the context from the first call is kept for every later call.
     */
    public static LanguageManager getInstance(Context context) {
        if (instance == null) {
            instance = new LanguageManager(context);
        }
        return instance;
    }

    public Language language;

    public LanguageManager(Context context) {
        super();

        this.context = context;
        try {
            String defaultValue = "fa";

            try {
                SharedPreferences prefs = this.context.getSharedPreferences("InjustCPSS", Context.MODE_PRIVATE);
                if (prefs != null) {
                    defaultValue = prefs.getString("language", "fa");
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            InputStream inputStream = this.context.getAssets().open("languages/" + defaultValue + ".json");
            String filename = readText(inputStream);

            Gson gson = new Gson();

            language = gson.fromJson(filename, Language.class);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public static String readText(InputStream in) throws IOException {
        BufferedReader reader = new BufferedReader(new InputStreamReader(in));

        StringBuilder out = new StringBuilder();
        String newLine = "";
        String line;

        // Lines are joined with "\n" between them and no trailing newline, so the lines "a" and
        // "b" give "a\nb".
        Boolean isFirst = true;
        while ((line = reader.readLine()) != null) {
            if (isFirst) {
                out.append(newLine).append(line);
                isFirst = false;
            } else {
                newLine = "\n";
                out.append(newLine).append(line);
            }
        }

        reader.close();
        return out.toString();
    }
}
