/*
 * Holds the four navigation arguments of the offers screen in a map, filled from a Bundle with a
 * default value for each missing key. Typed getters read the map back, and equals, hashCode and
 * toString work from those getters.
 */
package app.coupons2;

import android.os.Bundle;

import java.util.HashMap;



public class OffersFragmentArgs {
    public final HashMap values = new HashMap();

    /**
     * Each of the four keys is always put into the map, either from the bundle or as a default.
     * This lets the getters cast and unbox without checks. An instance made with the bare
     * constructor has an empty map, so its getters cannot be used.
     */
    public static OffersFragmentArgs fromBundle(Bundle bundle) {
        OffersFragmentArgs offersFragmentArgs = new OffersFragmentArgs();
        // The class loader is set before any value is read from the bundle.
        bundle.setClassLoader(OffersFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("scheduleId")) {
            offersFragmentArgs.values.put("scheduleId", Integer.valueOf(bundle.getInt("scheduleId")));
        } else {
            // A missing scheduleId defaults to -1, and a missing couponId defaults to -1L.
            offersFragmentArgs.values.put("scheduleId", -1);
        }
        if (bundle.containsKey("couponId")) {
            offersFragmentArgs.values.put("couponId", Long.valueOf(bundle.getLong("couponId")));
        } else {
            offersFragmentArgs.values.put("couponId", -1L);
        }
        if (bundle.containsKey("transactionId")) {
            String string = bundle.getString("transactionId");
            if (string != null) {
                offersFragmentArgs.values.put("transactionId", string);
            } else {
                // A key that is present but holds null is rejected, whereas a missing key falls
                // back to a default.
                throw new IllegalArgumentException("Argument \"transactionId\" is marked as non-null but was passed a null value.");
            }
        } else {
            // The default here is the literal string "-1L", not a number.
            offersFragmentArgs.values.put("transactionId", "-1L");
        }
        if (bundle.containsKey("couponTag")) {
            String tag = bundle.getString("couponTag");
            if (tag != null) {
                offersFragmentArgs.values.put("couponTag", tag);
            } else {
                throw new IllegalArgumentException("Argument \"couponTag\" is marked as non-null but was passed a null value.");
            }
        } else {
            // A missing couponTag defaults to an empty string.
            offersFragmentArgs.values.put("couponTag", "");
        }
        return offersFragmentArgs;
    }

    public long getCouponId() {
        return ((Long) this.values.get("couponId")).longValue();
    }

    public String getCouponTag() {
        return (String) this.values.get("couponTag");
    }

    public int getScheduleId() {
        return ((Integer) this.values.get("scheduleId")).intValue();
    }

    public String getTransactionId() {
        return (String) this.values.get("transactionId");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || OffersFragmentArgs.class != obj.getClass()) {
            return false;
        }
        OffersFragmentArgs offersFragmentArgs = (OffersFragmentArgs) obj;
        // Both objects must agree on key presence as well as value for each key, with the two
        // numeric ids compared by value.
        if (this.values.containsKey("scheduleId") != offersFragmentArgs.values.containsKey("scheduleId") || getScheduleId() != offersFragmentArgs.getScheduleId() || this.values.containsKey("couponId") != offersFragmentArgs.values.containsKey("couponId") || getCouponId() != offersFragmentArgs.getCouponId() || this.values.containsKey("transactionId") != offersFragmentArgs.values.containsKey("transactionId")) {
            return false;
        }
        if (getTransactionId() == null ? offersFragmentArgs.getTransactionId() == null : getTransactionId().equals(offersFragmentArgs.getTransactionId())) {
            return this.values.containsKey("couponTag") == offersFragmentArgs.values.containsKey("couponTag") && (getCouponTag() == null ? offersFragmentArgs.getCouponTag() == null : getCouponTag().equals(offersFragmentArgs.getCouponTag()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The long couponId is folded into an int by xor-ing its two halves. For scheduleId -1 and
        // couponId -1 this gives 0 + (30 * 31) = 930, which is then mixed with the two string
        // hashes.
        int couponHash = (int) (getCouponId() ^ (getCouponId() >>> 32)) + ((getScheduleId() + 31) * 31);
        return (((couponHash * 31) + (getTransactionId() != null ? getTransactionId().hashCode() : 0)) * 31) + (getCouponTag() != null ? getCouponTag().hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("OffersFragmentArgs{scheduleId=");
        builder.append(getScheduleId());
        builder.append(", couponId=");
        builder.append(getCouponId());
        builder.append(", transactionId=");
        builder.append(getTransactionId());
        builder.append(", couponTag=");
        builder.append(getCouponTag());
        builder.append("}");
        return builder.toString();
    }
}
