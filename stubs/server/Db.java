package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.*;

/**
 * The stand-in server's in-memory data: accounts and sessions, the campus (buildings with floors,
 * floor plans as GeoJSON, rooms and shop units, a walking/driving graph), shops, products,
 * news, events, chats, and each user's favourites, follows, subscriptions and notes. It starts
 * with a small seeded campus (see seed()). Every request handler works under the Db's lock.
 */
final class Db {
    // Campus origin: local metres (X east, Y north) are measured from here.
    static final double LAT0 = 35.7000, LNG0 = 51.4000;
    static final double M_LAT = 111320.0, M_LNG = 111320.0 * Math.cos(Math.toRadians(LAT0));
    static final String API_KEY = "campus-demo-key";
    static final int SP_ID = 1;

    static double lat(double y) { return LAT0 + y / M_LAT; }
    static double lng(double x) { return LNG0 + x / M_LNG; }
    static double y(double lat) { return (lat - LAT0) * M_LAT; }
    static double x(double lng) { return (lng - LNG0) * M_LNG; }

    // ---------------------------------------------------------------- records
    static final class User {
        int id; String uuid, email, password, firstName, lastName, phone = "", image, language = "en";
        final LinkedHashMap<String, Long> favorites = new LinkedHashMap<>(); // "type:id" -> time
        final LinkedHashMap<String, Long> follows = new LinkedHashMap<>();   // "torvoVex:1" -> time
        final LinkedHashMap<String, Long> subs = new LinkedHashMap<>();      // "newsTags:3" -> time
        final Map<String, JsonObject> devices = new LinkedHashMap<>();
        final List<Note> notes = new ArrayList<>();
    }
    static final class Note { String id, title, text, objectType; Integer objectId; long time; }
    static final class Session { String token; int userId; long created; }
    static final class Floor { long id; int mallId, level; String name; JsonObject geo; }
    /** A room, shop unit, restroom... of a floor plan: one GeoJSON polygon and one graph node. */
    static final class Unit {
        String placeId, type, number, name; int mallId, level, node; long floorId; Integer shopId;
        double x0, y0, x1, y1; // campus metres
        double cx() { return (x0 + x1) / 2; } double cy() { return (y0 + y1) / 2; }
    }
    static final class Mall {
        int id, categoryId; String name, description, icon, background, tel, startHour, endHour, website;
        double ox, oy, w, h; long mapsModified; Integer ownerId; int entranceNode;
        final List<Floor> floors = new ArrayList<>();
        final LinkedHashMap<String, String> members = new LinkedHashMap<>(); // email -> active|pending
        double cx() { return ox + w / 2; } double cy() { return oy + h / 2; }
        boolean contains(double x, double y) { return x >= ox && x <= ox + w && y >= oy && y <= oy + h; }
    }
    static final class Shop {
        int id, categoryId; String name, description, logo, background, tags = "", phone, startHour, endHour, placeId;
        boolean active = true, hasSale; Integer ownerId; long created;
        final LinkedHashMap<String, String> members = new LinkedHashMap<>();
        final LinkedHashSet<Integer> vitrine = new LinkedHashSet<>();
    }
    static final class Product {
        int id, shopId, price; String name, description; boolean available = true; long created;
        final List<String[]> images = new ArrayList<>(); // {id, path}
        final List<Review> reviews = new ArrayList<>();
    }
    static final class Review { String id, comment; int userId, rate; long time; }
    static final class News {
        int id, spaceId; String spaceType, title, subtitle, summary, body, image; long publish;
        int[] tags = {}, writers = {}, categories = {};
    }
    static final class Event {
        int id, spaceId, locationId, seriesId; String spaceType, title, description, type = "event", image; long start, end;
        int[] sponsors = {}, speakers = {};
    }
    /** Tags, writers, news categories, sponsors, series, speakers and event locations. */
    static final class Named { int id; String kind, name, extra; Double x, y; Integer level; }
    static final class Chat {
        String id; int customerId; Integer shopId, mallId, staffId; long updated;
        final List<Msg> msgs = new ArrayList<>();
        final Map<Integer, Integer> unread = new HashMap<>();
    }
    static final class Msg { String id, type, text, image; int userId; float w, h; long time; final Set<Integer> seenBy = new HashSet<>(); }
    static final class Category { int id; String name, identifier; }
    static final class Style { int id, priority; String name, abbr, fill, stroke; double fillOp, strokeOp, strokeW; boolean clickable; }
    static final class Node { int id, mallId, level; double x, y; String label; final List<Edge> edges = new ArrayList<>(); }
    static final class Edge { int to; double len; String kind; Edge(int to, double len, String kind) { this.to = to; this.len = len; this.kind = kind; } }
    static final class Stop { String id, name; int node; }
    static final class FileEntry { final byte[] bytes; final String type; FileEntry(byte[] b, String t) { bytes = b; type = t; } }

