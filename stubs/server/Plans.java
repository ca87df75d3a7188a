/*
 * Builds each floor's plan as GeoJSON in one fixed layout: a stair unit and a lift unit at the
 * west end, a central corridor, and two rows of units. While doing so it registers the units and
 * the walking-graph nodes and links in Db. snap maps a latitude, longitude and optional floor to
 * the nearest graph node, and shortest runs Dijkstra over edge kinds filtered by Options, using
 * node ids as list indices. directions turns that node path into per-edge segments, merges
 * straight runs within one space into steps, and emits steps with instructions, points, encoded
 * polylines, distances and durations. graph and ipsFile export one building's nodes as a graph or
 * as positioning files, with radio maps computed from a distance-and-floor signal formula. The
 * picture methods render PNGs with Java2D and ImageIO, and overlay reads the ground floor's geo,
 * so buildFloor must have run for that floor first.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import javax.imageio.ImageIO;
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.Path2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.*;

import static server.Db.*;

/**
 * The campus geometry of the stand-in server: floor plans (GeoJSON) with their rooms, shop units
 * and walking graph, shortest routes over that graph turned into the app's TravelDirections, the
 * grid/graph and indoor-positioning files, and the PNG pictures it serves (placeholders, icons,
 * building overlays).
 */
final class Plans {
    private Plans() { }

    // ------------------------------------------------------------------ floor plans
    /** Lays out one floor: stair core at the west end, a corridor, two rows of units. Returns {core, stairs, lift, entrance}. */
    static Node[] buildFloor(Db db, Mall m, Floor f, int kind) {
        double w = m.w, ox = m.ox, oy = m.oy;
        int n = (int) ((w - 8) / 12);
        JsonArray feats = new JsonArray();
        feats.add(poly("FLOOR_" + m.id + "-" + f.level, null, ox, oy, ox + w, oy + 40, db.styles.get("FLOOR")));
        feats.add(poly("CORRIDOR_" + m.id + "-" + f.level, null, ox, oy + 16, ox + w, oy + 24, db.styles.get("CORRIDOR")));
        Node core = db.node(ox + 4, oy + 20, m.id, f.level, "core");
        Unit stairs = unit(db, m, f, "STAIRS", f.level * 100 + 98, ox, oy + 24, ox + 8, oy + 40, feats);
        Unit lift = unit(db, m, f, "ELEVATOR", f.level * 100 + 99, ox, oy, ox + 8, oy + 16, feats);
        Node sN = db.node(stairs.cx(), stairs.cy(), m.id, f.level, stairs.placeId); stairs.node = sN.id;
        Node lN = db.node(lift.cx(), lift.cy(), m.id, f.level, lift.placeId); lift.node = lN.id;
        db.link(core, sN, "walk"); db.link(core, lN, "walk");
        Node prev = core;
        for (int i = 0; i < n; i++) {
            double u0 = ox + 8 + 12 * i, u1 = i == n - 1 ? ox + w : u0 + 12;
            Node c = db.node((u0 + u1) / 2, oy + 20, m.id, f.level, "corridor");
            db.link(prev, c, "walk"); prev = c;
            for (int row = 0; row < 2; row++) {
                String type;
                if (kind == 6) type = row == 0 ? (i == n - 1 ? "WC" : "ROOM") : (i == 0 ? (f.level == 0 ? "SHOP" : "CAFE") : "OFFICE");
                else type = row == 0 ? (i == n - 1 ? "WC" : "SHOP") : (i == 0 && f.level == 0 ? "CAFE" : "SHOP");
                int number = f.level * 100 + 1 + i + row * n;
                Unit un = row == 0 ? unit(db, m, f, type, number, u0, oy, u1, oy + 16, feats) : unit(db, m, f, type, number, u0, oy + 24, u1, oy + 40, feats);
                Node uN = db.node(un.cx(), un.cy(), m.id, f.level, un.placeId); un.node = uN.id;
                db.link(c, uN, "walk");
                double dy = row == 0 ? oy + 16 : oy + 24;
                feats.add(line("DOOR_" + un.placeId, un.cx() - 1.5, dy, un.cx() + 1.5, dy));
            }
        }
        Node entrance = null;
        if (f.level == 0) {
            entrance = db.node(ox + w, oy + 20, m.id, 0, "entrance");
            db.link(prev, entrance, "walk");
            feats.add(line("DOOR_ENTRANCE_" + m.id, ox + w, oy + 18, ox + w, oy + 22));
        }
        f.geo = o("type", "FeatureCollection", "name", m.name + " - " + f.name, "features", feats);
        return new Node[]{core, sN, lN, entrance};
    }

