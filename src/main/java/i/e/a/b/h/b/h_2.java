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
    public static androidx.lifecycle.ViewModelProvider.Factory t1(androidx.activity.ComponentActivity activity) {
        return hiltDefaultFactory(dagger.hilt.EntryPoints.get(activity, j.a.a.b.b.a.class).getViewModelRegistries());
    }

    /** Hilt DefaultViewModelFactories.getFragmentFactory as before Hilt 2.31 (see t1). */
    public static androidx.lifecycle.ViewModelProvider.Factory T1(androidx.fragment.app.Fragment fragment) {
        return hiltDefaultFactory(dagger.hilt.EntryPoints.get(fragment, j.a.a.b.b.b.class).getViewModelRegistries());
    }

    private static androidx.lifecycle.ViewModelProvider.Factory hiltDefaultFactory(java.util.Set<androidx.lifecycle.ViewModelProvider.Factory> factories) {
        if (factories.isEmpty()) {
            return null;
        }
        if (factories.size() > 1) {
            throw new IllegalStateException("At most one default view model factory is expected. Found " + factories);
        }
        androidx.lifecycle.ViewModelProvider.Factory factory = factories.iterator().next();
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

    /** The main REST API's NetworkModule factory for Gson (Dagger's provideGson): the module's Gson. */
    public static com.google.gson.Gson l4(app.di.NetworkModule module) {
        return module.createGson();
    }

    /**
     * The main REST API's NetworkModule factory for Retrofit (Dagger's provideRetrofit): built as the
     * module builds its other clients (cookie interceptors, Gson converter, RxJava 3 adapter), on the
     * base URL R.string.url that every api/* path and SessionState.baseUrl hang off.
     */
    public static retrofit2.Retrofit m4(app.di.NetworkModule module, com.google.gson.Gson gson, android.content.Context context) {
        okhttp3.OkHttpClient.Builder client = new okhttp3.OkHttpClient.Builder();
        client.addInterceptor(new app.data.AddCookiesInterceptor(context));
        client.addInterceptor(new app.data.SaveCookiesInterceptor(context));
        retrofit2.Retrofit.Builder builder = new retrofit2.Retrofit.Builder();
        builder.baseUrl(context.getString(com.aldelia.injustcpss.R.string.url));
        builder.client(client.build());
        builder.addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create(gson));
        builder.addCallAdapterFactory(retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory.create());
        return builder.build();
    }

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

    // --- chat and search area (L4, l3 are shared by other screens too)
    /** Sets a TextView's typeface from a font file in the app's assets (e.g. "fonts/fontello.ttf"). */
    public static void L4(android.content.Context context, android.widget.TextView view, String assetPath) {
        view.setTypeface(android.graphics.Typeface.createFromAsset(context.getAssets(), assetPath));
    }

    /** Whether a date falls on today, in the device's time zone (as DateUtils.isToday, on the same clock as new Date()). */
    public static boolean l3(java.util.Date date) {
        java.util.Calendar today = java.util.Calendar.getInstance();
        java.util.Calendar day = java.util.Calendar.getInstance();
        day.setTime(date);
        return today.get(java.util.Calendar.YEAR) == day.get(java.util.Calendar.YEAR)
                && today.get(java.util.Calendar.DAY_OF_YEAR) == day.get(java.util.Calendar.DAY_OF_YEAR);
    }

    // --- foundation: shared helpers (app.util.ImageLoader hands on to m3 and t)
    /** Whether the date falls on tomorrow. */
    public static boolean m3(java.util.Date date) {
        return l3(new java.util.Date(date.getTime() - android.text.format.DateUtils.DAY_IN_MILLIS));
    }

    /** Shares an event with its link (ShareHelper.shareEvent). */
    public static void t(android.app.Activity activity, app.event.model.Event event) {
        try {
            new app.swipe.ShareHelper(activity).shareEvent(event);
        } catch (java.text.ParseException e) {
            e.printStackTrace();
        }
    }

    // --- the app's own helpers

    // (home and feed area) The AES key of the share links (ShareHelper): M4 sets d_3 from a pass phrase.
    public static javax.crypto.spec.SecretKeySpec d_3;

    /** Makes d_3 the AES-128 key of the pass phrase: the first 16 bytes of its SHA-1 digest. */
    public static void M4(String passPhrase) {
        try {
            byte[] digest = java.security.MessageDigest.getInstance("SHA-1").digest(passPhrase.getBytes("UTF-8"));
            d_3 = new javax.crypto.spec.SecretKeySpec(java.util.Arrays.copyOf(digest, 16), "AES");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** (home and feed area, shared) Opens the dialer with the given phone number. */
    public static void L3(android.content.Context context, String phoneNumber) {
        context.startActivity(new android.content.Intent(android.content.Intent.ACTION_DIAL, android.net.Uri.parse("tel:" + phoneNumber)));
    }

    /**
     * Replaces one of Typeface's static default faces (e.g. "SERIF") with a font from the app's
     * assets, so views that ask for that face get the app's font. A failure is only logged.
     */
    public static void a4(android.content.Context context, String staticTypefaceFieldName, String fontAssetName) {
        try {
            android.graphics.Typeface typeface = android.graphics.Typeface.createFromAsset(context.getAssets(), fontAssetName);
            java.lang.reflect.Field field = android.graphics.Typeface.class.getDeclaredField(staticTypefaceFieldName);
            field.setAccessible(true);
            field.set(null, typeface);
        } catch (Exception e) {
            android.util.Log.w("Fonts", "font " + fontAssetName + " not applied: " + e);
        }
    }

    // --- the app's own helpers: navigation and positioning

    /** Great-circle distance in metres between two points (haversine, mean Earth radius). */
    public static double z2(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * 6371009.0 * Math.asin(Math.min(1.0, Math.sqrt(a)));
    }

    /** Spherical Mercator projection: x east, y north, in (equatorial) metres; B5 is its inverse. */
    public static i.g.a.u.a.navigation.GeoPoint u3(double latitude, double longitude) {
        i.g.a.u.a.navigation.GeoPoint point = new i.g.a.u.a.navigation.GeoPoint(latitude, longitude);
        point.x = 6371009.0 * Math.toRadians(longitude);
        point.y = 6371009.0 * Math.log(Math.tan(Math.PI / 4 + Math.toRadians(latitude) / 2));
        return point;
    }

    /** The point of u3's plane at (x, y), as latitude and longitude. */
    public static com.aldelia.maplibrary.data.entities.Coordinate B5(double x, double y) {
        double latitude = Math.toDegrees(2 * Math.atan(Math.exp(y / 6371009.0)) - Math.PI / 2);
        return new com.aldelia.maplibrary.data.entities.Coordinate(latitude, Math.toDegrees(x / 6371009.0));
    }

    /**
     * From point P to segment AB: distance = metres from P to the closest point of AB, duration and
     * heading = that closest point's latitude and longitude.
     */
    public static app.navigation.listeners.MapBoundsValues J(double pLat, double pLng, double aLat, double aLng, double bLat, double bLng) {
        i.g.a.u.a.navigation.GeoPoint p = u3(pLat, pLng);
        i.g.a.u.a.navigation.GeoPoint a = u3(aLat, aLng);
        i.g.a.u.a.navigation.GeoPoint b = u3(bLat, bLng);
        double dx = b.x - a.x;
        double dy = b.y - a.y;
        double lengthSquared = dx * dx + dy * dy;
        double t = lengthSquared == 0 ? 0 : ((p.x - a.x) * dx + (p.y - a.y) * dy) / lengthSquared;
        t = Math.max(0, Math.min(1, t));
        com.aldelia.maplibrary.data.entities.Coordinate closest = B5(a.x + t * dx, a.y + t * dy);
        app.navigation.listeners.MapBoundsValues values = new app.navigation.listeners.MapBoundsValues();
        values.distance = z2(pLat, pLng, closest.latitude, closest.longitude);
        values.duration = closest.latitude;
        values.heading = closest.longitude;
        return values;
    }

    /** The icon of a Google maneuver name ("turn-left", "uturn-right", "roundabout-left" ...), or null. */
    public static Integer d2(String maneuver) {
        if (maneuver == null) {
            return null;
        }
        switch (maneuver) {
            case "turn-left": return app.injection.DrawableResources.turn_left;
            case "turn-right": return app.injection.DrawableResources.turn_right;
            case "turn-slight-left": return app.injection.DrawableResources.turn_slight_left;
            case "turn-slight-right": return app.injection.DrawableResources.turn_slight_right;
            case "turn-sharp-left": return app.injection.DrawableResources.turn_sharp_left;
            case "turn-sharp-right": return app.injection.DrawableResources.turn_sharp_right;
            case "uturn-left": return app.injection.DrawableResources.u_turn_left;
            case "uturn-right": return app.injection.DrawableResources.u_turn_right;
            case "ramp-left": return app.injection.DrawableResources.ramp_left;
            case "ramp-right": return app.injection.DrawableResources.ramp_right;
            case "fork-left": return app.injection.DrawableResources.fork_left;
            case "fork-right": return app.injection.DrawableResources.fork_right;
            case "roundabout-left": return app.injection.DrawableResources.roundabout_left;
            case "roundabout-right": return app.injection.DrawableResources.roundabout_right;
            case "merge": return app.injection.DrawableResources.merge;
            case "straight": return app.injection.DrawableResources.straight;
            default: return null;
        }
    }

    /** The values as floats; null stays null. */
    public static float[] o0(double[] values) {
        if (values == null) {
            return null;
        }
        float[] result = new float[values.length];
        for (int i = 0; i < values.length; i++) {
            result[i] = (float) values[i];
        }
        return result;
    }

    // --- the app's own helpers: campus map

    /** Reads a whole stream as UTF-8 text and closes it. */
    public static String p0(java.io.InputStream in) throws java.io.IOException {
        return app.mapdata.LabelBitmaps.readStream(in);
    }

    /**
     * The malls as the map library's campus map: each mall a building (its footprint, icon and
     * floors, each floor with its GeoJSON as a "physical_map"), with centres, bounds and hasMap
     * filled in as for a campus map from the map server.
     */
    public static com.aldelia.maplibrary.data.entities.campusmap.CampusMap r0(android.app.Activity activity, java.util.ArrayList<com.aldelia.injustcpss.data.entities.Mall> malls) {
        com.aldelia.maplibrary.data.entities.campusmap.CampusMap campusMap = new com.aldelia.maplibrary.data.entities.campusmap.CampusMap();
        java.util.List<com.aldelia.maplibrary.data.entities.campusmap.Building> buildings = new java.util.ArrayList<>();
        String baseUrl = app.swipe.SessionState.getInstance().baseUrl;
        if (malls != null) {
            for (com.aldelia.injustcpss.data.entities.Mall mall : malls) {
                if (mall == null) {
                    continue;
                }
                com.aldelia.maplibrary.data.entities.campusmap.Building building = new com.aldelia.maplibrary.data.entities.campusmap.Building();
                building.setId(mall.id);
                building.setName(mall.name);
                building.setFootprint(mall.footprint);
                building.setSupportShop(true);
                building.setLogoBitmap(mall.logoBitmap);
                if (mall.icon != null && !mall.icon.isEmpty()) {
                    building.setIcon(baseUrl + "/v2" + mall.icon);
                    building.setPinIconUrl(baseUrl + "/v2" + mall.icon);
                }
                java.util.List<com.aldelia.maplibrary.data.entities.campusmap.Floor> floors = new java.util.ArrayList<>();
                if (mall.floors != null) {
                    for (int i = 0; i < mall.floors.size(); i++) {
                        com.aldelia.injustcpss.data.entities.Floor mallFloor = mall.floors.get(i);
                        com.aldelia.maplibrary.data.entities.campusmap.Floor floor = new com.aldelia.maplibrary.data.entities.campusmap.Floor();
                        floor.id = String.valueOf(mallFloor.id);
                        floor.name = mallFloor.name;
                        floor.index = i;
                        floor.number = mallFloor.number;
                        floor.buildingId = mall.id;
                        floor.mapUrl = mallFloor.mapUrl;
                        floor.maps = new java.util.ArrayList<>();
                        if (mallFloor.mapUrl != null) {
                            com.aldelia.maplibrary.data.entities.campusmap.Map map = new com.aldelia.maplibrary.data.entities.campusmap.Map();
                            map.setMapType("physical_map");
                            map.setDownloadLink(mallFloor.mapUrl);
                            floor.maps.add(map);
                        }
                        floors.add(floor);
                    }
                }
                building.setFloors(floors);
                buildings.add(building);
            }
        }
        campusMap.setBuildings(buildings);
        campusMap.setAreas(new java.util.ArrayList<>());
        app.network.model.ApiResponse<com.aldelia.maplibrary.data.entities.campusmap.CampusMap> response = new app.network.model.ApiResponse<>();
        response.status = "success";
        response.data = campusMap;
        return (com.aldelia.maplibrary.data.entities.campusmap.CampusMap) new app.mapdata.CampusMapConverter().apply(response);
    }

    /** The shops as the map library's small spaces (pins on their building's floors). */
    public static java.util.ArrayList<com.aldelia.maplibrary.data.entities.smallspace.SmallSpace> s0(android.app.Activity activity, java.util.ArrayList<app.model.place.Shop> shops) {
        java.util.ArrayList<com.aldelia.maplibrary.data.entities.smallspace.SmallSpace> spaces = new java.util.ArrayList<>();
        if (shops == null) {
            return spaces;
        }
        String baseUrl = app.swipe.SessionState.getInstance().baseUrl;
        for (app.model.place.Shop shop : shops) {
            if (shop == null) {
                continue;
            }
            com.aldelia.maplibrary.data.entities.smallspace.SmallSpace space = new com.aldelia.maplibrary.data.entities.smallspace.SmallSpace();
            space.id = shop.id;
            space.name = shop.name;
            space.placeId = shop.placeId;
            space.buildingId = shop.mallId == null ? null : String.valueOf(shop.mallId);
            space.buildingName = shop.mallName;
            space.floorId = shop.floorId == null ? null : String.valueOf(shop.floorId);
            space.floorNumber = shop.floorNumber;
            space.categoryId = shop.categoryId;
            space.background = shop.background;
            space.logo = shop.logo;
            space.description = shop.description;
            space.phoneNumber = shop.phoneNumber;
            space.tags = shop.tags;
            space.startHour = shop.startHour;
            space.endHour = shop.endHour;
            space.isFavorite = shop.isFavorite;
            space.active = shop.active;
            space.logoBitmap = shop.logoBitmap;
            space.isFollowing = shop.isFollowing;
            if (shop.coordinates != null) {
                space.coordinate = new com.aldelia.maplibrary.data.entities.Coordinate(shop.coordinates.latitude, shop.coordinates.longitude);
            }
            if (shop.categoryId != null) {
                space.pinIconURL = baseUrl + "/v2/icons?type=shop&id=" + shop.categoryId + "&resolution=hdpi";
            }
            spaces.add(space);
        }
        return spaces;
    }

    /** The middle of the results' positions (malls' centres, shops' and places' coordinates), or null. */
    public static com.google.android.gms.maps.model.LatLng h1(java.util.ArrayList<com.aldelia.injustcpss.data.entities.MetaData> results) {
        double latitude = 0;
        double longitude = 0;
        int count = 0;
        if (results != null) {
            for (com.aldelia.injustcpss.data.entities.MetaData metaData : results) {
                com.aldelia.injustcpss.data.entities.Coordinate c = null;
                if (metaData == null) {
                    continue;
                } else if (metaData.mall != null) {
                    c = metaData.mall.centerCoordinate;
                } else if (metaData.shop != null) {
                    c = metaData.shop.coordinates;
                } else if (metaData.place != null) {
                    c = metaData.place.coordinate;
                }
                if (c != null) {
                    latitude += c.latitude;
                    longitude += c.longitude;
                    count++;
                }
            }
        }
        return count == 0 ? null : new com.google.android.gms.maps.model.LatLng(latitude / count, longitude / count);
    }

    /** Puts the mall's marker (its icon, loaded by Glide into a MallImageTarget) at its centre. */
    public static void r(android.app.Activity activity, com.aldelia.injustcpss.data.entities.Mall mall, i.e.a.b.j.b googleMap) {
        if (mall == null || mall.centerCoordinate == null || googleMap == null) {
            return;
        }
        if (mall.icon == null || mall.icon.isEmpty()) {
            i.e.a.b.j.l.m_2 options = new i.e.a.b.j.l.m_2();
            options.d(new com.google.android.gms.maps.model.LatLng(mall.centerCoordinate.latitude, mall.centerCoordinate.longitude));
            options.d_3 = p1(app.injection.DrawableResources.mall);
            i.e.a.b.j.l.l_2 marker = googleMap.a(options);
            if (marker != null) {
                marker.e(mall);
                mall.marker = marker;
            }
            return;
        }
        u5(activity).m()
                .R(app.swipe.SessionState.getInstance().baseUrl + "/v2" + mall.icon)
                .F(new app.map.MallImageTarget(mall, googleMap));
    }
}