    // ---------------------------------------------------------------- state
    final long t0 = System.currentTimeMillis();
    private int seq = 1000;
    int next() { return ++seq; }
    final Map<Integer, User> users = new LinkedHashMap<>();
    final Map<String, Session> sessions = new HashMap<>();
    final Map<String, String[]> codes = new HashMap<>();          // email -> {code, name}
    final Map<String, List<String>> outbox = new HashMap<>();     // email -> mails sent to it
    final Map<String, JsonObject> bootDevices = new HashMap<>();  // map-library device uuid -> device
    final Map<Integer, Mall> malls = new LinkedHashMap<>();
    final Map<Long, Floor> floors = new LinkedHashMap<>();
    final Map<String, Unit> units = new LinkedHashMap<>();
    final Map<Integer, Shop> shops = new LinkedHashMap<>();
    final Map<Integer, Product> products = new LinkedHashMap<>();
    final Map<Integer, News> news = new LinkedHashMap<>();
    final Map<Integer, Event> events = new LinkedHashMap<>();
    final Map<Integer, Named> named = new LinkedHashMap<>();
    final Map<String, Chat> chats = new LinkedHashMap<>();
    final Map<Integer, Category> categories = new LinkedHashMap<>();
    final Map<String, Style> styles = new LinkedHashMap<>();      // by abbreviation
    final List<Node> nodes = new ArrayList<>();
    final List<Stop> stops = new ArrayList<>();
    final Map<String, FileEntry> files = new HashMap<>();         // "/images/..." -> uploaded bytes
    final Map<String, Long> since = new HashMap<>();              // "smallSpace:101:email" -> member since

    Db() { seed(); }