    private static Unit unit(Db db, Mall m, Floor f, String type, int number, double x0, double y0, double x1, double y1, JsonArray feats) {
        Unit u = new Unit(); u.type = type; u.number = String.valueOf(number); u.mallId = m.id; u.level = f.level; u.floorId = f.id;
        u.placeId = type + "_" + m.id + "-" + f.level + "-" + number; u.x0 = x0; u.y0 = y0; u.x1 = x1; u.y1 = y1;
        db.units.put(u.placeId, u);
        JsonObject feat = poly(u.placeId, u.number, x0, y0, x1, y1, db.styles.get(type));
        feat.getAsJsonObject("properties").addProperty("visualization_rp", "[" + lng(u.cx()) + "," + lat(u.cy()) + "]");
        feat.getAsJsonObject("properties").addProperty("group_id", String.valueOf(m.id));
        feats.add(feat);
        return u;
    }

    private static JsonObject poly(String name, String number, double x0, double y0, double x1, double y1, Style s) {
        JsonArray ring = new JsonArray();
        double[][] pts = {{x0, y0}, {x1, y0}, {x1, y1}, {x0, y1}, {x0, y0}};
        for (double[] p : pts) ring.add(j(new double[]{lng(p[0]), lat(p[1])}));
        JsonArray rings = new JsonArray(); rings.add(ring);
        JsonObject props = o("name", name, "number", number, "fill", s.fill, "fill-opacity", String.valueOf(s.fillOp),
                "stroke", s.stroke, "stroke-opacity", String.valueOf(s.strokeOp), "stroke-width", String.valueOf(s.strokeW));
        return o("type", "Feature", "properties", props, "geometry", o("type", "Polygon", "coordinates", rings));
    }

    private static JsonObject line(String name, double x0, double y0, double x1, double y1) {
        JsonArray c = new JsonArray(); c.add(j(new double[]{lng(x0), lat(y0)})); c.add(j(new double[]{lng(x1), lat(y1)}));
        return o("type", "Feature", "properties", o("name", name, "stroke", "#8b4513", "stroke-opacity", "1", "stroke-width", "2"),
                "geometry", o("type", "LineString", "coordinates", c));
    }

    // ------------------------------------------------------------------ routing
    static final class Options { boolean avoidStairs, avoidElevators, wheelchair; Integer roleId; }
    static final class Snap { Node node; double x, y; int level; String name; }

    static Snap snap(Db db, Double latV, Double lngV, Integer floor) {
        if (latV == null || lngV == null) return null;
        Snap s = new Snap(); s.x = x(lngV); s.y = y(latV);
        Mall in = null;
        for (Mall m : db.malls.values()) if (m.contains(s.x, s.y)) in = m;
        int level = 0;
        if (in != null && floor != null) {
            Floor byId = db.floors.get(floor.longValue());
            if (byId != null && byId.mallId == in.id) level = byId.level;
            else if (db.floorOfLevel(in, floor) != null) level = floor;
        }
        s.level = level;
        double best = Double.MAX_VALUE;
        for (Node n : db.nodes) {
            boolean ok = in == null ? n.mallId == 0 || "entrance".equals(n.label) : n.mallId == in.id && n.level == level;
            if (!ok) continue;
            double d = Math.hypot(n.x - s.x, n.y - s.y);
            if (d < best) { best = d; s.node = n; }
        }
        s.name = placeName(db, s.node);
        return s;
    }

    static String placeName(Db db, Node n) {
        if (n == null) return null;
        Unit u = db.units.get(n.label);
        if (u != null) return unitName(db, u);
        if (n.mallId == 0) return n.label;
        Mall m = db.malls.get(n.mallId);
        return "entrance".equals(n.label) ? m.name + " entrance" : m.name;
    }

    static String unitName(Db db, Unit u) {
        if (u.shopId != null && db.shops.containsKey(u.shopId)) return db.shops.get(u.shopId).name;
        Style s = db.styles.get(u.type);
        return ("SHOP".equals(u.type) ? "Unit" : s.name) + " " + u.number;
    }

