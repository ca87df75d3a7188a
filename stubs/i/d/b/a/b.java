package i.d.b.a;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

/**
 * Stand-in for com.github.dhaval2404.imagepicker.ImagePicker (renamed i.d.b.a.b; the library is
 * not served). Static a = with(Activity); the builder keeps the request the caller configures and
 * c = start(requestCode) starts a real pick (ACTION_GET_CONTENT for image/*) with that request in
 * ImagePicker's extras, so the picked image comes back through onActivityResult(requestCode, ...)
 * of the activity or fragment, with its Uri as the result's data.
 */
public final class b {

    private b() {
    }

    public static a a(Activity activity) {
        return new a(activity);
    }

    /** ImagePicker.Builder: a = compress(KB), b = cropSquare(), fields f = crop, g/h = maxWidth/maxHeight. */
    public static final class a {

        private final Activity activity;
        private final Fragment fragment;
        public boolean f;
        public int g;
        public int h;
        private float cropX;
        private float cropY;
        private long maxSize;

        public a(Activity activity) {
            this.activity = activity;
            this.fragment = null;
        }

        public a(Fragment fragment) {
            this.activity = fragment.requireActivity();
            this.fragment = fragment;
        }

        public a a(int maxSizeKb) {
            maxSize = maxSizeKb * 1024L;
            return this;
        }

        public a b() {
            cropX = 1f;
            cropY = 1f;
            f = true;
            return this;
        }

        public void c(int requestCode) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT)
                    .setType("image/*")
                    .addCategory(Intent.CATEGORY_OPENABLE)
                    .putExtra("extra.crop", f)
                    .putExtra("extra.crop_x", cropX)
                    .putExtra("extra.crop_y", cropY)
                    .putExtra("extra.max_width", g)
                    .putExtra("extra.max_height", h)
                    .putExtra("extra.image_max_size", maxSize);
            if (fragment != null) {
                fragment.startActivityForResult(intent, requestCode);
            } else {
                activity.startActivityForResult(intent, requestCode);
            }
        }
    }
}
