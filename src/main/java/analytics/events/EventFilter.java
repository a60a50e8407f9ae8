/*
 * Turns an event-rule JSON string from a settings object into static rule collections, then strips
 * matching events from caller lists. loadDeprecatedEvents fills a name set and a per-parameter
 * list; removeDeprecatedEvents reads only the name set, and only while enabled is true, so it
 * removes nothing before a load adds names.
 */
package analytics.events;

import e6.b0_2;
import e6.m_2;
import e6.n_2;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

import p5.t_2;

import q5.d_2;

public final class EventFilter {
    public static final EventFilter INSTANCE = new EventFilter();
    public static final List<DeprecatedEvent> deprecatedEvents = new ArrayList<>();
    public static final Set<String> deprecatedEventNames = new HashSet<>();
    public static boolean enabled;

    public static final class DeprecatedEvent {
        public List<String> deprecatedParams;
        public String name;

        public DeprecatedEvent(String name, List<String> deprecatedParams) {
            this.name = name;
            this.deprecatedParams = deprecatedParams;
        }
    }

    // Drops events whose names are marked as deprecated
    public static final void removeDeprecatedEvents(List<d_2> events) {
        // When j6.a_2.b reports true for this class, the list is returned unchanged.
        if (j6.a_2.b(EventFilter.class)) {
            return;
        }
        try {
            if (!enabled) {
                return;
            }
            Iterator<d_2> iterator = events.iterator();
            while (iterator.hasNext()) {
                d_2 event = iterator.next();
                // An event is removed only when its field p exactly matches a stored name.
                if (deprecatedEventNames.contains(event.p)) {
                    iterator.remove();
                }
            }
        } catch (Throwable e) {
            j6.a_2.a(e, EventFilter.class);
        }
    }

    public final synchronized void loadDeprecatedEvents() {
        if (j6.a_2.b(this)) {
            return;
        }
        try {
            String settingsId = t_2.b();
            m_2 settings = n_2.f(settingsId, false);
            // A null result from n_2.f ends the load with both collections untouched.
            if (settings == null) {
                return;
            }
            String rules = settings.l;
            if (rules != null && rules.length() > 0) {
                JSONObject rulesJson = new JSONObject(rules);
                deprecatedEvents.clear();
                Iterator<String> keys = rulesJson.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    // getJSONObject throws for a value that is not an object, which ends the whole
                    // load at that key; rules added before it stay.
                    JSONObject eventJson = rulesJson.getJSONObject(key);
                    if (eventJson != null) {
                        // Each top-level key names one event:
                        // {"a":{"is_deprecated_event":true},"b":{"deprecated_param":["x"]}} puts a
                        // in the name set and b in the list with its array passed through b0_2.g;
                        // a key with neither field gets an empty list.
                        if (eventJson.optBoolean("is_deprecated_event")) {
                            deprecatedEventNames.add(key);
                            continue;
                        }
                        JSONArray params = eventJson.optJSONArray("deprecated_param");
                        ArrayList<String> emptyParams = new ArrayList<>();
                        DeprecatedEvent event = new DeprecatedEvent(key, emptyParams);
                        if (params != null) {
                            event.deprecatedParams = b0_2.g(params);
                        }
                        deprecatedEvents.add(event);
                    }
                }
            }
        } catch (Exception e) {
            // Malformed settings are ignored
        } catch (Throwable e) {
            j6.a_2.a(e, this);
        }
    }
}