    /** Dijkstra over the campus graph; driving minimises time (roads 8 m/s, paths 1.4 m/s), walking distance. */
    static List<Integer> shortest(Db db, int from, int to, boolean driving, Options op) {
        int n = db.nodes.size();
        double[] dist = new double[n]; int[] prev = new int[n];
        Arrays.fill(dist, Double.MAX_VALUE); Arrays.fill(prev, -1);
        dist[from] = 0;
        PriorityQueue<double[]> q = new PriorityQueue<>(Comparator.comparingDouble(a -> a[0]));
        q.add(new double[]{0, from});
        while (!q.isEmpty()) {
            double[] cur = q.poll(); int u = (int) cur[1];
            if (cur[0] > dist[u]) continue;
            if (u == to) break;
            for (Edge e : db.nodes.get(u).edges) {
                if (!allowed(e.kind, op)) continue;
                double c = driving ? (e.kind.equals("road") ? e.len / 8.0 : e.len / 1.4) : e.len;
                if (dist[u] + c < dist[e.to]) { dist[e.to] = dist[u] + c; prev[e.to] = u; q.add(new double[]{dist[e.to], e.to}); }
            }
        }
        if (dist[to] == Double.MAX_VALUE) return null;
        LinkedList<Integer> path = new LinkedList<>();
        for (int v = to; v != -1; v = prev[v]) path.addFirst(v);
        return path;
    }

    static boolean allowed(String kind, Options op) {
        switch (kind) {
            case "stairs": return !(op.avoidStairs || op.wheelchair || Objects.equals(op.roleId, 3));
            case "elevator": return !op.avoidElevators;
            case "staff": return Objects.equals(op.roleId, 2);
            default: return true;
        }
    }

    static Edge edge(Db db, int a, int b, Options op) {
        Edge best = null;
        for (Edge e : db.nodes.get(a).edges) if (e.to == b && allowed(e.kind, op) && (best == null || e.len < best.len)) best = e;
        return best;
    }

