/*
 * Reads the optional "index" int from a fragment's argument Bundle into a map, using -1 when the
 * key is absent, and reads it back through getIndex.
 */
package coupons;

import android.os.Bundle;

import java.util.HashMap;

/**
 * Arguments of a coupon-section screen, in the shape Safe Args generates: "index" is the
 * scheduleId of the coupon to open first, -1 for none.
 */
public class CouponsFragmentArgs {
    public final HashMap values = new HashMap();

    public static CouponsFragmentArgs fromBundle(Bundle bundle) {
        CouponsFragmentArgs args = new CouponsFragmentArgs();
        bundle.setClassLoader(CouponsFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("index")) {
            args.values.put("index", Integer.valueOf(bundle.getInt("index")));
        } else {
            args.values.put("index", -1);
        }
        return args;
    }

    public int getIndex() {
        // Only an instance made by fromBundle is sure to hold "index"; on a directly constructed
        // one, get returns null and the unboxing throws NullPointerException.
        return ((Integer) this.values.get("index")).intValue();
    }
}
