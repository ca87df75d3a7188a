package h.a.e;

import androidx.activity.result.ActivityResultCallback;

/**
 * Stand-in for the renamed androidx.activity.result.ActivityResultCallback: implementors write
 * onActivityResult as a(O).
 */
public interface b<O> extends ActivityResultCallback<O> {

    void a(O result);

    @Override
    default void onActivityResult(O result) {
        a(result);
    }
}