    /** One TravelModeDirections for "walking" or "driving" between two snapped points. */
    static JsonObject directions(Db db, String type, Snap from, Snap to, Options op) {
        boolean driving = type.equals("driving");
        List<Integer> path = from.node.id == to.node.id ? Collections.singletonList(from.node.id) : shortest(db, from.node.id, to.node.id, driving, op);
        if (path == null)
            return o("type", type, "error", o("value", "No route found"), "errorObject", o("value", "NO_ROUTE", "text", "No route between these points with the chosen options", "code", 404));
        // Segments: one per edge.
        List<Object[]> segs = new ArrayList<>(); // {Node a, Node b, String kind, String mode, Double length}
        for (int i = 0; i + 1 < path.size(); i++) {
            Node a = db.nodes.get(path.get(i)), b = db.nodes.get(path.get(i + 1));
            Edge e = edge(db, a.id, b.id, op);
            segs.add(new Object[]{a, b, e.kind, driving && e.kind.equals("road") ? "drive" : "walk", e.len});
        }
        // Steps: merge straight runs in one space and mode; stairs, lifts, turns and space changes start a new step.
        List<List<Object[]>> steps = new ArrayList<>();
        for (Object[] s : segs) {
            List<Object[]> last = steps.isEmpty() ? null : steps.get(steps.size() - 1);
            boolean vertical = s[2].equals("stairs") || s[2].equals("elevator");
            if (last != null && !vertical) {
                Object[] p = last.get(last.size() - 1);
                boolean pv = p[2].equals("stairs") || p[2].equals("elevator");
                Node pa = (Node) p[0], pb = (Node) p[1], a = (Node) s[0], b = (Node) s[1];
                boolean sameSpace = pa.mallId == a.mallId && pa.level == a.level && a.mallId == b.mallId;
                if (!pv && sameSpace && p[3].equals(s[3]) && Math.abs(turn(pa, pb, a, b)) < 40) { last.add(s); continue; }
            }
            List<Object[]> st = new ArrayList<>(); st.add(s); steps.add(st);
        }
        JsonArray jsteps = new JsonArray();
        double total = 0, totalTime = 0;
        for (int i = 0; i < steps.size(); i++) {
            List<Object[]> st = steps.get(i);
            Node a = (Node) st.get(0)[0], b = (Node) st.get(st.size() - 1)[1];
            String kind = (String) st.get(0)[2], mode = (String) st.get(0)[3];
            double len = 0; for (Object[] s : st) len += (Double) s[4];
            // a step's length is that of its points: the first runs from the origin itself, the last on to the destination
            if (i == 0) len += Math.hypot(a.x - from.x, a.y - from.y);
            if (i == steps.size() - 1) len += Math.hypot(to.x - b.x, to.y - b.y);
            double secs = kind.equals("stairs") ? 25 : kind.equals("elevator") ? 35 : len / (mode.equals("drive") ? 8.0 : 1.4);
            String maneuver = "straight", text;
            if (kind.equals("stairs") || kind.equals("elevator")) {
                Mall m = db.malls.get(b.mallId); Floor fl = db.floorOfLevel(m, b.level);
                text = "Take the " + (kind.equals("stairs") ? "stairs" : "elevator") + (b.level > a.level ? " up" : " down") + " to " + fl.name;
            } else {
                String where = b.mallId == 0 ? (mode.equals("drive") ? "the campus road" : "the campus path") : db.malls.get(b.mallId).name;
                if (kind.equals("staff")) text = (b.mallId == 0 ? "Leave " + db.malls.get(a.mallId).name : "Enter " + where) + " by the staff door";
                else if (i == 0) text = "Head " + compass(a, b) + (b.mallId == 0 ? " along " + where : " inside " + where);
                else {
                    Object[] p = steps.get(i - 1).get(steps.get(i - 1).size() - 1);
                    double t = ((String) p[2]).matches("stairs|elevator") ? 0 : turn((Node) p[0], (Node) p[1], a, (Node) st.get(0)[1]);
                    maneuver = t > 135 ? "uturn-right" : t > 60 ? "turn-right" : t > 20 ? "turn-slight-right"
                            : t < -135 ? "uturn-left" : t < -60 ? "turn-left" : t < -20 ? "turn-slight-left" : "straight";
                    String verb = maneuver.equals("straight") ? "Continue" : "Turn " + maneuver.replace("uturn-", "around to the ").replace("turn-", "").replace("slight-", "slightly ");
                    Node pa = (Node) p[1];
                    if (pa.mallId != 0 && b.mallId == 0) text = "Exit " + db.malls.get(pa.mallId).name + " and continue " + compass(a, b);
                    else if (pa.mallId == 0 && b.mallId != 0) text = "Enter " + where;
                    else text = verb + (mode.equals("drive") ? " and drive along " + where : " and walk " + Math.round(len) + " m");
                }
                if (i == steps.size() - 1) text += "; " + to.name + " is ahead";
            }
            JsonArray pts = new JsonArray();
            if (i == 0) pts.add(point(from.x, from.y, from.level));
            pts.add(point(a.x, a.y, a.level));
            for (Object[] s : st) pts.add(point(((Node) s[1]).x, ((Node) s[1]).y, ((Node) s[1]).level));
            if (i == steps.size() - 1) pts.add(point(to.x, to.y, to.level));
            total += len; totalTime += secs;
            jsteps.add(o("type", b.mallId == 0 ? "area" : "building", "mode", mode, "maneuver", maneuver, "instructions", text,
                    "html_instructions", "<b>" + text + "</b>", "liveInstructions", text, "points", pts, "polyline", polyline(pts),
                    "distanceObject", o("text", meters(len), "value", Math.round(len)), "durationObject", o("text", minutes(secs), "value", Math.round(secs)),
                    "space_id", b.mallId == 0 ? null : b.mallId));
        }
        if (jsteps.size() == 0) {
            JsonArray pts = new JsonArray(); pts.add(point(from.x, from.y, from.level)); pts.add(point(to.x, to.y, to.level));
            jsteps.add(o("type", from.node.mallId == 0 ? "area" : "building", "mode", "walk", "maneuver", "straight",
                    "instructions", to.name + " is right here", "points", pts, "polyline", polyline(pts),
                    "distanceObject", o("text", meters(Math.hypot(to.x - from.x, to.y - from.y)), "value", Math.round(Math.hypot(to.x - from.x, to.y - from.y))),
                    "durationObject", o("text", "1 min", "value", 0), "space_id", from.node.mallId == 0 ? null : from.node.mallId));
        }
        JsonObject leg = o("start", "origin", "end", "destination", "cost", totalTime, "distance", total, "duration", totalTime, "steps", jsteps);
        JsonObject route = o("legs", Collections.singletonList(leg), "distance", total, "duration", totalTime,
                "distanceObject", o("text", meters(total), "value", Math.round(total)), "durationObject", o("text", minutes(totalTime), "value", Math.round(totalTime)));
        return o("type", type, "directions", o("routes", Collections.singletonList(route), "warnings", new JsonArray()));
    }

