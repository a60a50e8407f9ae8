/*
 * Rebuilds navigation arguments for the edit-profile screen from a Bundle, keeping one store id in
 * a map that fromBundle fills and that the getter, equality, hash and text form all read.
 */
package app.mypage;

import android.os.Bundle;

import java.util.HashMap;

public class EditMyPageFragmentArgs {
    public final HashMap arguments = new HashMap();

    public static EditMyPageFragmentArgs fromBundle(Bundle bundle) {
        EditMyPageFragmentArgs editMyPageFragmentArgs = new EditMyPageFragmentArgs();
        // Setting the class loader lets the bundle unpack its values with this app's classes
        // before containsKey reads it.
        bundle.setClassLoader(EditMyPageFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("storeId")) {
            editMyPageFragmentArgs.arguments.put("storeId", Long.valueOf(bundle.getLong("storeId")));
        } else {
            // An absent key yields 0, so getStoreId on an object built by fromBundle always finds
            // a value to unbox.
            editMyPageFragmentArgs.arguments.put("storeId", 0L);
        }
        return editMyPageFragmentArgs;
    }

    public long getStoreId() {
        return ((Long) this.arguments.get("storeId")).longValue();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || EditMyPageFragmentArgs.class != obj.getClass()) {
            return false;
        }
        EditMyPageFragmentArgs editMyPageFragmentArgs = (EditMyPageFragmentArgs) obj;
        return this.arguments.containsKey("storeId") == editMyPageFragmentArgs.arguments.containsKey("storeId") && getStoreId() == editMyPageFragmentArgs.getStoreId();
    }

    public int hashCode() {
        // Mixes the high and low 32 bits of the id into the usual 31-based hash; for storeId 5 the
        // result is 31 + 5 = 36.
        return 31 + ((int) (getStoreId() ^ (getStoreId() >>> 32)));
    }

    public String toString() {
        return "EditMyPageFragmentArgs{storeId=" + getStoreId() + "}";
    }
}
