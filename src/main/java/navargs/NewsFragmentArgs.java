/*
 * Reads the news screen's single argument from a Bundle into an untyped map and hands it back as
 * an int, with -1 when the key is absent.
 */
package navargs;

import android.os.Bundle;

import java.util.HashMap;

/**
 * Arguments of the news screen, in the shape Safe Args generates: "scheduleId" is the news item
 * to open first, -1 for none.
 */
public class NewsFragmentArgs {
    public final HashMap values = new HashMap();

    public static NewsFragmentArgs fromBundle(Bundle bundle) {
        NewsFragmentArgs args = new NewsFragmentArgs();
        // Makes the bundle unparcel its values with this app's class loader before any key is
        // read.
        bundle.setClassLoader(NewsFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("scheduleId")) {
            args.values.put("scheduleId", Integer.valueOf(bundle.getInt("scheduleId")));
        } else {
            args.values.put("scheduleId", -1);
        }
        return args;
    }

    public int getScheduleId() {
        // fromBundle always stores an Integer, so this unboxing finds null only on an instance
        // made with new, whose map is empty.
        return ((Integer) this.values.get("scheduleId")).intValue();
    }
}