    static JsonObject point(double x, double y, int level) { return o("latitude", lat(y), "longitude", lng(x), "floor", level); }
    static String meters(double m) { return m < 1000 ? Math.round(m) + " m" : String.format(Locale.US, "%.1f km", m / 1000); }
    static String minutes(double s) { long m = Math.max(1, Math.round(s / 60)); return m + (m == 1 ? " min" : " mins"); }

    /** Signed turn in degrees from direction a->b to c->d (positive = right). */
    static double turn(Node a, Node b, Node c, Node d) {
        double h1 = Math.atan2(b.x - a.x, b.y - a.y), h2 = Math.atan2(d.x - c.x, d.y - c.y);
        double t = Math.toDegrees(h2 - h1);
        while (t > 180) t -= 360; while (t < -180) t += 360;
        return t;
    }
    static String compass(Node a, Node b) {
        double h = (Math.toDegrees(Math.atan2(b.x - a.x, b.y - a.y)) + 360) % 360;
        String[] d = {"north", "northeast", "east", "southeast", "south", "southwest", "west", "northwest"};
        return d[(int) Math.round(h / 45) % 8];
    }
    /** Google encoded polyline of a list of points. */
    static String polyline(JsonArray pts) {
        StringBuilder sb = new StringBuilder(); long pl = 0, pg = 0;
        for (int i = 0; i < pts.size(); i++) {
            JsonObject p = pts.get(i).getAsJsonObject();
            long la = Math.round(p.get("latitude").getAsDouble() * 1e5), lg = Math.round(p.get("longitude").getAsDouble() * 1e5);
            enc(la - pl, sb); enc(lg - pg, sb); pl = la; pg = lg;
        }
        return sb.toString();
    }
    private static void enc(long v, StringBuilder sb) {
        v = v < 0 ? ~(v << 1) : v << 1;
        while (v >= 0x20) { sb.append((char) ((0x20 | (v & 0x1f)) + 63)); v >>= 5; }
        sb.append((char) (v + 63));
    }

    // ------------------------------------------------------------------ graph and positioning files
    static List<Node> buildingNodes(Db db, Mall m) {
        List<Node> r = new ArrayList<>(); for (Node n : db.nodes) if (n.mallId == m.id) r.add(n); return r;
    }
    /** MapGraph (mall map: floors keyed "0.0") or, with library=true, BaseMap<GridMap> (floors keyed "0"). */
    static JsonObject graph(Db db, Mall m, boolean library) {
        List<Node> ns = buildingNodes(db, m);
        Map<Integer, Integer> idx = new HashMap<>();
        for (int i = 0; i < ns.size(); i++) idx.put(ns.get(i).id, i);
        JsonArray pts = new JsonArray(); JsonObject con = new JsonObject();
        for (int i = 0; i < ns.size(); i++) {
            Node n = ns.get(i);
            pts.add(o("index", i, "floor", library ? String.valueOf(n.level) : String.valueOf((double) n.level), "x", n.x - m.ox, "y", n.y - m.oy,
                    "latitude", lat(n.y), "longitude", lng(n.x)));
            JsonObject row = new JsonObject();
            for (Edge e : n.edges) if (idx.containsKey(e.to)) row.addProperty(String.valueOf(idx.get(e.to)), (int) Math.round(e.len));
            con.add(String.valueOf(i), row);
        }
        JsonObject g = o("points", pts, "connectivity", con);
        if (!library) return g;
        g.addProperty("entrypoint", String.valueOf(idx.get(m.entranceNode)));
        return o("version", "1.0", "schema", "grid_map", "data", g);
    }

