/*
 * Answers the app's HTTP requests from the in-memory Db. handle takes the Db lock and resolves the
 * session cookie to a user. route then picks an endpoint by method and path, and paths it does not
 * match fall through to files. Each handler builds its JSON from Db records and makes any change
 * on those records in place. Most answers, failures included, are HTTP 200 with a
 * status/desc/result body; only a missing login (401), an unknown endpoint or file (404) and
 * malformed input (400) change the HTTP code.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.*;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import static server.Db.*;
import static server.Server.Part;
import static server.Server.Req;
import static server.Server.Res;

/**
 * The stand-in server's REST API: every path of the app's api/*.java interfaces (/v2/...), the map
 * library's bootstrap (api, api/deviceRegister) and map-file server (/subprojects/findmaps), and
 * the files the app downloads (images, icons, floor GeoJSON, graphs, positioning files, overlays).
 * One dispatcher; each answer is computed from the Db and the request.
 */
final class Api {
    final Db db;
    ChatHub chat;
    private final SecureRandom random = new SecureRandom();

    Api(Db db) { this.db = db; }

    // ------------------------------------------------------------------ responses
    static Res json(int code, JsonElement body) {
        Res r = new Res(); r.status = code; r.body = body.toString().getBytes(StandardCharsets.UTF_8); return r;
    }
    static Res ok(Object result) { return json(200, o("status", "OK", "desc", "", "result", result)); }
    static Res ok() { return json(200, o("status", "OK", "desc", "")); }
    static Res fail(String status, String desc) { return json(200, o("status", status, "desc", desc)); }
    static Res error(String desc) { return fail("ERROR", desc); }
    static Res notFound(String what) { return fail("NOT_FOUND", what + " not found"); }
    static Res unauthorized() { return json(401, o("status", "UNAUTHORIZED", "desc", "Login required")); }
    static Res file(byte[] bytes, String type) { Res r = new Res(); r.body = bytes; r.type = type; return r; }

    // ------------------------------------------------------------------ dispatcher
    Res handle(Req r) {
        // Every request runs under the Db lock, so handlers read and change the Db maps without
        // further locking, and requests are served one at a time.
        synchronized (db) {
            r.session = session(r);
            r.user = r.session == null ? null : db.users.get(r.session.userId);
            try {
                Res res = route(r);
                return res != null ? res : json(404, o("status", "NOT_FOUND", "desc", "No such endpoint: " + r.method + " " + r.path));
            } catch (NumberFormatException | IllegalStateException | com.google.gson.JsonParseException | ClassCastException | NullPointerException e) {
                return json(400, o("status", "BAD_REQUEST", "desc", String.valueOf(e)));
            }
        }
    }

    /** The session named by any "sid" value of the Cookie headers (raw Set-Cookie strings are tolerated). */
    Session session(Req r) {
        // If several sid cookies are sent, the session with the largest created value (the latest
        // login) wins; tokens that name no session are ignored.
        Session best = null;
        for (String header : r.headers.getAll("Cookie"))
            for (String part : header.split(";")) {
                String[] kv = part.trim().split("=", 2);
                if (kv.length == 2 && kv[0].equals("sid")) {
                    Session s = db.sessions.get(kv[1].trim());
                    if (s != null && (best == null || s.created > best.created)) best = s;
                }
            }
        return best;
    }

    private Res route(Req r) {
        String p = r.path;
        // Map-library bootstrap server (relative paths under its base URL) and map-file server.
        if (p.endsWith("/api/deviceRegister") && r.is("POST")) return bootRegister(r);
        if ((p.equals("/api") || p.endsWith("/api")) && r.is("GET")) return bootConfig(r);
        if (p.endsWith("/subprojects/findmaps") && r.is("GET")) return findMaps(r);
        // Gives the mails that db.mail recorded for the trimmed, lower-cased address, with no
        // login needed.
        if (p.equals("/dev/outbox")) return ok(db.outbox.getOrDefault(lower(r.q("email")), Collections.emptyList()));
        // Any path outside /v2/ is served as a file.
        if (!p.startsWith("/v2/")) return files(r, p);

        // ---------------- user
        if (r.at("POST", "/v2/user/verification")) return verification(r.json());
        if (r.at("POST", "/v2/user/signup")) return signup(r, r.json());
        if (r.at("POST", "/v2/user/login")) return login(r, r.json());
        if (r.at("POST", "/v2/user/reset")) return reset(r.json());
        // Verification, signup, login and reset are matched above this line; every other /v2/user/
        // path needs a session, so the handlers below use r.user and r.session without null
        // checks.
        if (p.startsWith("/v2/user/") && r.user == null) return unauthorized();
        if (r.at("GET", "/v2/user/logout")) return logout(r);
        if (r.at("GET", "/v2/user/profile")) return ok(userJson(r.user, r.session.token));
        if (r.at("PUT", "/v2/user/profile")) return editProfile(r);
        if (r.at("PUT", "/v2/user/password")) return changePassword(r.user, r.json());
        if (r.at("POST", "/v2/user/device")) return device(r.user, r.json());
        if (r.at("GET", "/v2/user/membership")) return memberships(r);
        if (r.at("GET", "/v2/user/following")) return timeline(r, r.user.follows);
        if (r.at("POST", "/v2/user/following")) return follow(r.user, r.json());
        if (r.at("DELETE", "/v2/user/following")) return unfollow(r.user, r.json());
        if (r.at("GET", "/v2/user/subscription")) return timeline(r, r.user.subs);
        if (r.at("POST", "/v2/user/subscription")) return subscribe(r.user, r.json(), true);
        if (r.at("DELETE", "/v2/user/subscription")) return subscribe(r.user, r.json(), false);
        if (r.at("GET", "/v2/user/notifications")) return ok(notifications(r.user));
        if (r.at("GET", "/v2/user/shops")) { JsonArray a = arr(myShops(r.user).stream().map(s -> shopJson(s, r.user)).collect(Collectors.toList())); return json(200, o("status", "OK", "desc", "", "result", a, "data", a)); }
        if (r.at("GET", "/v2/user/bigSpaces")) return ok(arr(db.malls.values().stream().filter(m -> db.managesMall(r.user, m)).map(m -> mallJson(m, r.user, r)).collect(Collectors.toList())));
        if (r.at("PUT", "/v2/user/bigSpaces/{spaceId}/owner")) return transfer(r);

        // ---------------- feed, news, events
        if (r.at("GET", "/v2/wallItems2")) return wall(r);
        if (r.at("GET", "/v2/events")) return ok(eventPage(r, e -> e.end >= System.currentTimeMillis(), firstNonNull(r.q("fromEventDate"), r.q("fromDate")), 20));
        if (r.at("GET", "/v2/events/{id}")) { Event e = db.events.get(r.intParam("id")); return e == null ? notFound("Event") : ok(eventJson(e, r)); }
        if (r.at("GET", "/v2/news/{id}")) { News n = db.news.get(r.intParam("id")); return n == null ? notFound("News") : ok(newsJson(n, r)); }

        // ---------------- favourites
        if (r.at("POST", "/v2/favorites") || r.at("DELETE", "/v2/favorites")) return r.user == null ? unauthorized() : favorite(r);
        if (r.at("GET", "/v2/favorites")) return r.user == null ? unauthorized() : favorites(r);

        // ---------------- buildings (malls)
        if (r.at("GET", "/v2/buildings")) return buildings(r);
        if (r.at("GET", "/v2/buildings/{id}")) { Mall m = db.malls.get(r.intParam("id")); return m == null ? notFound("Building") : ok(mallJson(m, r.user, r)); }
        if (r.at("GET", "/v2/buildings/{id}/theme")) return db.malls.containsKey(r.intParam("id")) ? ok(theme()) : notFound("Building");
        if (r.at("GET", "/v2/buildings/{id}/places")) return buildingShops(r);
        if (r.at("GET", "/v2/malls/{id}/events")) return ok(eventPage(r, e -> inMall(e.spaceType, e.spaceId, r.intParam("id")), r.q("fromEventDate"), len(r, 50)));
        if (r.at("GET", "/v2/malls/{id}/news")) return ok(newsPage(r, n -> inMall(n.spaceType, n.spaceId, r.intParam("id")), r.q("fromNewsDate"), len(r, 50)));

        // ---------------- shops, products, vitrines, comments
        if (r.at("GET", "/v2/categories")) return ok(arr(db.categories.values().stream().map(c -> o("id", c.id, "name", c.name)).collect(Collectors.toList())));
        if (r.at("GET", "/v2/shops/{id}")) { Shop s = db.shops.get(r.intParam("id")); return s == null ? notFound("Shop") : ok(shopJson(s, r.user)); }
        if (r.at("GET", "/v2/shops/{id}/products")) return shopProducts(r, false);
        if (r.at("GET", "/v2/shops/{id}/vitrines")) return shopProducts(r, true);
        if (r.at("GET", "/v2/shops/{id}/events")) return ok(eventPage(r, e -> "smallSpace".equals(e.spaceType) && e.spaceId == r.intParam("id"), r.q("fromEventDate"), len(r, 50)));
        if (r.at("GET", "/v2/shops/{id}/news")) return ok(newsPage(r, n -> "smallSpace".equals(n.spaceType) && n.spaceId == r.intParam("id"), r.q("fromNewsDate"), len(r, 50)));
        if (r.at("GET", "/v2/products/{id}")) { Product pr = db.products.get(r.intParam("id")); return pr == null ? notFound("Product") : ok(productJson(pr, r.user)); }
        if (r.at("GET", "/v2/products/{id}/comments")) return comments(r);
        // From here on POST, PUT and DELETE need a login, except directions and compass search, so
        // the write handlers below use r.user directly.
        if (r.user == null && (r.is("POST") || r.is("PUT") || r.is("DELETE")) && !p.startsWith("/v2/directions") && !p.startsWith("/v2/compass/search"))
            return unauthorized();
        if (r.at("POST", "/v2/comments")) return comment(r);
        if (r.at("POST", "/v2/shops")) return saveShop(r, null);
        if (r.at("PUT", "/v2/shops/{id}")) return saveShop(r, db.shops.get(r.intParam("id")));
        if (r.at("POST", "/v2/shops/{id}/products")) return saveProduct(r, db.shops.get(r.intParam("id")), null);
        if (r.at("PUT", "/v2/products/{id}")) { Product pr = db.products.get(r.intParam("id")); return pr == null ? notFound("Product") : saveProduct(r, db.shops.get(pr.shopId), pr); }
        if (r.at("DELETE", "/v2/products/{id}")) return deleteProduct(r);
        if (r.at("POST", "/v2/vitrines")) return vitrine(r, r.json().get("productId").getAsInt(), true);
        if (r.at("DELETE", "/v2/vitrines/{id}")) return vitrine(r, r.intParam("id"), false);

        // ---------------- memberships
        if (r.at("GET", "/v2/membership/{spaceType}/{spaceId}") || r.at("POST", "/v2/membership/{spaceType}/{spaceId}")
                || r.at("DELETE", "/v2/membership/{spaceType}/{spaceId}")) return r.user == null ? unauthorized() : membership(r);

        // ---------------- search, compass, directions, map
        if (r.at("GET", "/v2/search/categories")) return searchCategories();
        if (r.at("GET", "/v2/search/hotkeys/{code}")) return ok(hotkeys(r.param("code")));
        if (r.at("GET", "/v2/compass/hotkeys")) return ok(hotkeys(r.q("tray") == null ? "navigation" : r.q("tray")));
        if (r.at("POST", "/v2/compass/search")) return search(r, r.json());
        if (r.at("GET", "/v2/compass/origin")) return routeSearch(r, null);
        if (r.at("GET", "/v2/compass/destination")) return routeSearch(r, r.q("hotkey_id"));
        if (r.at("POST", "/v2/directions")) return directions(r.json());
        if (r.at("GET", "/v2/map/overlays")) return overlays();
        if (r.at("GET", "/v2/shuttle/stops")) return shuttleStops(r);
        if (r.at("GET", "/v2/settings/onboarding")) return onboarding();
        if (r.at("GET", "/v2/support")) return r.user == null ? unauthorized() : support(r.user);
        if (r.at("POST", "/v2/chat/message")) return r.user == null ? unauthorized() : chat.upload(r);
        // Unmatched /v2 paths drop the "/v2" prefix but keep its slash, so /v2/images/a.png is
        // served as /images/a.png.
        return files(r, p.substring(3));
    }

