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

    // --- network, Gson, RxJava, kotlin

    // --- maps, location, Glide, Picasso, YouTube

    // --- the app's own helpers
}