    // ---------------------------------------------------------------- helpers
    static String iso(long t) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date(t));
    }
    /** Event dates: the app parses them as "yyyy-MM-dd HH:mm:ssZ" after replacing 'T' and 'Z'. */
    static String isoZone(long t) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date(t));
    }
    /** Reads any date the app sends back as a cursor: epoch seconds/millis or ISO forms. */
    static Long parseTime(String s) {
        if (s == null || s.isEmpty() || s.equals("null")) return null;
        s = s.trim();
        try {
            if (s.matches("\\d+(\\.\\d+)?")) { double d = Double.parseDouble(s); return (long) (d < 1e11 ? d * 1000 : d); }
        } catch (NumberFormatException ignored) { }
        String t = s.replace('T', ' ').replaceAll(" (\\d{4})$", "+$1"); // a '+' that arrived as a space
        String[] patterns = {"yyyy-MM-dd HH:mm:ss.SSSX", "yyyy-MM-dd HH:mm:ssZ", "yyyy-MM-dd HH:mm:ssX", "yyyy-MM-dd HH:mm:ss.SSS",
                "yyyy-MM-dd HH:mm:ss", "MM-dd-yyyy HH:mm:ss.S", "yyyy-MM-dd"};
        for (String p : patterns) {
            try {
                SimpleDateFormat f = new SimpleDateFormat(p, Locale.US);
                f.setTimeZone(TimeZone.getTimeZone("UTC"));
                f.setLenient(false);
                return f.parse(t).getTime();
            } catch (Exception ignored) { }
        }
        return null;
    }

    static JsonObject o(Object... kv) {
        JsonObject r = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) { JsonElement e = j(kv[i + 1]); if (!e.isJsonNull()) r.add((String) kv[i], e); }
        return r;
    }
    static JsonArray arr(Iterable<?> items) { JsonArray a = new JsonArray(); for (Object x : items) a.add(j(x)); return a; }
    static JsonElement j(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof String) return new JsonPrimitive((String) v);
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof Iterable) return arr((Iterable<?>) v);
        if (v instanceof double[]) { JsonArray a = new JsonArray(); for (double d : (double[]) v) a.add(d); return a; }
        if (v instanceof int[]) { JsonArray a = new JsonArray(); for (int d : (int[]) v) a.add(d); return a; }
        if (v instanceof Object[]) return arr(Arrays.asList((Object[]) v));
        return new JsonPrimitive(String.valueOf(v));
    }
    static JsonObject coord(double x, double y) { return o("latitude", lat(y), "longitude", lng(x)); }

    User userByEmail(String email) {
        if (email == null) return null;
        for (User u : users.values()) if (u.email.equalsIgnoreCase(email.trim())) return u;
        return null;
    }
    Unit unitOfShop(Shop s) { return s.placeId == null ? null : units.get(s.placeId); }
    Mall mallOfShop(Shop s) { Unit u = unitOfShop(s); return u == null ? null : malls.get(u.mallId); }
    Floor floorOfLevel(Mall m, int level) { for (Floor f : m.floors) if (f.level == level) return f; return null; }
    boolean managesShop(User u, Shop s) { return u != null && (Objects.equals(s.ownerId, u.id) || "active".equals(s.members.get(u.email.toLowerCase()))); }
    boolean managesMall(User u, Mall m) { return u != null && (Objects.equals(m.ownerId, u.id) || "active".equals(m.members.get(u.email.toLowerCase()))); }
    void mail(String email, String text) { outbox.computeIfAbsent(email.toLowerCase(), k -> new ArrayList<>()).add(text); }
    void note(User u, String title, String text, String type, Integer id) {
        Note n = new Note(); n.id = "n" + next(); n.title = title; n.text = text; n.objectType = type; n.objectId = id; n.time = System.currentTimeMillis();
        u.notes.add(n);
    }
    /** Spaces whose pending invitations wait for this e-mail become active when it signs up. */
    void activateInvites(User u) {
        String e = u.email.toLowerCase();
        for (Shop s : shops.values()) if (s.members.containsKey(e)) s.members.put(e, "active");
        for (Mall m : malls.values()) if (m.members.containsKey(e)) m.members.put(e, "active");
    }

    // ---------------------------------------------------------------- graph
    Node node(double x, double y, int mallId, int level, String label) {
        Node n = new Node(); n.id = nodes.size(); n.x = x; n.y = y; n.mallId = mallId; n.level = level; n.label = label;
        nodes.add(n); return n;
    }
    void link(Node a, Node b, String kind, double len) {
        a.edges.add(new Edge(b.id, len, kind)); b.edges.add(new Edge(a.id, len, kind));
    }
    void link(Node a, Node b, String kind) { link(a, b, kind, Math.hypot(a.x - b.x, a.y - b.y)); }

    // ---------------------------------------------------------------- seed
    private void style(int id, String abbr, String name, String fill, double fillOp, int prio, boolean clickable) {
        Style s = new Style(); s.id = id; s.abbr = abbr; s.name = name; s.fill = fill; s.fillOp = fillOp; s.stroke = "#555555";
        s.strokeOp = 1; s.strokeW = 1; s.priority = prio; s.clickable = clickable; styles.put(abbr, s);
    }
    private Named named(String kind, String name, String extra) {
        Named n = new Named(); n.id = next(); n.kind = kind; n.name = name; n.extra = extra; named.put(n.id, n); return n;
    }
    User addUser(String email, String password, String first, String last) {
        User u = new User(); u.id = next(); u.uuid = UUID.nameUUIDFromBytes(email.getBytes()).toString(); u.email = email; u.password = password;
        u.firstName = first; u.lastName = last; u.image = "/images/users/" + u.id + ".png"; users.put(u.id, u); return u;
    }

    private void seed() {
        style(1, "FLOOR", "Floor", "#f2efe9", 1.0, 0, false);
        style(2, "CORRIDOR", "Corridor", "#ffffff", 1.0, 1, false);
        style(3, "SHOP", "Shop", "#9fd5e8", 0.9, 3, true);
        style(4, "ROOM", "Room", "#d9d2e9", 0.9, 3, true);
        style(5, "OFFICE", "Office", "#e6d8b8", 0.9, 3, true);
        style(6, "WC", "Restroom", "#b6d7a8", 0.9, 2, true);
        style(7, "STAIRS", "Stairs", "#cccccc", 0.9, 2, true);
        style(8, "ELEVATOR", "Elevator", "#bbbbbb", 0.9, 2, true);
        style(9, "CAFE", "Cafe", "#f9cb9c", 0.9, 3, true);

        String[][] cats = {{"Restaurants", "resturant"}, {"Entertainment", "entertainment"}, {"Clothing", "clothing"},
                {"Electronics", "electronics"}, {"Books", "books"}, {"Services", "services"}};
        for (int i = 0; i < cats.length; i++) {
            Category c = new Category(); c.id = i + 1; c.name = cats[i][0]; c.identifier = cats[i][1]; categories.put(c.id, c);
        }

        User user = addUser("user@example.com", "password", "Alex", "Morgan");
        user.phone = "+98 912 000 0001";
        User owner = addUser("owner@example.com", "password", "Dana", "Karimi");
        User support = addUser("support@example.com", "password", "Campus", "Support");

        // Buildings: id, name, offset, size, floors, kind of units.
        Mall m1 = mall(1, "Central Mall", "The campus shopping mall: food, fashion, games and electronics.", 0, 0, 84, 40, 3, 2, owner);
        Mall m2 = mall(2, "Sports Center", "Gym, cinema and sports shops.", 160, 10, 72, 40, 2, 2, owner);
        Mall m3 = mall(3, "Library", "Central library with reading rooms, offices and a bookshop.", 40, 130, 60, 40, 2, 6, user);
        m1.members.put(user.email, "active");

        // Outdoor paths and roads linking the entrances, a parking lot and two shuttle stops.
        Node a = node(m1.ox + m1.w + 8, m1.oy + 20, 0, 0, "Central Mall square");
        Node b = node(m2.ox - 8, m2.oy + 20, 0, 0, "Sports Center plaza");
        Node c = node(m3.ox + m3.w + 8, m3.oy + 20, 0, 0, "Library lawn");
        Node d = node(130, 90, 0, 0, "Campus crossroads");
        Node p = node(130, -30, 0, 0, "Parking lot");
        Node r1 = node(m1.ox + m1.w + 8, -30, 0, 0, "South road west");
        Node r2 = node(130, 60, 0, 0, "Campus road");
        Node w3 = node(m3.ox - 8, m3.oy + 20, 0, 0, "Library back yard");
        link(nodes.get(m1.entranceNode), a, "walk");
        link(nodes.get(m2.entranceNode), b, "walk");
        link(nodes.get(m3.entranceNode), c, "walk");
        link(a, d, "walk"); link(b, d, "walk"); link(c, d, "walk"); link(a, b, "walk");
        link(a, r1, "road"); link(r1, p, "road"); link(p, r2, "road"); link(r2, d, "road"); link(r2, b, "road");
        link(w3, c, "walk");
        // A staff-only back door into the Library's stair core (routed only for role 2, "Staff").
        Node core3 = null;
        for (Node n : nodes) if (n.mallId == 3 && n.level == 0 && "core".equals(n.label)) core3 = n;
        link(w3, core3, "staff");
        stop("S1", "Central Mall stop", a); stop("S2", "Sports Center stop", b); stop("S3", "Library stop", c);

        // Shops in the buildings' shop units.
        Object[][] shopSeed = {
                {"Cafe Aroma", 1, m1, 0, owner, "Coffee, tea and fresh pastries.", "coffee , cake"},
                {"Pizza Point", 1, m1, 0, owner, "Stone-oven pizza by the slice.", "pizza , food"},
                {"Style House", 3, m1, 1, owner, "Everyday clothing and accessories.", "fashion , sale"},
                {"Tech Hub", 4, m1, 1, owner, "Phones, laptops and repairs.", "phones , laptops"},
                {"Game Zone", 2, m1, 2, owner, "Arcade games and VR rooms.", "games , vr"},
                {"Print & Copy", 6, m1, 2, owner, "Printing, binding and copies.", "print , copy"},
                {"Gym Gear", 3, m2, 0, owner, "Sportswear and equipment.", "sport , shoes"},
                {"Juice Bar", 1, m2, 0, owner, "Fresh juices and smoothies.", "juice , healthy"},
                {"Cinema 7", 2, m2, 1, owner, "Seven screens, new releases every week.", "movies"},
                {"Book Corner", 5, m3, 0, user, "New and used books, stationery.", "books , stationery"},
                {"Study Cafe", 1, m3, 1, owner, "Quiet cafe for students.", "coffee , study"},
        };
        int shopId = 100;
        for (Object[] s : shopSeed) {
            Shop sh = new Shop(); sh.id = ++shopId; sh.name = (String) s[0]; sh.categoryId = (Integer) s[1];
            Mall m = (Mall) s[2]; int level = (Integer) s[3]; sh.ownerId = ((User) s[4]).id; sh.description = (String) s[5];
            sh.tags = (String) s[6]; sh.phone = "+98 21 5550 " + sh.id; sh.startHour = "09:00:00"; sh.endHour = "22:00:00";
            sh.logo = "/images/shops/" + sh.id + "/logo.png"; sh.background = "/images/shops/" + sh.id + "/background.png";
            sh.hasSale = sh.tags.contains("sale"); sh.created = t0 - 86400000L * (30 - shopId % 30);
            Unit u = freeUnit(m, level); if (u != null) { u.shopId = sh.id; u.name = sh.name; sh.placeId = u.placeId; }
            shops.put(sh.id, sh);
        }
        shops.get(111).members.put(user.email, "active");  // Study Cafe: the user helps out
        shops.get(110).members.put(owner.email, "active"); // Book Corner: the owner helps out
        shops.get(110).members.put("friend@example.com", "pending");

        String[][] goods = {
                {"Espresso", "Double shot, fresh beans.", "90000"}, {"Croissant", "Butter croissant baked daily.", "120000"},
                {"Margherita", "Tomato, mozzarella, basil.", "350000"}, {"Pepperoni slice", "One large slice.", "150000"},
                {"Denim jacket", "Classic blue denim.", "2500000"}, {"Cotton T-shirt", "Soft cotton, many colours.", "600000"},
                {"USB-C charger", "65 W fast charger.", "900000"}, {"Wireless earbuds", "Noise cancelling.", "3200000"},
                {"VR session", "30 minutes in the VR room.", "400000"}, {"Arcade card", "20 game credits.", "200000"},
                {"A4 colour print", "Per page.", "15000"}, {"Thesis binding", "Hard cover binding.", "450000"},
                {"Running shoes", "Light and breathable.", "4100000"}, {"Yoga mat", "6 mm, non-slip.", "800000"},
                {"Orange juice", "Freshly squeezed.", "110000"}, {"Berry smoothie", "Mixed berries and yoghurt.", "180000"},
                {"Movie ticket", "Any screening, any day.", "250000"}, {"Popcorn", "Large, salted or sweet.", "120000"},
                {"Notebook", "A5 dotted, 120 pages.", "95000"}, {"City guide", "Illustrated guide to the city.", "380000"},
                {"Latte", "Espresso with steamed milk.", "110000"}, {"Cheesecake", "New York style.", "160000"},
        };
        int pid = 0, gi = 0;
        for (Shop sh : shops.values()) {
            for (int k = 0; k < 2 && gi < goods.length; k++, gi++) {
                Product pr = new Product(); pr.id = ++pid; pr.shopId = sh.id; pr.name = goods[gi][0]; pr.description = goods[gi][1];
                pr.price = Integer.parseInt(goods[gi][2]); pr.created = t0 - 3600000L * (100 - pid);
                int img = next(); pr.images.add(new String[]{String.valueOf(img), "/images/products/" + img + ".png"});
                products.put(pr.id, pr);
                if (k == 0) sh.vitrine.add(pr.id);
            }
        }
        review(products.get(1), owner, 5, "Best espresso on campus.");
        review(products.get(1), support, 4, "Good, a bit strong.");
        review(products.get(3), user, 4, "Crispy and tasty.");

        // News and events with their tags, writers, categories, sponsors, series, speakers and places.
        Named tSale = named("newsTags", "Sale", null), tFood = named("newsTags", "Food", null), tCampus = named("newsTags", "Campus", null);
        Named wr1 = named("newsWriter", "Nina Rahimi", "nina"), wr2 = named("newsWriter", "Omid Tehrani", "omid");
        Named ca1 = named("newsCategory", "Announcements", null), ca2 = named("newsCategory", "Offers", null);
        Named sp1 = named("eventSponsor", "Campus Bank", "https://bank.example.com"), sp2 = named("eventSponsor", "Tech Hub", null);
        Named se1 = named("eventSeries", "Friday Talks", "talks"), se2 = named("eventSeries", "Sports Week", "sport");
        Named sk1 = named("eventSpeaker", "Dr. Leila Navaei", "Professor of Computer Science"), sk2 = named("eventSpeaker", "Reza Sadeghi", "Coach");
        Named lo1 = location("Central Mall atrium", m1, 0), lo2 = location("Sports Center hall", m2, 0), lo3 = location("Library reading room", m3, 1);

        Object[][] newsSeed = {
                {"Summer sale at Style House", "Up to 50% off", "torvoVex", 1, new int[]{tSale.id}, new int[]{wr1.id}, new int[]{ca2.id}},
                {"Cafe Aroma opens a second counter", "Shorter queues in the morning", "smallSpace", 101, new int[]{tFood.id}, new int[]{wr2.id}, new int[]{ca1.id}},
                {"Library extends opening hours", "Open until midnight during exams", "torvoVex", 3, new int[]{tCampus.id}, new int[]{wr1.id}, new int[]{ca1.id}},
                {"New arcade machines at Game Zone", "Ten new games", "smallSpace", 105, new int[]{tCampus.id}, new int[]{wr2.id}, new int[]{ca1.id}},
                {"Gym Gear student discount", "Show your student card", "smallSpace", 107, new int[]{tSale.id}, new int[]{wr1.id}, new int[]{ca2.id}},
                {"Sports Center renovation finished", "New floors and lockers", "torvoVex", 2, new int[]{tCampus.id}, new int[]{wr2.id}, new int[]{ca1.id}},
                {"Book Corner poetry week", "Readings every evening", "smallSpace", 110, new int[]{tCampus.id, tSale.id}, new int[]{wr1.id}, new int[]{ca1.id}},
                {"Juice Bar launches smoothies", "Five new recipes", "smallSpace", 108, new int[]{tFood.id}, new int[]{wr2.id}, new int[]{ca2.id}},
        };
        int nid = 0;
        for (Object[] s : newsSeed) {
            News n = new News(); n.id = ++nid; n.title = (String) s[0]; n.subtitle = (String) s[1]; n.spaceType = (String) s[2]; n.spaceId = (Integer) s[3];
            n.tags = (int[]) s[4]; n.writers = (int[]) s[5]; n.categories = (int[]) s[6];
            n.summary = n.subtitle + ". " + n.title + ".";
            n.body = "<p>" + n.title + ".</p><p>" + n.subtitle + ". Visit us on campus to learn more.</p>";
            n.publish = (t0 / 1000 - 86400L * nid - 3600L * nid) * 1000; n.image = "/images/news/" + n.id + ".png";
            news.put(n.id, n);
        }
        Object[][] eventSeed = {
                {"Friday talk: AI on campus", "seminar", "torvoVex", 3, lo3, se1, new int[]{sp1.id}, new int[]{sk1.id}, 1, 2},
                {"Five-a-side football cup", "sport", "torvoVex", 2, lo2, se2, new int[]{sp1.id, sp2.id}, new int[]{sk2.id}, 2, 5},
                {"Coffee tasting", "workshop", "smallSpace", 101, lo1, null, new int[]{}, new int[]{}, 3, 2},
                {"VR tournament", "games", "smallSpace", 105, lo1, null, new int[]{sp2.id}, new int[]{}, 4, 4},
                {"Friday talk: Reading habits", "seminar", "torvoVex", 3, lo3, se1, new int[]{}, new int[]{sk1.id}, 8, 2},
                {"Yoga morning", "sport", "torvoVex", 2, lo2, se2, new int[]{}, new int[]{sk2.id}, 10, 1},
                {"Spring market", "fair", "torvoVex", 1, lo1, null, new int[]{sp1.id}, new int[]{}, -20, 6},
        };
        int eid = 0;
        for (Object[] s : eventSeed) {
            Event e = new Event(); e.id = ++eid; e.title = (String) s[0]; e.type = (String) s[1]; e.spaceType = (String) s[2]; e.spaceId = (Integer) s[3];
            e.locationId = ((Named) s[4]).id; e.seriesId = s[5] == null ? 0 : ((Named) s[5]).id; e.sponsors = (int[]) s[6]; e.speakers = (int[]) s[7];
            long day = (t0 / 86400000L + (Integer) s[8]) * 86400000L;
            e.start = day + 10 * 3600000L; e.end = e.start + (Integer) s[9] * 3600000L;
            e.description = "<p>" + e.title + ". Everyone is welcome.</p>"; e.image = "/images/events/" + e.id + ".png";
            events.put(e.id, e);
        }

        // The seeded user's own state.
        user.favorites.put("product:1", t0 - 5000); user.favorites.put("news:1", t0 - 4000); user.favorites.put("mall:2", t0 - 3000);
        user.follows.put("torvoVex:1", t0 - 9000); user.follows.put("smallSpace:101", t0 - 8000);
        user.subs.put("newsTags:" + tSale.id, t0 - 7000); user.subs.put("eventSeries:" + se1.id, t0 - 6000);
        note(user, "Welcome", "Welcome to the campus app!", "message", null);

        // A chat with a shop, already under way.
        Chat ch = new Chat(); ch.id = "c" + next(); ch.customerId = user.id; ch.shopId = 101; chats.put(ch.id, ch);
        msg(ch, user.id, "text", "Hello, do you have oat milk?", null, t0 - 600000);
        msg(ch, owner.id, "text", "Yes, all day long.", null, t0 - 540000);
        msg(ch, user.id, "text", "Great, see you soon.", null, t0 - 480000);
        ch.unread.put(owner.id, 1);
        ch.msgs.get(1).seenBy.add(user.id);
    }

    private Mall mall(int id, String name, String description, double ox, double oy, double w, double h, int nFloors, int kind, User owner) {
        Mall m = new Mall(); m.id = id; m.name = name; m.description = description; m.ox = ox; m.oy = oy; m.w = w; m.h = h;
        m.icon = "/images/buildings/" + id + "/icon.png"; m.background = "/images/buildings/" + id + "/background.png";
        m.tel = "+98 21 5550 00" + id; m.startHour = "08:00:00"; m.endHour = "23:00:00"; m.website = "https://campus.example.com/b/" + id;
        m.ownerId = owner.id; m.categoryId = kind; m.mapsModified = t0;
        malls.put(id, m);
        Node below = null, belowLift = null;
        for (int level = 0; level < nFloors; level++) {
            Floor f = new Floor(); f.id = id * 10L + level + 1; f.mallId = id; f.level = level;
            f.name = level == 0 ? "Ground floor" : "Floor " + level; m.floors.add(f); floors.put(f.id, f);
            Node[] ends = Plans.buildFloor(this, m, f, kind);
            Node stairs = ends[1], lift = ends[2];
            if (level == 0) m.entranceNode = ends[3].id;
            if (below != null) { link(below, stairs, "stairs", 12); link(belowLift, lift, "elevator", 18); }
            below = stairs; belowLift = lift;
        }
        return m;
    }

    private Unit freeUnit(Mall m, int level) {
        for (Unit u : units.values())
            if (u.mallId == m.id && u.level == level && u.shopId == null && ("SHOP".equals(u.type) || "CAFE".equals(u.type))) return u;
        return null;
    }
    /** A free shop unit anywhere on campus, for shops created through the API. */
    Unit freeUnitAnywhere() {
        for (Mall m : malls.values()) for (Floor f : m.floors) { Unit u = freeUnit(m, f.level); if (u != null) return u; }
        return null;
    }

    private Named location(String name, Mall m, int level) {
        Named n = named("eventLocation", name, null); n.x = m.cx(); n.y = m.cy(); n.level = level; return n;
    }
    private void stop(String id, String name, Node n) { Stop s = new Stop(); s.id = id; s.name = name; s.node = n.id; stops.add(s); }
    void review(Product p, User u, int rate, String text) {
        Review r = new Review(); r.id = "r" + next(); r.userId = u.id; r.rate = rate; r.comment = text; r.time = System.currentTimeMillis(); p.reviews.add(r);
    }
    Msg msg(Chat c, int userId, String type, String text, String image, long time) {
        Msg m = new Msg(); m.id = "m" + next(); m.userId = userId; m.type = type; m.text = text; m.image = image; m.time = time;
        m.seenBy.add(userId); c.msgs.add(m); c.updated = time; return m;
    }
}