    // ------------------------------------------------------------------ files
    private Res files(Req r, String p) {
        if (!r.is("GET") && !r.is("HEAD")) return null;
        if (p.equals("/icons")) return file(Plans.icon(db, r.q("type"), r.q("id")), "image/png");
        // Stored uploads are looked up by exact path before any generated file, so an upload at
        // such a path hides the generated content.
        FileEntry f = db.files.get(p);
        if (f != null) return file(f.bytes, f.type);
        String[] s = p.split("/");
        // /maps/buildings/{b}/floors/{f}.geojson | graph.json | gridmap.json ; /ips/{b}/{name} ; /images/overlays/{b}.png
        if (s.length >= 4 && s[1].equals("maps") && s[2].equals("buildings")) {
            // toInt turns a non-numeric id into -1; if no mall has that id, the request ends as a
            // 404.
            Mall m = db.malls.get(toInt(s[3]));
            if (m == null) return null;
            if (s.length == 6 && s[4].equals("floors")) { Floor f0 = db.floors.get((long) toInt(s[5].replace(".geojson", ""))); return f0 == null || f0.mallId != m.id ? null : file(bytes(f0.geo), "application/geo+json"); }
            if (s.length == 5 && s[4].equals("graph.json")) return file(bytes(Plans.graph(db, m, false)), "application/json");
            if (s.length == 5 && s[4].equals("gridmap.json")) return file(bytes(Plans.graph(db, m, true)), "application/json");
        }
        if (s.length == 4 && s[1].equals("ips")) {
            Mall m = db.malls.get(toInt(s[2]));
            JsonObject j = m == null ? null : Plans.ipsFile(db, m, s[3]);
            return j == null ? null : file(bytes(j), "application/json");
        }
        if (s.length == 4 && s[1].equals("images") && s[2].equals("overlays")) {
            Mall m = db.malls.get(toInt(s[3].replace(".png", "")));
            return m == null ? null : file(Plans.overlay(db, m), "image/png");
        }
        if (s.length >= 3 && s[1].equals("images") && p.endsWith(".png")) return file(Plans.placeholder(p), "image/png");
        return null;
    }
    static byte[] bytes(JsonElement e) { return e.toString().getBytes(StandardCharsets.UTF_8); }

    // ------------------------------------------------------------------ views
    JsonObject userJson(User u, String token) {
        return o("id", String.valueOf(u.id), "token", token, "firstName", u.firstName, "lastName", u.lastName,
                "mobileNumber", u.phone, "email", u.email, "image", u.image);
    }

    JsonObject category(int id) {
        Category c = db.categories.get(id);
        return c == null ? null : o("id", c.id, "name", c.name, "identifier", c.identifier, "display_priority", c.id,
                "image_set", "/icons?type=shop&id=" + c.id, "default_image_set", "/icons?type=shop&id=" + c.id, "children", new JsonArray());
    }

    JsonObject theme() {
        List<JsonObject> types = new ArrayList<>();
        for (Style s : db.styles.values())
            types.add(o("id", s.id, "name", s.name, "name_en", s.name, "abbreviation", s.abbr, "list_index", String.valueOf(s.priority),
                    "priority", s.priority, "fillColor", s.fill.replace("#", ""), "fillOpacity", s.fillOp, "strokeColor", s.stroke.replace("#", ""), "strokeOpacity", s.strokeOp,
                    "strokeWidth", s.strokeW, "clickable", s.clickable, "category", s.name, "pinIcon", "/icons?type=place&id=" + s.id));
        return o("placeTypes", types);
    }

    JsonObject mallJson(Mall m, User u, Req r) {
        List<JsonObject> fl = new ArrayList<>();
        for (Floor f : m.floors) fl.add(o("id", f.id, "name", f.name, "number", (double) f.level, "floorId", f.id, "floorName", f.name, "floorNumber", (double) f.level, "map", "/maps/buildings/" + m.id + "/floors/" + f.id + ".geojson",
                "torvoVexId", String.valueOf(m.id)));
        List<List<String>> fp = new ArrayList<>();
        double[][] c = {{m.ox, m.oy}, {m.ox + m.w, m.oy}, {m.ox + m.w, m.oy + m.h}, {m.ox, m.oy + m.h}};
        for (double[] p : c) fp.add(Arrays.asList(String.valueOf(lng(p[0])), String.valueOf(lat(p[1]))));
        String ips = "/ips/" + m.id + "/";
        return o("id", String.valueOf(m.id), "name", m.name, "description", m.description, "icon", m.icon, "background", m.background,
                "footprint", j(fp), "hasMap", true, "phoneNumber", m.tel, "startHour", m.startHour, "endHour", m.endHour,
                "neCoordinate", coord(m.ox + m.w, m.oy + m.h), "swCoordinate", coord(m.ox, m.oy), "centerCoordinate", coord(m.cx(), m.cy()),
                "floors", fl, "files", o("mapInfo", ips + "mapInfo.json", "bleRadioMap", ips + "bleRadioMap.json", "wifiRadioMap", ips + "wifiRadioMap.json",
                        "gridMap", "/maps/buildings/" + m.id + "/graph.json", "settingsFile", ips + "settings.json", "kalmanGraph", ips + "kalman.json"),
                "isFollowing", u != null && u.follows.containsKey("torvoVex:" + m.id), "isFavorite", u != null && u.favorites.containsKey("mall:" + m.id),
                "poi_category_id", m.categoryId, "category", o("id", m.categoryId, "name", m.categoryId == 6 ? "Library" : "Mall", "identifier", m.categoryId == 6 ? "library" : "mall"),
                "website", m.website, "mapsLastModified", String.valueOf(m.mapsModified), "destination_hotkey_id", 11,
                "theme", theme(), "ownerId", m.ownerId == null ? null : String.valueOf(m.ownerId),
                "isOwner", u != null && Objects.equals(m.ownerId, u.id), "isManager", db.managesMall(u, m));
    }

    JsonObject shopJson(Shop s, User u) {
        Unit un = db.unitOfShop(s); Mall m = db.mallOfShop(s);
        return o("id", s.id, "name", s.name, "description", s.description, "logo", s.logo, "icon", s.logo, "categoryId", s.categoryId,
                "category", category(s.categoryId), "active", s.active, "startHour", s.startHour, "endHour", s.endHour, "phoneNumber", s.phone,
                "hasSale", s.hasSale, "placeId", s.placeId, "background", s.background, "tags", s.tags,
                "floorId", un == null ? null : (int) un.floorId, "mallId", m == null ? null : m.id, "mallName", m == null ? null : m.name,
                "floorNumber", un == null ? null : (double) un.level, "isFavorite", u != null && u.favorites.containsKey("shop:" + s.id),
                "coordinates", un == null ? null : coord(un.cx(), un.cy()), "poi_category_id", s.categoryId, "destination_hotkey_id", 11,
                "isFollowing", u != null && u.follows.containsKey("smallSpace:" + s.id),
                "isOwner", u != null && Objects.equals(s.ownerId, u.id), "isManager", db.managesShop(u, s));
    }

