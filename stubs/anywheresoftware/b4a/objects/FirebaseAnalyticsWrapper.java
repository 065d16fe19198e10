// Stand-in for B4A's Firebase Analytics wrapper: records the events it is given in a static list; sends nothing.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.objects.collections.Map;
import java.util.ArrayList;
import java.util.LinkedHashMap;

public class FirebaseAnalyticsWrapper {
    /** Every event sent after Initialize, oldest first. */
    public static final ArrayList<Event> events = new ArrayList<>();
    private boolean initialized;

    public static class Event {
        public final String name;
        public final java.util.Map<Object, Object> params;

        Event(String name, java.util.Map<Object, Object> params) {
            this.name = name;
            this.params = params;
        }
    }

    public void Initialize() {
        initialized = true;
    }

    /** Records the event with a copy of its parameters (none when the map is null). */
    public void SendEvent(String name, Map params) {
        if (!initialized) return;
        LinkedHashMap<Object, Object> copy = new LinkedHashMap<>();
        if (params != null && params.IsInitialized()) copy.putAll(params.getObject());
        events.add(new Event(name, copy));
    }
}