    /**
     * The indoor-positioning files of a building: mapInfo, bleRadioMap, wifiRadioMap, settings, kalman.
     * They number the floors from 1 (level + 1), the floor the app takes from a fix (MapsLocationListener).
     */
    static JsonObject ipsFile(Db db, Mall m, String name) {
        List<Node> ns = buildingNodes(db, m);
        int n = ns.size();
        double[][] rp = new double[n][];
        for (int i = 0; i < n; i++) rp[i] = new double[]{ns.get(i).x - m.ox, ns.get(i).y - m.oy, ns.get(i).level + 1};
        switch (name) {
            case "mapInfo.json": {
                int[][] con = new int[n][n];
                Map<Integer, Integer> idx = new HashMap<>(); for (int i = 0; i < n; i++) idx.put(ns.get(i).id, i);
                for (int i = 0; i < n; i++) for (Edge e : ns.get(i).edges) if (idx.containsKey(e.to)) con[i][idx.get(e.to)] = 1;
                JsonArray fi = new JsonArray();
                for (Floor f : m.floors) fi.add(o("index", f.level + 1.0, "rotationDeg", 0.0, "baseCoordinates", new double[]{lat(m.oy), lng(m.ox)}, "gridSizeMeter", 1.0, "name", f.name));
                return o("result", 1, "n_rp", n, "rpPos", rp, "connectivity", con, "floorsInfo", fi);
            }
            case "bleRadioMap.json": case "wifiRadioMap.json": {
                boolean ble = name.startsWith("ble");
                List<double[]> aps = new ArrayList<>(); List<String> macs = new ArrayList<>();
                for (Floor f : m.floors) for (int k = 0; k < (ble ? 3 : 2); k++) {
                    aps.add(new double[]{m.w * (k + 1) / (ble ? 4.0 : 3.0), k % 2 == 0 ? 8 : 32, f.level + 1});
                    macs.add(String.format("%s:%02x:%02x:%02x", ble ? "c4:7c:8d" : "a0:63:91", m.id, f.level, k));
                }
                int na = aps.size(), ncl = m.floors.size();
                double[][] rssi = new double[n][na]; double sum = 0;
                for (int i = 0; i < n; i++) for (int a = 0; a < na; a++) {
                    double d = Math.hypot(rp[i][0] - aps.get(a)[0], rp[i][1] - aps.get(a)[1]);
                    rssi[i][a] = Math.round(-40 - 20 * Math.log10(d + 1) - 15 * Math.abs(rp[i][2] - aps.get(a)[2]));
                    sum += rssi[i][a];
                }
                int[] cl = new int[n]; double[][] head = new double[ncl][na]; int[] cnt = new int[ncl];
                for (int i = 0; i < n; i++) { cl[i] = (int) rp[i][2] - 1; cnt[cl[i]]++; for (int a = 0; a < na; a++) head[cl[i]][a] += rssi[i][a]; }
                for (int c = 0; c < ncl; c++) for (int a = 0; a < na; a++) head[c][a] = cnt[c] == 0 ? -110 : head[c][a] / cnt[c];
                return o("result", 1, "n_rp", n, "n_ap", na, "n_cl", ncl, "undetected", -110.0, "maxRssi", -30.0, "apMac", macs,
                        "rssiPointsMean", rssi, "rpPos", rp, "clusterAssignment", cl, "clusterHeadRssi", head, "apPos", aps,
                        "rssiGlobalMean", sum / Math.max(1, n * na));
            }
            case "settings.json": {
                JsonObject frame = o("coordinates", new double[][]{{0, 0}, {m.w, 0}, {m.w, m.h}, {0, m.h}}, "weights", new double[]{1, 1, 1, 1}, "numOfLayers", 1, "floor", 1.0);
                Node e = db.nodes.get(m.entranceNode);
                return o("isStillDetectionEnabled", true, "isRssiNormalizationEnabled", true, "isStillOutputFilterEnabled", true, "isAnchorEnabled", false,
                        "isBleEnabled", true, "isWifiEnabled", true, "isMeanCalibrationEnabled", false, "isStartingPointFixed", false,
                        "isOrientationEnabled", true, "isFrameEnabled", true, "isRssiMetricNormalizationEnabled", false, "isKnnEnabled", true,
                        "stageIntervalMillis", 1000, "bleWindowSizeMillsMoving", 2000, "bleWindowSizeMillsStill", 4000, "delay", 0,
                        "anchorLevel", 0.5, "numOfActiveStates", 3, "frame", frame, "defaultFrame", frame, "directionOfMovementMemory", 5,
                        "startingCoordinate", new double[]{e.x - m.ox, e.y - m.oy, 1}, "bleRssiThreshold", -95.0, "stillOutputFilterSize", 5,
                        "wifiWeight", 0.5, "calibrationInterval", 60000, "clusterSelectionFactor", 2, "orientationMetricWeight", 0.3,
                        "orientationMethod", 0, "kInKnn", 3);
            }
            case "kalman.json": {
                double[][] t = new double[n][n];
                Map<Integer, Integer> idx = new HashMap<>(); for (int i = 0; i < n; i++) idx.put(ns.get(i).id, i);
                for (int i = 0; i < n; i++) {
                    List<Integer> nb = new ArrayList<>(); nb.add(i);
                    for (Edge e : ns.get(i).edges) if (idx.containsKey(e.to)) nb.add(idx.get(e.to));
                    for (int k : nb) t[i][k] = 1.0 / nb.size();
                }
                return o("n_rp", n, "rpPos", rp, "transition", t, "processNoise", 0.5, "measurementNoise", 3.0);
            }
            default: return null;
        }
    }

