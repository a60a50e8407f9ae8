/*
 * Reads navigation arguments for an actions screen from a Bundle into a map, and exposes the
 * schedule id with value equality, hashing and a text form built on it.
 */
package app.ui;

import android.os.Bundle;

import java.util.HashMap;

public class ActionsFragmentArgs {
    public final HashMap arguments = new HashMap();

    public static ActionsFragmentArgs fromBundle(Bundle bundle) {
        ActionsFragmentArgs actionsFragmentArgs = new ActionsFragmentArgs();
        // Setting the class loader first lets the Bundle unpack values of app classes when it is
        // read.
        bundle.setClassLoader(ActionsFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("scheduleId")) {
            actionsFragmentArgs.arguments.put("scheduleId", Integer.valueOf(bundle.getInt("scheduleId")));
        } else {
            // A missing key falls back to -1, so getScheduleId works on any instance made by
            // fromBundle.
            actionsFragmentArgs.arguments.put("scheduleId", -1);
        }
        return actionsFragmentArgs;
    }

    public int getScheduleId() {
        // Unboxing needs the key to be present. On an instance built with the no-argument
        // constructor the map is empty, and this throws NullPointerException.
        return ((Integer) this.arguments.get("scheduleId")).intValue();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ActionsFragmentArgs.class != obj.getClass()) {
            return false;
        }
        ActionsFragmentArgs actionsFragmentArgs = (ActionsFragmentArgs) obj;
        return this.arguments.containsKey("scheduleId") == actionsFragmentArgs.arguments.containsKey("scheduleId") && getScheduleId() == actionsFragmentArgs.getScheduleId();
    }

    public int hashCode() {
        // Example: schedule id 5 hashes to 36, and the default -1 hashes to 30.
        return 31 + getScheduleId();
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("ActionsFragmentArgs{scheduleId=");
        builder.append(getScheduleId());
        builder.append("}");
        return builder.toString();
    }
}