    JsonObject productJson(Product p, User u) {
        List<String> paths = new ArrayList<>(), ids = new ArrayList<>();
        for (String[] i : p.images) { ids.add(i[0]); paths.add(i[1]); }
        // The rate is the rounded mean of the review rates (4, 5, 5 give 4.67, so 5), and null
        // when there are no reviews.
        Integer rate = p.reviews.isEmpty() ? null : (int) Math.round(p.reviews.stream().mapToInt(x -> x.rate).average().orElse(0));
        Shop s = db.shops.get(p.shopId);
        return o("id", p.id, "shopId", p.shopId, "shopName", s == null ? null : s.name, "name", p.name, "image", paths.isEmpty() ? null : paths.get(0),
                "price", p.price, "rate", rate, "description", p.description, "availability", p.available,
                "isFavorite", u != null && u.favorites.containsKey("product:" + p.id), "productImages", paths, "productImageIds", ids);
    }

    JsonObject placeJson(Unit un) {
        Mall m = db.malls.get(un.mallId); Style s = db.styles.get(un.type);
        return o("placeId", un.placeId, "placeType", s.id, "mallId", m.id, "mallName", m.name, "name", Plans.unitName(db, un),
                "abbreviation", un.type, "floor", un.level, "floorId", un.floorId, "number", un.number,
                "coordinates", coord(un.cx(), un.cy()), "destination_hotkey_id", 11);
    }

    String base(Req r) { return "http://" + (r.host == null ? "127.0.0.1" : r.host) + "/v2"; }
    String spaceName(String type, int id) {
        if ("torvoVex".equals(type)) { Mall m = db.malls.get(id); return m == null ? null : m.name; }
        Shop s = db.shops.get(id); return s == null ? null : s.name;
    }
    boolean subscribed(User u, String kind, int id) { return u != null && u.subs.containsKey(kind + ":" + id); }

    JsonObject namedJson(Named n, User u, Integer ownerId) {
        switch (n.kind) {
            case "newsTags": return o("id", n.id, "tagId", n.id, "tagValue", n.name, "newsId", ownerId, "isSubscribed", subscribed(u, n.kind, n.id));
            case "newsCategory": return o("id", n.id, "tagId", n.id, "tagValue", n.name, "name", n.name, "newsId", ownerId, "isSubscribed", subscribed(u, n.kind, n.id));
            case "newsWriter": { String[] nm = n.name.split(" ", 2); return o("id", n.id, "given_name", nm[0], "surname", nm.length > 1 ? nm[1] : "", "username", n.extra, "newsId", ownerId, "isSubscribed", subscribed(u, n.kind, n.id)); }
            case "eventSponsor": return o("id", n.id, "name", n.name, "url", n.extra, "isSubscribed", subscribed(u, n.kind, n.id));
            case "eventSeries": return o("id", n.id, "name", n.name, "type", n.extra, "url", "https://campus.example.com/series/" + n.id, "isSubscribed", subscribed(u, n.kind, n.id));
            case "eventSpeaker": { String[] nm = n.name.split(" ", 2); return o("id", n.id, "firs_name", nm[0], "last_name", nm.length > 1 ? nm[1] : "", "title", n.extra, "institution", "Campus University", "department", "", "display_order", 1, "bio", n.name + ", " + n.extra + ".", "isSubscribed", subscribed(u, n.kind, n.id)); }
            case "eventLocation": return o("id", n.id, "name", n.name, "latitude", lat(n.y), "longitude", lng(n.x), "floor", n.level, "eventId", ownerId, "isSubscribed", subscribed(u, n.kind, n.id));
            default: return o("id", n.id, "name", n.name);
        }
    }
    List<JsonObject> namedList(int[] ids, User u, Integer owner) {
        List<JsonObject> r = new ArrayList<>(); for (int id : ids) { Named n = db.named.get(id); if (n != null) r.add(namedJson(n, u, owner)); } return r;
    }

    JsonObject newsJson(News n, Req r) {
        User u = r.user; String img = base(r) + n.image;
        return o("_id", n.id, "type", "news", "title", n.title, "updated", n.publish / 1000, "subtitle", n.subtitle, "teaser_title_text", n.title,
                "listing_title_text", n.title, "body", n.body, "summary", n.summary, "url", "https://campus.example.com/news/" + n.id,
                "publish_date", String.valueOf(n.publish / 1000), "alias", "news-" + n.id, "berif_content", n.summary,
                "torvoVexId", "torvoVex".equals(n.spaceType) ? n.spaceId : null, "smallSpaceId", "smallSpace".equals(n.spaceType) ? n.spaceId : null,
                "full_content", n.body, "createdAt", iso(n.publish), "updatedAt", iso(n.publish), "spaceName", spaceName(n.spaceType, n.spaceId),
                "news_writers", namedList(n.writers, u, n.id), "news_tags", namedList(n.tags, u, n.id), "news_categories", namedList(n.categories, u, n.id),
                "news_teaser_images", Collections.singletonList(o("id", n.id, "filename", "news-" + n.id + ".png", "filesize", 0, "url", img, "caption", n.title, "newsId", n.id)),
                "news_media", Collections.singletonList(o("id", n.id, "url", img, "caption", n.title, "photo_credit", "Campus", "newsId", n.id)),
                "news_contacts", Collections.singletonList(o("id", n.id, "type", "press", "title", "Campus press office", "phone", "+98 21 5550 0000", "email", "press@example.com", "url", "https://campus.example.com/press", "newsId", n.id)),
                "news_related_links", new JsonArray(), "isFavorite", u != null && u.favorites.containsKey("news:" + n.id), "external_url", "https://campus.example.com/news/" + n.id);
    }

    JsonObject eventJson(Event e, Req r) {
        User u = r.user; Named loc = db.named.get(e.locationId), series = db.named.get(e.seriesId);
        return o("_id", e.id, "title", e.title, "description", e.description, "type", e.type, "url", "https://campus.example.com/events/" + e.id,
                "spaceName", spaceName(e.spaceType, e.spaceId), "seminar_title", "seminar".equals(e.type) ? e.title : null,
                "event_media", Collections.singletonList(o("id", e.id, "url", base(r) + e.image, "path", e.image, "media_type", "image", "eventId", e.id, "createdAt", iso(e.start))),
                "start_date", isoZone(e.start), "end_date", isoZone(e.end), "last_updated_timestamp", isoZone(e.start - 86400000L * 7),
                "event_locations", loc == null ? new JsonArray() : j(Collections.singletonList(namedJson(loc, u, e.id))),
                "event_speakers", namedList(e.speakers, u, e.id), "event_sponsors", namedList(e.sponsors, u, e.id),
                "event_series", series == null ? new JsonArray() : j(Collections.singletonList(namedJson(series, u, e.id))),
                "event_contact_person", "Events office", "event_contact_person_email", "events@example.com", "event_contact_person_phone", "+98 21 5550 0001",
                "event_url", "https://campus.example.com/events/" + e.id, "event_url_title", "Event page", "host_name", spaceName(e.spaceType, e.spaceId),
                "host_email", "events@example.com", "torvoVexId", "torvoVex".equals(e.spaceType) ? e.spaceId : null,
                "smallSpaceId", "smallSpace".equals(e.spaceType) ? e.spaceId : null,
                "isFavorite", u != null && u.favorites.containsKey("event:" + e.id), "destination_hotkey_id", 11);
    }

    // ------------------------------------------------------------------ accounts
    private Res verification(JsonObject b) {
        String email = str(b, "email");
        if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return error("Enter a valid e-mail address");
        if (db.userByEmail(email) != null) return error("This e-mail is already registered");
        // A zero-padded five-digit code (42 becomes "00042") is stored under the lower-cased
        // e-mail with the given name, replacing any earlier code for that address.
        String code = String.format("%05d", random.nextInt(100000));
        db.codes.put(email.toLowerCase(), new String[]{code, str(b, "name")});
        db.mail(email, "Your verification code is " + code);
        // Success goes out through fail("OK", ...), so the message is in desc and there is no
        // result.
        return fail("OK", "A verification code was sent to " + email);
    }

    private Res signup(Req r, JsonObject b) {
        String email = str(b, "email"), password = str(b, "password"), code = str(b, "verificationCode");
        if (email == null || password == null) return error("E-mail and password are required");
        if (db.userByEmail(email) != null) return error("This e-mail is already registered");
        String[] issued = db.codes.get(email.toLowerCase());
        if (issued == null) return error("Ask for a verification code first");
        if (code == null || !issued[0].equals(code.trim())) return error("The verification code is wrong");
        if (password.length() < 4) return error("The password needs at least 4 characters");
        // The first name comes from the body, then from the name given at verification, and is ""
        // if neither is set.
        String first = firstNonNull(str(b, "firstName"), issued[1], ""), last = firstNonNull(str(b, "lastName"), "");
        User u = db.addUser(email.trim(), password, first, last);
        if (str(b, "language") != null) u.language = str(b, "language");
        db.codes.remove(email.toLowerCase());
        db.activateInvites(u);
        db.note(u, "Welcome", "Welcome to the campus app, " + first + "!", "message", null);
        return loggedIn(u);
    }

    private Res login(Req r, JsonObject b) {
        User u = db.userByEmail(str(b, "email"));
        if (u == null || !u.password.equals(str(b, "password"))) return error("Wrong e-mail or password");
        if (str(b, "language") != null) u.language = str(b, "language");
        if (str(b, "deviceId") != null) u.devices.put(str(b, "deviceId"), b);
        return loggedIn(u);
    }

    private Res loggedIn(User u) {
        // The token is a UUID without dashes (32 hex characters); created is a nanoTime reading,
        // which session() compares to pick the newest login.
        Session s = new Session(); s.token = UUID.randomUUID().toString().replace("-", ""); s.userId = u.id; s.created = System.nanoTime();
        db.sessions.put(s.token, s);
        Res res = ok(userJson(u, s.token));
        res.cookies.add("sid=" + s.token + "; Path=/; HttpOnly");
        return res;
    }

