package i.e.a.b.h.b;

/**
 * Stand-in for a renamed class into which the app's build merged unrelated static helpers: library
 * statics (Hilt/Dagger, Play services maps factories, maps-utils, the generated Glide API, kotlin)
 * and some of the app's own helpers. Each library helper hands on to the real library where one is
 * served; the app's own helpers do their work here.
 */
public final class h_2 {

    private h_2() {
    }

    // --- Hilt / Dagger / androidx

    /**
     * Hilt DefaultViewModelFactories.getActivityFactory as before Hilt 2.31: the one default
     * factory the activity's component offers (j.a.a.b.b.a), or null. (2.31's own version asks the
     * component for an internal factory that the app's component cannot build.)
     */
    public static h.q.a0.b t1(androidx.activity.ComponentActivity activity) {
        return hiltDefaultFactory(dagger.hilt.EntryPoints.get(activity, j.a.a.b.b.a.class).getViewModelRegistries());
    }

    /** Hilt DefaultViewModelFactories.getFragmentFactory as before Hilt 2.31 (see t1). */
    public static h.q.a0.b T1(androidx.fragment.app.Fragment fragment) {
        return hiltDefaultFactory(dagger.hilt.EntryPoints.get(fragment, j.a.a.b.b.b.class).getViewModelRegistries());
    }

    private static h.q.a0.b hiltDefaultFactory(java.util.Set<h.q.a0.b> factories) {
        if (factories.isEmpty()) {
            return null;
        }
        if (factories.size() > 1) {
            throw new IllegalStateException("At most one default view model factory is expected. Found " + factories);
        }
        h.q.a0.b factory = factories.iterator().next();
        if (factory == null) {
            throw new IllegalStateException("Default view model factory must not be null.");
        }
        return factory;
    }

    /** dagger.hilt.internal.Preconditions.checkState */
    public static void V(boolean expression, String message) {
        dagger.hilt.internal.Preconditions.checkState(expression, message);
    }

    /** dagger.internal.Preconditions.checkNotNull */
    public static <R> R T(R reference, String message) {
        return dagger.internal.Preconditions.checkNotNull(reference, message);
    }

    /** dagger.internal.Preconditions.checkBuilderRequirement */
    public static <R> void P(R requirement, Class<R> clazz) {
        dagger.internal.Preconditions.checkBuilderRequirement(requirement, clazz);
    }

    /** Hilt ApplicationContextModule_ProvideContextFactory.provideContext */
    public static android.content.Context k4(dagger.hilt.android.internal.modules.ApplicationContextModule module) {
        return dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(module);
    }

    // --- network, Gson, RxJava, kotlin

    /** kotlin ArraysKt.getLastIndex(array) */
    public static <T> int c2(T[] array) {
        return array.length - 1;
    }

    // --- maps, location, Glide, Picasso, YouTube

    /**
     * Glide's generated GlideApp.with(Context): Glide builds its request managers through the
     * generated module's RequestManagerFactory (com.bumptech.glide.GeneratedAppGlideModuleImpl,
     * which also applies the app's UnsafeOkHttpGlideModule), so they are ImageRequestManagers.
     */
    public static app.imageload.ImageRequestManager v5(android.content.Context context) {
        return (app.imageload.ImageRequestManager) com.bumptech.glide.Glide.with(context);
    }

    /** GlideApp.with(FragmentActivity) (see v5) */
    public static app.imageload.ImageRequestManager w5(androidx.fragment.app.FragmentActivity activity) {
        return (app.imageload.ImageRequestManager) com.bumptech.glide.Glide.with(activity);
    }

    /** GlideApp.with(Activity) (see v5) */
    public static app.imageload.ImageRequestManager u5(android.app.Activity activity) {
        return (app.imageload.ImageRequestManager) com.bumptech.glide.Glide.with(activity);
    }

    /** Play services maps BitmapDescriptorFactory.fromBitmap */
    public static i.e.a.b.j.l.b n1(android.graphics.Bitmap image) {
        return (i.e.a.b.j.l.b) com.google.android.gms.maps.model.BitmapDescriptorFactory.fromBitmap(image);
    }

    /** Play services maps BitmapDescriptorFactory.fromResource(drawable id) */
    public static i.e.a.b.j.l.b p1(int resourceId) {
        return (i.e.a.b.j.l.b) com.google.android.gms.maps.model.BitmapDescriptorFactory.fromResource(resourceId);
    }

