/*
 * Fakes a Google Directions walking answer from the great-circle length times a fixed detour at a
 * fixed pace, given as one straight step rather than a street route.
 */
package server;

import com.google.gson.JsonObject;
import server.StubServer.Req;

import java.util.List;

import static server.Backend.o;

/** Answers the map's Google Directions call (GET /maps/api/directions/json): a walking route between the two positions. */
final class Directions {
    private static final double WALK_SPEED = 1.35;   // metres per second
    private static final double DETOUR = 1.25;       // streets are longer than the straight line

    static Object walking(Req r) {
        double[] from = latLng(r.q("origin")), to = latLng(r.q("destination"));
        // Only "lat,lng" pairs are read here, while the real service also accepts addresses and
        // place IDs, which this stub refuses with INVALID_REQUEST.
        if (from == null || to == null) return o("status", "INVALID_REQUEST", "error_message", "origin and destination must be lat,lng", "routes", List.of());
        long metres = Math.round(haversine(from, to) * DETOUR);
        long seconds = Math.round(metres / WALK_SPEED);
        JsonObject start = o("lat", from[0], "lng", from[1]), end = o("lat", to[0], "lng", to[1]);
        JsonObject distance = o("value", metres, "text", metres >= 1000 ? String.format("%.1f km", metres / 1000.0) : metres + " m");
        JsonObject duration = o("value", seconds, "text", Math.max(1, Math.round(seconds / 60.0)) + " mins");
        JsonObject polyline = o("points", encode(from, to));
        JsonObject step = o("html_instructions", "Walk to the destination", "distance", distance, "duration", duration, "start_location", start,
                "end_location", end, "polyline", polyline, "travel_mode", "WALKING");
        JsonObject leg = o("steps", List.of(step), "distance", distance, "duration", duration, "start_location", start, "end_location", end,
                "start_address", r.q("origin"), "end_address", r.q("destination"));
        JsonObject bounds = o("northeast", o("lat", Math.max(from[0], to[0]), "lng", Math.max(from[1], to[1])),
                "southwest", o("lat", Math.min(from[0], to[0]), "lng", Math.min(from[1], to[1])));
        JsonObject route = o("summary", "Walking route", "legs", List.of(leg), "overview_polyline", polyline, "bounds", bounds,
                "copyrights", "Stand-in directions", "warnings", List.of(), "waypoint_order", List.of());
        return o("status", "OK", "geocoded_waypoints", List.of(), "routes", List.of(route));
    }

    private static double[] latLng(String s) {
        if (s == null) return null;
        String[] p = s.split(",");
        try { return p.length == 2 ? new double[]{Double.parseDouble(p[0].trim()), Double.parseDouble(p[1].trim())} : null; }
        catch (NumberFormatException e) { return null; }
    }

    static double haversine(double[] a, double[] b) {
        double dLat = Math.toRadians(b[0] - a[0]), dLng = Math.toRadians(b[1] - a[1]);
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(a[0])) * Math.cos(Math.toRadians(b[0])) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6_371_000 * Math.asin(Math.sqrt(h));
    }

    /** Google's encoded polyline format for the two points. */
    private static String encode(double[]... points) {
        StringBuilder sb = new StringBuilder();
        long lastLat = 0, lastLng = 0;
        for (double[] p : points) {
            long lat = Math.round(p[0] * 1e5), lng = Math.round(p[1] * 1e5);
            for (long v : new long[]{lat - lastLat, lng - lastLng}) {
                long e = v < 0 ? ~(v << 1) : v << 1;
                while (e >= 0x20) { sb.append((char) ((0x20 | (e & 0x1f)) + 63)); e >>= 5; }
                sb.append((char) (e + 63));
            }
            lastLat = lat; lastLng = lng;
        }
        return sb.toString();
    }
}