    private Res logout(Req r) {
        db.sessions.remove(r.session.token);
        Res res = ok();
        res.cookies.add("sid=; Path=/; Max-Age=0");
        return res;
    }

    private Res reset(JsonObject b) {
        User u = db.userByEmail(str(b, "email"));
        if (u == null) return error("No account uses this e-mail");
        // The new password is the first 8 base-36 digits of a random long; all of this user's
        // sessions are removed, so every device must log in again.
        String pass = Long.toString(Math.abs(random.nextLong()), 36).substring(0, 8);
        u.password = pass;
        db.sessions.values().removeIf(s -> s.userId == u.id);
        db.mail(u.email, "Your new password is " + pass);
        return fail("OK", "A new password was sent to " + u.email);
    }

    private Res changePassword(User u, JsonObject b) {
        String old = str(b, "oldPassword"), nu = str(b, "newPassword");
        if (!u.password.equals(old)) return error("The current password is wrong");
        if (nu == null || nu.length() < 4) return error("The new password needs at least 4 characters");
        u.password = nu;
        return ok();
    }

    private Res editProfile(Req r) {
        User u = r.user;
        if (r.form.containsKey("firstName")) u.firstName = text(r.form.get("firstName"));
        if (r.form.containsKey("lastName")) u.lastName = text(r.form.get("lastName"));
        if (r.form.containsKey("phoneNumber")) u.phone = text(r.form.get("phoneNumber"));
        // The e-mail changes only when the new value contains "@" and no other account uses it.
        if (r.form.containsKey("email") && r.form.get("email").contains("@")) {
            User other = db.userByEmail(r.form.get("email"));
            if (other != null && other != u) return error("This e-mail is already registered");
            u.email = r.form.get("email").trim();
        }
        // Only the first uploaded file is stored; db.next() keeps each upload path distinct.
        if (!r.files.isEmpty()) u.image = store("/images/users/" + u.id + "-" + db.next(), r.files.get(0));
        return ok(userJson(u, r.session.token));
    }

    private Res device(User u, JsonObject b) {
        String id = str(b, "deviceId");
        if (id == null) return error("deviceId is required");
        u.devices.put(id, b);
        return ok();
    }

    String store(String pathNoExt, Part f) {
        // A missing or generic content type (multipart, application/octet) is replaced by
        // guessType, which reads the image's leading bytes and then the file name.
        String type = f.type == null || f.type.startsWith("multipart") || f.type.startsWith("application/octet") ? guessType(f) : f.type;
        String ext = type.contains("png") ? ".png" : type.contains("gif") ? ".gif" : type.contains("webp") ? ".webp" : ".jpg";
        db.files.put(pathNoExt + ext, new FileEntry(f.bytes, type));
        return pathNoExt + ext;
    }
    static String guessType(Part f) {
        byte[] b = f.bytes;
        if (b.length > 3 && (b[0] & 0xff) == 0x89 && b[1] == 'P') return "image/png";
        if (b.length > 2 && (b[0] & 0xff) == 0xff && (b[1] & 0xff) == 0xd8) return "image/jpeg";
        if (b.length > 3 && b[0] == 'G' && b[1] == 'I') return "image/gif";
        String n = f.filename == null ? "" : f.filename.toLowerCase();
        return n.endsWith(".png") ? "image/png" : n.endsWith(".gif") ? "image/gif" : "image/jpeg";
    }

    // ------------------------------------------------------------------ follows, subscriptions, memberships, notifications
    private Res follow(User u, JsonObject b) {
        JsonArray objs = b.has("objects") ? b.getAsJsonArray("objects") : new JsonArray();
        if (objs.size() == 0 && b.has("objectId")) objs.add(b);
        long now = System.currentTimeMillis();
        for (JsonElement e : objs) {
            String key = followKey(e.getAsJsonObject());
            if (key == null) return notFound("Space");
            // now++ gives each object followed in one request its own increasing timestamp. A
            // missing space stops the loop with NOT_FOUND, but the objects before it stay
            // followed.
            if (!u.follows.containsKey(key)) u.follows.put(key, now++);
        }
        return ok();
    }
    private Res unfollow(User u, JsonObject b) {
        String key = followKey(b);
        if (key == null || u.follows.remove(key) == null) return error("Not following this space");
        return ok();
    }
    private String followKey(JsonObject o) {
        String type = spaceType(str(o, "objectType")); int id = o.get("objectId").getAsInt();
        if ("torvoVex".equals(type) && db.malls.containsKey(id)) return "torvoVex:" + id;
        if ("smallSpace".equals(type) && db.shops.containsKey(id)) return "smallSpace:" + id;
        return null;
    }
    static String spaceType(String t) {
        if (t == null) return null;
        switch (t.toLowerCase()) {
            case "torvovex": case "mall": case "building": case "bigspace": return "torvoVex";
            case "smallspace": case "shop": case "space": return "smallSpace";
            default: return t;
        }
    }

    private Res subscribe(User u, JsonObject b, boolean add) {
        String type = str(b, "objectType"); long id = b.get("objectId").getAsLong();
        Named n = db.named.get((int) id);
        // The named object must exist and its kind must equal objectType exactly, case included.
        if (n == null || !n.kind.equals(type)) return notFound(type == null ? "Object" : type);
        String key = type + ":" + id;
        if (add) { if (!u.subs.containsKey(key)) u.subs.put(key, System.currentTimeMillis()); }
        else if (u.subs.remove(key) == null) return error("Not subscribed");
        return ok();
    }

    /** Follows or subscriptions as {object, objectType, objectId, timestamp}, newest first, older than lastTimeStamp. */
    private Res timeline(Req r, LinkedHashMap<String, Long> map) {
        // lastTimeStamp is a cursor: entries at or after it are skipped, at most 20 are returned,
        // and entries whose object no longer exists are skipped without counting toward the 20.
        Long before = parseTime(r.q("lastTimeStamp"));
        List<Map.Entry<String, Long>> es = new ArrayList<>(map.entrySet());
        es.sort((a, b) -> Long.compare(b.getValue(), a.getValue()));
        JsonArray out = new JsonArray();
        for (Map.Entry<String, Long> e : es) {
            if (before != null && e.getValue() >= before) continue;
            String[] k = e.getKey().split(":"); int id = Integer.parseInt(k[1]);
            JsonObject obj = spaceOrNamed(k[0], id, r);
            if (obj == null) continue;
            out.add(o("object", obj, "objectType", k[0], "objectId", id, "timestamp", iso(e.getValue())));
            if (out.size() == 20) break;
        }
        return ok(out);
    }
    private JsonObject spaceOrNamed(String type, int id, Req r) {
        if (type.equals("torvoVex")) { Mall m = db.malls.get(id); return m == null ? null : mallJson(m, r.user, r); }
        if (type.equals("smallSpace")) { Shop s = db.shops.get(id); return s == null ? null : shopJson(s, r.user); }
        Named n = db.named.get(id); return n == null ? null : namedJson(n, r.user, null);
    }

    private Res memberships(Req r) {
        Long before = parseTime(r.q("lastTimeStamp"));
        List<Object[]> items = new ArrayList<>();
        String e = r.user.email.toLowerCase();
        for (Mall m : db.malls.values()) if ("active".equals(m.members.get(e))) items.add(new Object[]{"torvoVex", m.id, since("torvoVex", m.id, e)});
        for (Shop s : db.shops.values()) if ("active".equals(s.members.get(e))) items.add(new Object[]{"smallSpace", s.id, since("smallSpace", s.id, e)});
        items.sort((a, b) -> Long.compare((Long) b[2], (Long) a[2]));
        JsonArray out = new JsonArray();
        for (Object[] it : items) {
            if (before != null && (Long) it[2] >= before) continue;
            out.add(o("object", spaceOrNamed((String) it[0], (Integer) it[1], r), "objectType", it[0], "objectId", it[1], "timestamp", iso((Long) it[2])));
            if (out.size() == 20) break;
        }
        return ok(out);
    }
    /**
     * Members with no recorded join time get t0 minus one day minus id seconds; for id 3 that is
     * t0 - 86,403,000 ms.
     */
    private long since(String type, int id, String email) { return db.since.getOrDefault(type + ":" + id + ":" + email, db.t0 - 86400000L - id * 1000L); }

    private Res membership(Req r) {
        String type = spaceType(r.param("spaceType")); int id = r.intParam("spaceId");
        LinkedHashMap<String, String> members; String name; boolean manager;
        if ("torvoVex".equals(type) && db.malls.containsKey(id)) { Mall m = db.malls.get(id); members = m.members; name = m.name; manager = Objects.equals(m.ownerId, r.user.id); }
        else if ("smallSpace".equals(type) && db.shops.containsKey(id)) { Shop s = db.shops.get(id); members = s.members; name = s.name; manager = Objects.equals(s.ownerId, r.user.id); }
        else return notFound("Space");
        if (!manager && !"active".equals(members.get(r.user.email.toLowerCase()))) return fail("FORBIDDEN", "Only the owner and members see the members");
        if (!r.is("GET")) {
            if (!manager) return fail("FORBIDDEN", "Only the owner manages members");
            JsonObject b = r.json(); List<String> emails = new ArrayList<>();
            if (b.has("emails")) for (JsonElement e : b.getAsJsonArray("emails")) emails.add(e.getAsString().trim().toLowerCase());
            if (b.has("email")) emails.add(b.get("email").getAsString().trim().toLowerCase());
            for (String e : emails) {
                if (!e.contains("@")) return error("Not an e-mail address: " + e);
                if (r.is("POST")) {
                    User invited = db.userByEmail(e);
                    if (!members.containsKey(e)) {
                        // Addresses without an account are stored as "pending"; signup calls
                        // db.activateInvites for the new user.
                        members.put(e, invited == null ? "pending" : "active");
                        db.since.put(type + ":" + id + ":" + e, System.currentTimeMillis());
                        db.mail(e, "You were added as a member of " + name);
                        if (invited != null) db.note(invited, "Membership", "You are now a member of " + name, "membership", id);
                    }
                } else members.remove(e);
            }
        }
        List<JsonObject> out = new ArrayList<>();
        for (Map.Entry<String, String> e : members.entrySet()) {
            User m = db.userByEmail(e.getKey());
            out.add(o("email", e.getKey(), "firstName", m == null ? null : m.firstName, "lastName", m == null ? null : m.lastName,
                    "image", m == null ? null : m.image, "status", e.getValue()));
        }
        return ok(out);
    }

