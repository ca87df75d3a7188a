package q;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Stand-in for okhttp3.MultipartBody (renamed q.z): only its Part factory is used.
 */
public final class z {

    private z() {
    }

    /**
     * Stand-in for okhttp3.MultipartBody.Part (renamed z.b). The real class is final, so the
     * factory gives the real Part, and the app declares its parts as okhttp3.MultipartBody.Part.
     */
    public static final class b {

        private b() {
        }

        /** createFormData(name, filename, body) */
        public static MultipartBody.Part b(String name, String filename, RequestBody body) {
            return MultipartBody.Part.createFormData(name, filename, body);
        }
    }
}