    /** Play services maps BitmapDescriptorFactory.defaultMarker(hue) */
    public static i.e.a.b.j.l.b S0(float hue) {
        return (i.e.a.b.j.l.b) com.google.android.gms.maps.model.BitmapDescriptorFactory.defaultMarker(hue);
    }

    /** Play services maps CameraUpdateFactory.newLatLngZoom */
    public static i.e.a.b.j.a V3(com.google.android.gms.maps.model.LatLng latLng, float zoom) {
        return new i.e.a.b.j.a(latLng, zoom, null, 0);
    }

    /** Play services maps CameraUpdateFactory.newLatLng */
    public static i.e.a.b.j.a T3(com.google.android.gms.maps.model.LatLng latLng) {
        return new i.e.a.b.j.a(latLng, Float.NaN, null, 0);
    }

    /** Play services maps CameraUpdateFactory.newLatLngBounds(bounds, padding in pixels) */
    public static i.e.a.b.j.a U3(com.google.android.gms.maps.model.LatLngBounds bounds, int padding) {
        return new i.e.a.b.j.a(null, Float.NaN, bounds, padding);
    }

    /** maps-utils PolyUtil.decode: the points of an encoded polyline. */
    public static java.util.List<com.google.android.gms.maps.model.LatLng> Q0(String encoded) {
        java.util.List<com.google.android.gms.maps.model.LatLng> path = new java.util.ArrayList<>();
        int index = 0;
        int lat = 0;
        int lng = 0;
        while (index < encoded.length()) {
            int[] delta = new int[2];
            for (int k = 0; k < 2; k++) {
                int result = 1;
                int shift = 0;
                int b;
                do {
                    b = encoded.charAt(index++) - 63 - 1;
                    result += b << shift;
                    shift += 5;
                } while (b >= 0x1f);
                delta[k] = (result & 1) != 0 ? ~(result >> 1) : (result >> 1);
            }
            lat += delta[0];
            lng += delta[1];
            path.add(new com.google.android.gms.maps.model.LatLng(lat * 1e-5, lng * 1e-5));
        }
        return path;
    }

    /** maps-utils SphericalUtil.computeOffset: the point distance metres from 'from' along heading. */
    public static com.google.android.gms.maps.model.LatLng k0(com.google.android.gms.maps.model.LatLng from, double distance, double heading) {
        distance /= 6371009.0D;
        heading = Math.toRadians(heading);
        double fromLat = Math.toRadians(from.latitude);
        double fromLng = Math.toRadians(from.longitude);
        double sinLat = Math.cos(distance) * Math.sin(fromLat) + Math.sin(distance) * Math.cos(fromLat) * Math.cos(heading);
        double dLng = Math.atan2(Math.sin(distance) * Math.cos(fromLat) * Math.sin(heading),
                Math.cos(distance) - Math.sin(fromLat) * sinLat);
        return new com.google.android.gms.maps.model.LatLng(Math.toDegrees(Math.asin(sinLat)), Math.toDegrees(fromLng + dLng));
    }

    /** maps-utils SphericalUtil.computeHeading: degrees clockwise from north, in [-180, 180). */
    public static double f0(com.google.android.gms.maps.model.LatLng from, com.google.android.gms.maps.model.LatLng to) {
        double fromLat = Math.toRadians(from.latitude);
        double toLat = Math.toRadians(to.latitude);
        double dLng = Math.toRadians(to.longitude) - Math.toRadians(from.longitude);
        double heading = Math.toDegrees(Math.atan2(Math.sin(dLng) * Math.cos(toLat),
                Math.cos(fromLat) * Math.sin(toLat) - Math.sin(fromLat) * Math.cos(toLat) * Math.cos(dLng)));
        return heading >= -180.0D && heading < 180.0D ? heading : ((heading + 180.0D) % 360.0D + 360.0D) % 360.0D - 180.0D;
    }

    /** YouTube player API's internal Preconditions.checkNotEmpty(string, message) */
    public static String g(String string, Object message) {
        if (android.text.TextUtils.isEmpty(string)) {
            throw new IllegalArgumentException(String.valueOf(message));
        }
        return string;
    }

    // --- the app's own helpers
}