    private Res transfer(Req r) {
        String raw = r.param("spaceId");
        Mall m = raw.matches("\\d+") ? db.malls.get(Integer.parseInt(raw)) : null;
        if (m == null && !raw.matches("\\d+")) // the app's interface leaves {spaceId} unfilled: take the caller's (first) building
            m = db.malls.values().stream().filter(x -> Objects.equals(x.ownerId, r.user.id)).findFirst().orElse(null);
        if (m == null) return notFound("Building");
        if (!Objects.equals(m.ownerId, r.user.id)) return fail("FORBIDDEN", "Only the owner can transfer the building");
        User to = db.userByEmail(str(r.json(), "email"));
        if (to == null) return error("No account uses this e-mail");
        m.ownerId = to.id;
        db.note(to, "Ownership", "You are now the owner of " + m.name, "ownership", m.id);
        db.mail(to.email, "You are now the owner of " + m.name);
        return ok();
    }

    /** Notes, plus the news and events of followed spaces and subscribed tags, writers, series... newest first. */
    JsonArray notifications(User u) {
        List<Object[]> all = new ArrayList<>(); // {time, json}
        for (Note n : u.notes)
            all.add(new Object[]{n.time, o("id", n.id, "sendTimestamp", iso(n.time), "Notification", o("title", n.title, "text", n.text, "objectId", n.objectId, "objectType", n.objectType))});
        for (News n : db.news.values()) {
            String why = why(u, n.spaceType, n.spaceId, new String[]{"newsTags", "newsWriter", "newsCategory"}, new int[][]{n.tags, n.writers, n.categories});
            if (why == null) continue;
            all.add(new Object[]{n.publish, o("id", "news-" + n.id, "sendTimestamp", iso(n.publish),
                    "Notification", o("title", why, "text", n.title, "objectId", n.id, "objectType", "news"),
                    "NotificationObject", o("_id", n.id, "title", n.title, "type", "news", "summary", n.summary, "publish_date", String.valueOf(n.publish / 1000),
                            "torvoVexId", "torvoVex".equals(n.spaceType) ? n.spaceId : null, "smallSpaceId", "smallSpace".equals(n.spaceType) ? n.spaceId : null,
                            "isFavorite", u.favorites.containsKey("news:" + n.id)))});
        }
        for (Event e : db.events.values()) {
            String why = why(u, e.spaceType, e.spaceId, new String[]{"eventSponsor", "eventSpeaker", "eventSeries", "eventLocation"},
                    new int[][]{e.sponsors, e.speakers, {e.seriesId}, {e.locationId}});
            if (why == null) continue;
            // An event's notification time is three days before its start, but never later than
            // now minus id seconds.
            long t = Math.min(e.start - 86400000L * 3, System.currentTimeMillis() - 1000L * e.id);
            all.add(new Object[]{t, o("id", "event-" + e.id, "sendTimestamp", iso(t),
                    "Notification", o("title", why, "text", e.title, "objectId", e.id, "objectType", "event"),
                    "NotificationObject", o("_id", e.id, "title", e.title, "type", "event", "summary", e.title, "publish_date", String.valueOf(t / 1000),
                            "torvoVexId", "torvoVex".equals(e.spaceType) ? e.spaceId : null, "smallSpaceId", "smallSpace".equals(e.spaceType) ? e.spaceId : null,
                            "isFavorite", u.favorites.containsKey("event:" + e.id)))});
        }
        all.sort((a, b) -> Long.compare((Long) b[0], (Long) a[0]));
        JsonArray out = new JsonArray();
        for (Object[] x : all) out.add((JsonObject) x[1]);
        return out;
    }
    private String why(User u, String spaceType, int spaceId, String[] kinds, int[][] ids) {
        // The reason shown is, in order: a followed space, the followed mall of a shop, then the
        // first subscribed tag, writer, sponsor or other named entry.
        if (u.follows.containsKey(spaceType + ":" + spaceId)) return spaceName(spaceType, spaceId);
        if ("smallSpace".equals(spaceType)) { Mall m = db.mallOfShop(db.shops.get(spaceId)); if (m != null && u.follows.containsKey("torvoVex:" + m.id)) return m.name; }
        for (int k = 0; k < kinds.length; k++) for (int id : ids[k]) if (u.subs.containsKey(kinds[k] + ":" + id)) return db.named.get(id).name;
        return null;
    }

    List<Shop> myShops(User u) { return db.shops.values().stream().filter(s -> db.managesShop(u, s)).collect(Collectors.toList()); }

    // ------------------------------------------------------------------ feed
    private Res wall(Req r) {
        String from = r.q("fromNewsDate");
        JsonArray ev = from == null ? eventPage(r, e -> e.end >= System.currentTimeMillis(), null, 10) : new JsonArray();
        return ok(o("news", newsPage(r, n -> true, from, len(r, 50)), "events", ev));
    }
    JsonArray newsPage(Req r, Predicate<News> f, String from, int length) {
        Long before = parseTime(from);
        return arr(db.news.values().stream().filter(f).filter(n -> before == null || n.publish < before)
                .sorted((a, b) -> Long.compare(b.publish, a.publish)).limit(length).map(n -> newsJson(n, r)).collect(Collectors.toList()));
    }
    JsonArray eventPage(Req r, Predicate<Event> f, String from, int length) {
        Long after = parseTime(from);
        return arr(db.events.values().stream().filter(f).filter(e -> after == null || e.start > after)
                .sorted(Comparator.comparingLong(e -> e.start)).limit(length).map(e -> eventJson(e, r)).collect(Collectors.toList()));
    }
    boolean inMall(String type, int spaceId, int mallId) {
        if ("torvoVex".equals(type)) return spaceId == mallId;
        Shop s = db.shops.get(spaceId); Mall m = s == null ? null : db.mallOfShop(s);
        return m != null && m.id == mallId;
    }
    /**
     * length may be sent as a decimal ("10.0" gives 10); a missing, zero or negative value uses
     * def.
     */
    static int len(Req r, int def) { String l = r.q("length"); int n = l == null ? def : (int) Double.parseDouble(l); return n <= 0 ? def : n; }

    // ------------------------------------------------------------------ favourites
    static String favType(String t) {
        if (t == null) return null;
        switch (t.toLowerCase()) {
            case "mall": case "torvovex": case "building": case "malls": case "buildings": return "mall";
            case "shop": case "smallspace": case "shops": return "shop";
            case "product": case "products": return "product";
            case "news": return "news";
            case "event": case "events": return "event";
            default: return null;
        }
    }
    private boolean exists(String type, int id) {
        switch (type) {
            case "mall": return db.malls.containsKey(id);
            case "shop": return db.shops.containsKey(id);
            case "product": return db.products.containsKey(id);
            case "news": return db.news.containsKey(id);
            default: return db.events.containsKey(id);
        }
    }
    private Res favorite(Req r) {
        JsonObject b = r.json(); String type = favType(str(b, "type")); String idS = str(b, "id");
        if (type == null || idS == null) return error("type and id are required");
        int id = (int) Double.parseDouble(idS);
        if (!exists(type, id)) return notFound(type);
        String key = type + ":" + id;
        if (r.is("POST")) { if (!r.user.favorites.containsKey(key)) r.user.favorites.put(key, System.currentTimeMillis()); }
        else if (r.user.favorites.remove(key) == null) return error("Not a favourite");
        return ok();
    }
    private Res favorites(Req r) {
        String type = favType(r.q("type")); String fromId = r.q("fromId"); int length = len(r, 20);
        List<Map.Entry<String, Long>> es = new ArrayList<>(r.user.favorites.entrySet());
        es.sort((a, b) -> Long.compare(b.getValue(), a.getValue()));
        Map<String, JsonArray> lists = new LinkedHashMap<>();
        for (String k : new String[]{"mall", "shop", "product", "news", "event"}) lists.put(k, new JsonArray());
        // With fromId set, entries are skipped up to and including the first one whose id part
        // equals fromId, whatever its type. After that, up to length items that still exist are
        // returned across all five lists.
        boolean skipping = fromId != null && !fromId.isEmpty() && !fromId.equals("null");
        int n = 0;
        for (Map.Entry<String, Long> e : es) {
            String[] k = e.getKey().split(":"); int id = Integer.parseInt(k[1]);
            if (type != null && !type.equals(k[0])) continue;
            if (skipping) { if (k[1].equals(fromId)) skipping = false; continue; }
            if (!exists(k[0], id) || n >= length) continue;
            lists.get(k[0]).add(itemJson(k[0], id, r)); n++;
        }
        return ok(o("malls", lists.get("mall"), "shops", lists.get("shop"), "products", lists.get("product"), "news", lists.get("news"), "events", lists.get("event")));
    }
    private JsonObject itemJson(String type, int id, Req r) {
        switch (type) {
            case "mall": return mallJson(db.malls.get(id), r.user, r);
            case "shop": return shopJson(db.shops.get(id), r.user);
            case "product": return productJson(db.products.get(id), r.user);
            case "news": return newsJson(db.news.get(id), r);
            default: return eventJson(db.events.get(id), r);
        }
    }