    // ------------------------------------------------------------------ pictures
    static byte[] png(BufferedImage img) {
        try { ByteArrayOutputStream out = new ByteArrayOutputStream(); ImageIO.write(img, "png", out); return out.toByteArray(); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    /** A placeholder picture for a served image path: colour from the path, a simple emblem. */
    static byte[] placeholder(String path) {
        boolean wide = path.contains("background") || path.contains("/news/") || path.contains("/events/");
        int w = wide ? 480 : 240, h = 240;
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        Color c = Color.getHSBColor((path.hashCode() & 0xffff) / 65535f, 0.45f, 0.85f);
        g.setColor(c); g.fillRect(0, 0, w, h);
        g.setColor(c.darker()); g.fillOval(w / 2 - 60, h / 2 - 60, 120, 120);
        g.setColor(Color.WHITE); g.fillOval(w / 2 - 30, h / 2 - 30, 60, 60);
        g.dispose();
        return png(img);
    }

    /** Map icons: /v2/icons?type=place|shop&id=..: a round pin in the style's (or category's) colour. */
    static byte[] icon(Db db, String type, String id) {
        Color c = Color.GRAY;
        for (Style s : db.styles.values()) if ("place".equals(type) && String.valueOf(s.id).equals(id)) c = Color.decode(s.fill);
        if (!"place".equals(type)) c = Color.getHSBColor(((id == null ? 0 : id.hashCode()) & 0xff) / 255f, 0.6f, 0.8f);
        BufferedImage img = new BufferedImage(96, 96, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = img.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.setColor(c.darker()); g.fillOval(4, 4, 88, 88); g.setColor(c); g.fillOval(12, 12, 72, 72);
        g.dispose();
        return png(img);
    }

    /** A ground overlay of a building: its ground-floor plan drawn to the building's bounds. */
    static byte[] overlay(Db db, Mall m) {
        int s = 10; // px per metre
        BufferedImage img = new BufferedImage((int) (m.w * s), (int) (m.h * s), BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = img.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        Floor f = db.floorOfLevel(m, 0);
        for (com.google.gson.JsonElement fe : f.geo.getAsJsonArray("features")) {
            JsonObject feat = fe.getAsJsonObject(), geom = feat.getAsJsonObject("geometry"), props = feat.getAsJsonObject("properties");
            Path2D path = new Path2D.Double();
            JsonArray coords = geom.get("type").getAsString().equals("Polygon") ? geom.getAsJsonArray("coordinates").get(0).getAsJsonArray() : geom.getAsJsonArray("coordinates");
            for (int i = 0; i < coords.size(); i++) {
                double px = (x(coords.get(i).getAsJsonArray().get(0).getAsDouble()) - m.ox) * s;
                double py = (m.h - (y(coords.get(i).getAsJsonArray().get(1).getAsDouble()) - m.oy)) * s;
                if (i == 0) path.moveTo(px, py); else path.lineTo(px, py);
            }
            if (props.has("fill")) { g.setColor(Color.decode(props.get("fill").getAsString())); g.fill(path); }
            g.setColor(Color.decode(props.get("stroke").getAsString())); g.setStroke(new BasicStroke(props.has("fill") ? 1 : 3)); g.draw(path);
        }
        g.dispose();
        return png(img);
    }
}