    // ------------------------------------------------------------------ buildings
    private Res buildings(Req r) {
        double la = r.q("Latitude") == null ? LAT0 : Double.parseDouble(r.q("Latitude")), lo = r.q("Longitude") == null ? LNG0 : Double.parseDouble(r.q("Longitude"));
        double px = x(lo), py = y(la);
        return ok(arr(db.malls.values().stream().sorted(Comparator.comparingDouble(m -> Math.hypot(m.cx() - px, m.cy() - py)))
                .map(m -> mallJson(m, r.user, r)).collect(Collectors.toList())));
    }
    private Res buildingShops(Req r) {
        Mall m = db.malls.get(r.intParam("id"));
        if (m == null) return notFound("Building");
        JsonArray a = arr(db.shops.values().stream().filter(s -> db.mallOfShop(s) == m).map(s -> shopJson(s, r.user)).collect(Collectors.toList()));
        return json(200, o("status", "OK", "desc", "", "result", a, "data", a));
    }

    // ------------------------------------------------------------------ shops and products
    private Res shopProducts(Req r, boolean vitrine) {
        Shop s = db.shops.get(r.intParam("id"));
        if (s == null) return notFound("Shop");
        List<JsonObject> out = new ArrayList<>();
        if (vitrine) { for (int pid : s.vitrine) if (db.products.containsKey(pid)) out.add(productJson(db.products.get(pid), r.user)); }
        else for (Product p : db.products.values()) if (p.shopId == s.id) out.add(productJson(p, r.user));
        return ok(out);
    }
    private Res vitrine(Req r, int productId, boolean add) {
        Product p = db.products.get(productId);
        if (p == null) return notFound("Product");
        Shop s = db.shops.get(p.shopId);
        if (!db.managesShop(r.user, s)) return fail("FORBIDDEN", "Only the shop's owner and members manage its showcase");
        if (add) s.vitrine.add(p.id);
        else if (!s.vitrine.remove(p.id)) return notFound("Showcase item");
        return ok();
    }
    private Res comments(Req r) {
        Product p = db.products.get(r.intParam("id"));
        if (p == null) return notFound("Product");
        List<JsonObject> out = new ArrayList<>();
        for (int i = p.reviews.size() - 1; i >= 0; i--) {
            Review v = p.reviews.get(i); User u = db.users.get(v.userId);
            out.add(o("id", v.id, "image", u.image, "username", u.firstName + " " + u.lastName, "rate", v.rate, "comment", v.comment, "date", iso(v.time)));
        }
        return ok(out);
    }
    private Res comment(Req r) {
        JsonObject b = r.json(); Product p = db.products.get(b.get("productId").getAsInt());
        if (p == null) return notFound("Product");
        int rate = b.has("rate") ? (int) Math.round(b.get("rate").getAsDouble()) : 0;
        String text = str(b, "comment");
        if ((text == null || text.trim().isEmpty()) && rate == 0) return error("Write a comment or give a rating");
        db.review(p, r.user, Math.max(0, Math.min(5, rate)), text == null ? "" : text.trim());
        Shop s = db.shops.get(p.shopId); User owner = s == null || s.ownerId == null ? null : db.users.get(s.ownerId);
        if (owner != null && owner != r.user) db.note(owner, "New comment", r.user.firstName + " commented on " + p.name, "comment", p.id);
        return ok();
    }

    private Res saveShop(Req r, Shop s) {
        boolean create = s == null;
        if (!create && !db.managesShop(r.user, s)) return fail("FORBIDDEN", "Only the shop's owner and members edit it");
        Map<String, String> f = r.form;
        if (create && (f.get("name") == null || text(f.get("name")).isEmpty())) return error("The shop needs a name");
        if (create) {
            s = new Shop(); s.id = db.next(); s.ownerId = r.user.id; s.created = System.currentTimeMillis(); s.startHour = "09:00:00"; s.endHour = "21:00:00"; s.categoryId = 6;
            Unit u = db.freeUnitAnywhere();
            if (u != null) { u.shopId = s.id; u.name = null; s.placeId = u.placeId; }
        }
        if (f.containsKey("name")) s.name = text(f.get("name"));
        if (f.containsKey("description")) s.description = text(f.get("description"));
        if (f.containsKey("phoneNumber")) s.phone = text(f.get("phoneNumber"));
        if (f.containsKey("startHour")) s.startHour = hour(text(f.get("startHour")));
        if (f.containsKey("endHour")) s.endHour = hour(text(f.get("endHour")));
        if (f.containsKey("categoryId") && text(f.get("categoryId")).matches("\\d+")) {
            int c = Integer.parseInt(text(f.get("categoryId")));
            if (!db.categories.containsKey(c)) return notFound("Category");
            s.categoryId = c;
        }
        if (f.containsKey("tags")) { s.tags = text(f.get("tags")); s.hasSale = s.tags.toLowerCase().contains("sale"); }
        for (Part p : r.files) {
            String which = p.name != null && p.name.toLowerCase().contains("logo") ? "logo" : p.name != null && (p.name.toLowerCase().contains("background") || p.name.toLowerCase().contains("top")) ? "background" : s.logo == null ? "logo" : "background";
            String path = store("/images/shops/" + s.id + "/" + which + "-" + db.next(), p);
            if (which.equals("logo")) s.logo = path; else s.background = path;
        }
        if (s.logo == null) s.logo = "/images/shops/" + s.id + "/logo.png";
        if (s.background == null) s.background = "/images/shops/" + s.id + "/background.png";
        db.shops.put(s.id, s);
        return ok(shopJson(s, r.user));
    }

    private Res saveProduct(Req r, Shop s, Product p) {
        if (s == null) return notFound("Shop");
        if (!db.managesShop(r.user, s)) return fail("FORBIDDEN", "Only the shop's owner and members manage its products");
        Map<String, String> f = r.form;
        boolean create = p == null;
        if (create && (f.get("name") == null || text(f.get("name")).isEmpty())) return error("The product needs a name");
        if (create) { p = new Product(); p.id = db.next(); p.shopId = s.id; p.created = System.currentTimeMillis(); }
        if (f.containsKey("name")) p.name = text(f.get("name"));
        if (f.containsKey("description")) p.description = text(f.get("description"));
        // Only digits are kept, so "1,250,000 T" becomes 1250000 and a value with no digits
        // becomes 0.
        if (f.containsKey("price")) { String pr = text(f.get("price")).replaceAll("[^0-9]", ""); p.price = pr.isEmpty() ? 0 : Integer.parseInt(pr); }
        if (f.containsKey("availability")) p.available = !text(f.get("availability")).equalsIgnoreCase("false");
        if (f.containsKey("deletedImages")) {
            Set<String> del = new HashSet<>();
            for (String d : text(f.get("deletedImages")).split("[,\\s]+")) if (!d.isEmpty()) del.add(d);
            p.images.removeIf(i -> del.contains(i[0]));
        }
        for (Part part : r.files) { String id = String.valueOf(db.next()); p.images.add(new String[]{id, store("/images/products/" + id, part)}); }
        db.products.put(p.id, p);
        return ok(productJson(p, r.user));
    }

    private Res deleteProduct(Req r) {
        Product p = db.products.get(r.intParam("id"));
        if (p == null) return notFound("Product");
        Shop s = db.shops.get(p.shopId);
        if (!db.managesShop(r.user, s)) return fail("FORBIDDEN", "Only the shop's owner and members manage its products");
        db.products.remove(p.id); s.vitrine.remove(p.id);
        for (User u : db.users.values()) u.favorites.remove("product:" + p.id);
        return ok();
    }

    // ------------------------------------------------------------------ search
    private Res searchCategories() {
        JsonObject cats = new JsonObject();
        JsonArray shops = new JsonArray(); int i = 0;
        for (Category c : db.categories.values())
            shops.add(o("id", 1, "name", "Shops", "list_index", 0, "type", "category", "type_name", c.identifier, "cat_id", String.valueOf(c.id),
                    "child_id", c.id, "child_name", c.name, "child_index", i++, "parent_id", 1));
        cats.add("shops", shops);
        JsonArray spaces = new JsonArray();
        spaces.add(o("id", 2, "name", "Spaces", "list_index", 1, "type", "category", "type_name", "mall", "cat_id", "0", "child_id", 21, "child_name", "Buildings", "child_index", 0, "parent_id", 2));
        spaces.add(o("id", 2, "name", "Spaces", "list_index", 1, "type", "category", "type_name", "shop", "cat_id", "0", "child_id", 22, "child_name", "Shops", "child_index", 1, "parent_id", 2));
        spaces.add(o("id", 2, "name", "Spaces", "list_index", 1, "type", "category", "type_name", "product", "cat_id", "0", "child_id", 23, "child_name", "Products", "child_index", 2, "parent_id", 2));
        cats.add("spaces", spaces);
        List<JsonObject> types = new ArrayList<>();
        for (Style s : db.styles.values()) if (s.clickable)
            types.add(o("id", s.id, "name", s.name, "priority", s.priority, "abbreviation", s.abbr, "style", s.id,
                    "isExist", db.units.values().stream().anyMatch(u -> u.type.equals(s.abbr)), "listIndex", s.priority, "fillColor", s.fill,
                    "fillOpacity", (int) Math.round(s.fillOp * 100), "strokeColor", s.stroke, "strokeOpacity", (int) Math.round(s.strokeOp * 100), "strokeWidth", (int) s.strokeW));
        return ok(o("categories", cats, "placeTypes", types));
    }

    JsonArray hotkeys(String code) {
        List<JsonObject> out = new ArrayList<>();
        if (code.contains("search")) {
            String[][] tray = {{"Buildings", "mall"}, {"News", "news"}, {"Events", "event"}, {"Restaurants", "resturant"}, {"Entertainment", "entertainment"}, {"More", "category"}};
            for (int i = 0; i < tray.length; i++)
                out.add(o("id", i + 1, "index", i, "name", tray[i][0], "placeholder", "Search " + tray[i][0].toLowerCase(), "content_service", tray[i][1],
                        "icon", "/icons?type=shop&id=" + (i + 1), "options", o("my_location", false, "choose_on_map", false)));
        } else {
            Object[][] roles = {{11, "Visitor", 1, null}, {12, "Staff", 2, null}, {13, "Wheelchair", 3, null}, {14, "Restroom", 1, db.styles.get("WC").id}, {15, "Cafe", 1, db.styles.get("CAFE").id}};
            for (int i = 0; i < roles.length; i++) {
                JsonObject role = o("id", roles[i][0], "index", i, "name", roles[i][1], "placeholder", roles[i][3] == null ? "Where to?" : "Nearest " + ((String) roles[i][1]).toLowerCase(),
                        "navigation_service", "campus", "navigation_role_id", roles[i][2], "place_type_id", roles[i][3], "map_service", "campus",
                        "content_service", "places", "icon", "/icons?type=place&id=" + (roles[i][3] == null ? 4 : roles[i][3]),
                        "options", o("my_location", true, "choose_on_map", true));
                role.add("hotkey", role.deepCopy());   // a navigation role carries its hotkey nested, as the app reads it
                out.add(role);
            }
        }
        return arr(out);
    }

    private Res search(Req r, JsonObject b) {
        String q = lower(str(b, "query")); if (q == null) q = "";
        Set<String> types = new HashSet<>();
        if (b.has("types") && b.get("types").isJsonArray()) for (JsonElement t : b.getAsJsonArray("types")) if (!t.isJsonNull()) types.add(t.getAsString());
        if (b.has("hotkey_id") && !b.get("hotkey_id").isJsonNull()) {
            for (JsonElement h : hotkeys("mobile-app-main-search-tray"))
                if (h.getAsJsonObject().get("id").getAsInt() == b.get("hotkey_id").getAsInt()) types.add(h.getAsJsonObject().get("content_service").getAsString());
            types.remove("category");
        }
        Integer placeType = b.has("category") && !b.get("category").isJsonNull() ? b.get("category").getAsInt() : null;
        double[] box = null;
        if (b.has("bounds") && b.get("bounds").isJsonObject()) {
            JsonObject ne = b.getAsJsonObject("bounds").getAsJsonObject("northeast"), sw = b.getAsJsonObject("bounds").getAsJsonObject("southwest");
            if (ne != null && sw != null) box = new double[]{sw.get("latitude").getAsDouble(), sw.get("longitude").getAsDouble(), ne.get("latitude").getAsDouble(), ne.get("longitude").getAsDouble()};
        }
        final double[] bx = box; final String qq = q;
        int length = b.has("length") && !b.get("length").isJsonNull() && b.get("length").getAsInt() > 0 ? b.get("length").getAsInt() : 1000;
        int page = b.has("page") && !b.get("page").isJsonNull() ? Math.max(1, b.get("page").getAsInt()) : 1;
        Set<String> shopCats = new HashSet<>();
        for (Category c : db.categories.values()) if (types.contains(c.identifier) || types.contains(String.valueOf(c.id))) shopCats.add(c.identifier);
        boolean all = types.isEmpty();
        boolean wantMalls = all || has(types, "mall", "building", "torvoVex"), wantShops = all || has(types, "shop", "smallSpace") || !shopCats.isEmpty();
        boolean wantProducts = all || has(types, "product"), wantPlaces = all || has(types, "place", "poi"), wantNews = all || has(types, "news"), wantEvents = all || has(types, "event");
        // c is [longitude, latitude] and bx is [south lat, west lng, north lat, east lng]; items
        // without coordinates always pass.
        Predicate<double[]> inBox = c -> bx == null || c == null || (c[1] >= bx[0] && c[1] <= bx[2] && c[0] >= bx[1] && c[0] <= bx[3]);
        Predicate<String> match = s -> qq.isEmpty() || (s != null && s.toLowerCase().contains(qq));
        List<JsonObject> malls = new ArrayList<>(), shops = new ArrayList<>(), products = new ArrayList<>(), places = new ArrayList<>(), news = new ArrayList<>(), events = new ArrayList<>();
        if (wantMalls) for (Mall m : db.malls.values()) if ((match.test(m.name) || match.test(m.description)) && inBox.test(ll(m.cx(), m.cy()))) malls.add(mallJson(m, r.user, r));
        for (Shop s : db.shops.values()) {
            Unit u = db.unitOfShop(s); double[] c = u == null ? null : ll(u.cx(), u.cy());
            Category cat = db.categories.get(s.categoryId);
            boolean catOk = shopCats.isEmpty() ? wantShops : cat != null && shopCats.contains(cat.identifier);
            if (catOk && (match.test(s.name) || match.test(s.description) || match.test(s.tags) || (cat != null && match.test(cat.name))) && inBox.test(c)) shops.add(shopJson(s, r.user));
            if (wantProducts && inBox.test(c)) for (Product p : db.products.values()) if (p.shopId == s.id && (match.test(p.name) || match.test(p.description))) products.add(productJson(p, r.user));
        }
        if (wantPlaces) for (Unit u : db.units.values()) {
            if (u.shopId != null || (placeType != null && db.styles.get(u.type).id != placeType)) continue;
            String name = Plans.unitName(db, u);
            if ((match.test(name) || match.test(u.number) || match.test(db.styles.get(u.type).name)) && inBox.test(ll(u.cx(), u.cy()))) places.add(placeJson(u));
        }
        if (wantNews) for (News n : db.news.values()) if (match.test(n.title) || match.test(n.summary)) news.add(newsJson(n, r));
        if (wantEvents) for (Event e : db.events.values()) if ((match.test(e.title) || match.test(e.description)) && inBox.test(locOf(e))) events.add(eventJson(e, r));
        return ok(o("malls", page(malls, page, length), "shops", page(shops, page, length), "products", page(products, page, length),
                "places", page(places, page, length), "news", page(news, page, length), "events", page(events, page, length)));
    }
    private double[] locOf(Event e) { Named l = db.named.get(e.locationId); return l == null ? null : ll(l.x, l.y); }
    private static double[] ll(double x, double y) { return new double[]{lng(x), lat(y)}; }
    private static boolean has(Set<String> s, String... any) { for (String a : any) if (s.contains(a)) return true; return false; }
    private static List<JsonObject> page(List<JsonObject> l, int page, int length) {
        // Pages start at 1; with 25 items and length 10, page 2 gives items 10 to 19 and page 4
        // gives an empty list.
        int from = Math.min(l.size(), (page - 1) * length); return l.subList(from, Math.min(l.size(), from + length));
    }

    /** Origin/destination search for navigation: buildings, shops and places matching the query (or the hotkey's place type). */
    private Res routeSearch(Req r, String hotkey) {
        String q = lower(r.q("query")); if (q == null) q = "";
        Integer placeType = null; Integer role = null;
        if (hotkey != null && hotkey.matches("\\d+"))
            for (JsonElement h : hotkeys("navigation")) {
                JsonObject hk = h.getAsJsonObject();
                if (hk.get("id").getAsInt() == Integer.parseInt(hotkey)) { role = hk.get("navigation_role_id").getAsInt(); if (hk.has("place_type_id")) placeType = hk.get("place_type_id").getAsInt(); }
            }
        List<JsonObject> out = new ArrayList<>();
        final String qq = q;
        Predicate<String> match = s -> qq.isEmpty() || (s != null && s.toLowerCase().contains(qq));
        if (placeType == null) for (Mall m : db.malls.values()) if (match.test(m.name))
            out.add(o("title", m.name, "point", o("latitude", lat(db.nodes.get(m.entranceNode).y), "longitude", lng(db.nodes.get(m.entranceNode).x), "floor", 0),
                    "type", "building", "search_result", o("id", String.valueOf(m.id), "name", m.name, "mall_id", String.valueOf(m.id)), "navigation_role_id", role));
        if (placeType == null) for (Shop s : db.shops.values()) {
            Unit u = db.unitOfShop(s);
            if (u != null && (match.test(s.name) || match.test(s.tags)))
                out.add(o("title", s.name, "point", o("latitude", lat(u.cy()), "longitude", lng(u.cx()), "floor", u.level), "type", "shop",
                        "search_result", o("id", s.id, "name", s.name, "mall_id", String.valueOf(u.mallId), "shop_id", String.valueOf(s.id), "floorId", u.floorId), "navigation_role_id", role));
        }
        for (Unit u : db.units.values()) {
            Style st = db.styles.get(u.type);
            // A hotkey with a place type lists every unit of that type, shop units included;
            // without one, only shop-free units whose name or number matches a non-empty query are
            // listed.
            if (placeType != null) { if (st.id != placeType) continue; }   // a hotkey lists its place type (shops in such units too)
            else if (u.shopId != null || qq.isEmpty() || !(match.test(Plans.unitName(db, u)) || match.test(u.number))) continue;
            Mall m = db.malls.get(u.mallId);
            out.add(o("title", Plans.unitName(db, u) + ", " + m.name, "point", o("latitude", lat(u.cy()), "longitude", lng(u.cx()), "floor", u.level), "type", "place",
                    "search_result", placeJson(u), "navigation_role_id", role));
        }
        boolean list = !"false".equals(r.q("list"));
        // list=false keeps at most the first match.
        return ok(list ? out : out.subList(0, Math.min(1, out.size())));
    }

    private Res directions(JsonObject b) {
        JsonObject og = b.getAsJsonObject("origin"), ds = b.getAsJsonObject("destination");
        if (og == null || ds == null) return error("origin and destination are required");
        Plans.Snap from = Plans.snap(db, dbl(og, "latitude"), dbl(og, "longitude"), integer(og, "floor"));
        Plans.Snap to = Plans.snap(db, dbl(ds, "latitude"), dbl(ds, "longitude"), integer(ds, "floor"));
        if (from == null || to == null) return error("origin and destination need latitude and longitude");
        Plans.Options op = new Plans.Options();
        JsonObject acc = b.has("accessibility") && b.get("accessibility").isJsonObject() ? b.getAsJsonObject("accessibility") : new JsonObject();
        op.wheelchair = bool(acc, "wheelchair_accessible"); op.avoidStairs = bool(acc, "avoid_stairs"); op.avoidElevators = bool(acc, "avoid_elevators");
        op.roleId = integer(b, "roleId");
        String mode = str(b, "mode"); if (mode == null) mode = "auto";
        List<String> modes = mode.equals("auto") ? Arrays.asList("walking", "driving") : Collections.singletonList(mode);
        List<JsonObject> out = new ArrayList<>();
        boolean any = false;
        for (String m : modes) {
            if (m.equals("walking") || m.equals("driving")) { JsonObject d = Plans.directions(db, m, from, to, op); any |= d.has("directions"); out.add(d); }
            else out.add(o("type", m, "error", o("value", "No " + m + " service on this campus"), "errorObject", o("value", "NOT_AVAILABLE", "text", "No " + m + " service on this campus", "code", 501)));
        }
        JsonObject td = o("default_index", 0, "modes", out);
        // When no mode found a route, the modes still go out under result, but with status
        // NOT_FOUND.
        return any ? ok(td) : json(200, o("status", "NOT_FOUND", "desc", "No route found", "result", td));
    }

    // ------------------------------------------------------------------ map
    private Res overlays() {
        List<JsonObject> out = new ArrayList<>();
        for (Mall m : db.malls.values())
            out.add(o("id", m.id, "external_id", String.valueOf(m.id), "external_file_id", "overlay-" + m.id,
                    "bounds", o("northeast", coord(m.ox + m.w, m.oy + m.h), "southwest", coord(m.ox, m.oy)), "zoom_level", 17.0, "file", "/images/overlays/" + m.id + ".png"));
        return ok(out);
    }
    private Res shuttleStops(Req r) {
        boolean transit = "true".equals(r.q("transit"));
        JsonObject route = o("route_id", "loop", "agency_id", "campus", "route_short_name", "L", "route_long_name", "Campus Loop", "route_desc", "Every 10 minutes",
                "route_type", 3, "route_color", "1e88e5", "route_text_color", "ffffff");
        List<JsonObject> out = new ArrayList<>();
        for (Stop s : db.stops) {
            Node n = db.nodes.get(s.node);
            out.add(o("stop_id", s.id, "stop_code", s.id, "stop_name", s.name, "tts_stop_name", s.name, "stop_desc", transit ? "Campus Loop and city buses" : "Campus Loop",
                    "stop_lat", lat(n.y), "stop_lon", lng(n.x), "location_type", 0, "wheelchair_boarding", 1, "routes", Collections.singletonList(route)));
        }
        return ok(out);
    }
    private Res onboarding() {
        List<JsonObject> children = new ArrayList<>(); List<JsonObject> loose = new ArrayList<>();
        for (Mall m : db.malls.values()) {
            List<JsonObject> ss = new ArrayList<>();
            for (Shop s : db.shops.values()) if (db.mallOfShop(s) == m) ss.add(o("id", s.id, "name", s.name, "torvoVexId", m.id, "isMandatory", false));
            children.add(o("id", m.id, "name", m.name, "parentId", 1, "isMandatory", m.id == 1, "obleLix", ss));
        }
        for (Shop s : db.shops.values()) if (db.mallOfShop(s) == null) loose.add(o("id", s.id, "name", s.name, "isMandatory", false));
        return json(200, o("status", "OK", "result", Collections.singletonList(o("id", 1, "name", "Campus", "isMandatory", false, "obleLix", loose, "children", children))));
    }
    private Res support(User u) {
        User staff = db.userByEmail("support@example.com");
        Db.Chat c = chat.supportChat(u, staff);
        return ok(o("chatInfo", chat.summary(c, u.id), "hint", "Write to us: we answer within a day."));
    }

    // ------------------------------------------------------------------ map library
    private Res bootRegister(Req r) {
        if (!API_KEY.equals(r.q("apiKey")) || !String.valueOf(SP_ID).equals(r.q("spId")))
            return json(200, o("status", "error", "message", "Unknown apiKey/spId", "data", null));
        JsonObject d = r.json(); String uuid = str(d, "UUID");
        if (uuid == null) return json(200, o("status", "error", "message", "uuid is required"));
        d.addProperty("registered", iso(System.currentTimeMillis()));
        db.bootDevices.put(uuid, d);
        return json(200, o("status", "success", "message", "Device registered", "data", uuid));
    }
    private Res bootConfig(Req r) {
        JsonObject d = db.bootDevices.get(r.q("identity"));
        if (d == null) return json(200, o("status", "error", "message", "Device not registered"));
        return json(200, o("status", "success", "message", "OK", "data", o("identity", r.q("identity"), "firmware", r.q("firmware"), "config", r.q("config"),
                "isMobile", "true".equals(r.q("isMobile")), "apiKey", API_KEY, "spId", SP_ID, "device", d, "center", coord(116, 85),
                "buildings", db.malls.size(), "mapsLastModified", String.valueOf(db.t0))));
    }
    private Res findMaps(Req r) {
        if (!API_KEY.equals(r.q("apiKey"))) return json(200, o("status", "error", "message", "Unknown apiKey"));
        List<JsonObject> bs = new ArrayList<>();
        for (Mall m : db.malls.values()) {
            List<JsonObject> fs = new ArrayList<>();
            for (Floor f : m.floors)
                fs.add(o("_id", String.valueOf(f.id), "name", f.name, "index", f.level, "__v", 0, "buildingId", String.valueOf(m.id),
                        "maps", Collections.singletonList(o("_id", "map-" + f.id, "mapType", "physical_map", "version", "1", "downloadLink", base(r) + "/maps/buildings/" + m.id + "/floors/" + f.id + ".geojson"))));
            List<List<String>> fp = new ArrayList<>();
            for (double[] p : new double[][]{{m.ox, m.oy}, {m.ox + m.w, m.oy}, {m.ox + m.w, m.oy + m.h}, {m.ox, m.oy + m.h}})
                fp.add(Arrays.asList(String.valueOf(lng(p[0])), String.valueOf(lat(p[1]))));
            bs.add(o("_id", String.valueOf(m.id), "name", m.name, "spId", SP_ID, "floors", fs, "footprint", j(fp), "__v", 0, "priority", m.id,
                    "icon", m.icon, "maps", Collections.singletonList(o("_id", "grid-" + m.id, "mapType", "grid_map", "version", "1", "downloadLink", base(r) + "/maps/buildings/" + m.id + "/gridmap.json"))));
        }
        List<List<Double>> bounds = Arrays.asList(Arrays.asList(lng(-20), lat(-40)), Arrays.asList(lng(250), lat(-40)), Arrays.asList(lng(250), lat(190)), Arrays.asList(lng(-20), lat(190)));
        JsonObject area = o("_id", "area-1", "icon", "/images/areas/1.png", "name", "Main campus", "spId", SP_ID, "bounds", j(bounds), "buildings", bs, "__v", 0);
        return json(200, o("status", "success", "message", "OK", "data", o("_id", SP_ID, "spName", "Main campus", "agent", "campus", "subscribed", true, "approval", true,
                "maps", new JsonArray(), "areas", Collections.singletonList(area), "buildings", bs, "apiKey", API_KEY, "pName", "Campus", "__v", 0, "pAPIKey", API_KEY)));
    }

    // ------------------------------------------------------------------ small helpers
    static String str(JsonObject o, String k) { return o != null && o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : null; }
    static Double dbl(JsonObject o, String k) { return o != null && o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsDouble() : null; }
    static Integer integer(JsonObject o, String k) { return o != null && o.has(k) && !o.get(k).isJsonNull() ? (int) o.get(k).getAsDouble() : null; }
    static boolean bool(JsonObject o, String k) { return o != null && o.has(k) && !o.get(k).isJsonNull() && o.get(k).getAsBoolean(); }
    static String lower(String s) { return s == null ? null : s.trim().toLowerCase(); }
    @SafeVarargs static <T> T firstNonNull(T... xs) { for (T x : xs) if (x != null) return x; return null; }
    static int toInt(String s) { try { return Integer.parseInt(s); } catch (Exception e) { return -1; } }
    /** An hour as the app reads it, "HH:mm:ss" (the forms send "HH:mm"). */
    static String hour(String v) { return v != null && v.matches("\\d\\d:\\d\\d") ? v + ":00" : v; }
    /** Text of a form field; the app sends names and descriptions as [{"text":..,"language":..},..]. */
    static String text(String v) {
        if (v == null) return null;
        String t = v.trim();
        if (t.startsWith("[")) {
            try {
                JsonArray a = JsonParser.parseString(t).getAsJsonArray();
                String first = null;
                for (JsonElement e : a) {
                    JsonObject x = e.getAsJsonObject(); String s = str(x, "text");
                    if (first == null) first = s;
                    if ("en".equals(str(x, "language"))) return s;
                }
                if (first != null) return first;
            } catch (Exception ignored) { }
        }
        return t;
    }
}
