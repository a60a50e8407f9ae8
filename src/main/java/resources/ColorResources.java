/*
 * Resolves a color state list for a context, first from a process-wide cache keyed by resources
 * and theme and guarded by a shared lock, then by inflating its XML, and falls back to the
 * framework when the value is a plain color or inflation fails. Only inflated lists are cached,
 * each entry recording the configuration and theme it was built for, so an entry that no longer
 * matches is dropped on the next lookup. The lock is released while inflating, so two threads
 * missing at once may both inflate.
 */
package resources;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;

import androidx.appcompat.widget.o0_2;

import compat.ColorStateListInflater;
import compat.ResourcesSupport;

import content.ContextSupport;

import java.util.WeakHashMap;

/**
 * Retrieves colors and drawables from resources, caching inflated color state lists per configuration and theme.
 */
@SuppressLint("RestrictedAPI")
public final class ColorResources {

    public static ColorStateList getColorStateList(Context c, int r) {
        ColorStateList colorStateList;
        ColorStateList inflated = null;
        int isColorInt;
        ThreadLocal<TypedValue> threadLocal;
        Object contextLock = ContextSupport.LOCK;
        Resources resources = c.getResources();
        Resources.Theme theme = c.getTheme();
        // The key pairs resources and theme, yet the entry's stored configuration and theme hash
        // are still compared on read.
        ResourcesSupport.CacheKey key = new ResourcesSupport.CacheKey(resources, theme);
        lookup: {
            synchronized (ResourcesSupport.CACHE_LOCK) {
                SparseArray<ResourcesSupport.CacheEntry> sparseArray = ResourcesSupport.COLOR_CACHE.get(key);
                if (sparseArray != null && sparseArray.size() > 0) {
                    ResourcesSupport.CacheEntry entry = sparseArray.get(r);
                    if (entry != null) {
                        // A cached entry is only valid for the same configuration and theme
                        if (entry.configuration.equals(resources.getConfiguration())
                                && ((theme == null && entry.themeHash == 0) || (theme != null && entry.themeHash == theme.hashCode()))) {
                            colorStateList = entry.value;
                            break lookup;
                        }
                        // A mismatching entry is removed so it is rebuilt below.
                        sparseArray.remove(r);
                    }
                }
                // Null marks a cache miss for the code that follows.
                colorStateList = null;
            }
        }
        if (colorStateList == null) {
            // One TypedValue is reused per thread instead of allocating one on each miss.
            threadLocal = ResourcesSupport.TYPED_VALUE;
            TypedValue typedValue = (TypedValue) threadLocal.get();
            if (typedValue == null) {
                typedValue = new TypedValue();
                threadLocal.set(typedValue);
            }
            // Passing true follows resource references to the final value.
            resources.getValue(r, typedValue, true);
            int type = typedValue.type;
            // Types 28 to 31 are TypedValue's color integer types (TYPE_FIRST_COLOR_INT to
            // TYPE_LAST_COLOR_INT); a plain color has no XML to parse.
            if (type >= 28 && type <= 31) {
                isColorInt = 1;
            } else {
                isColorInt = 0;
            }
            if (isColorInt == 0) {
                XmlResourceParser xml = resources.getXml(r);
                try {
                    inflated = ColorStateListInflater.createFromXml(resources, xml, theme);
                } catch (Exception e) {
                    // The error is logged and inflated stays null, so the framework path below
                    // handles the id.
                    Log.w("ResourcesCompat", "Failed to inflate ColorStateList, leaving it to the framework", e);
                }
            }
            if (inflated != null) {
                synchronized (ResourcesSupport.CACHE_LOCK) {
                    WeakHashMap<ResourcesSupport.CacheKey, SparseArray<ResourcesSupport.CacheEntry>> weakHashMap = ResourcesSupport.COLOR_CACHE;
                    SparseArray<ResourcesSupport.CacheEntry> sparseArray2 = weakHashMap.get(key);
                    if (sparseArray2 == null) {
                        sparseArray2 = new SparseArray<>();
                        weakHashMap.put(key, sparseArray2);
                    }
                    // append inserts in order even when the id is not larger than the existing
                    // keys; the configuration is read now, at store time.
                    sparseArray2.append(r, new ResourcesSupport.CacheEntry(inflated, key.resources.getConfiguration(), theme));
                    colorStateList = inflated;
                }
            } else {
                // Used for color integers and for XML that failed to inflate; this result is not
                // cached here.
                colorStateList = ResourcesSupport.Framework.getColorStateList(resources, r, theme);
            }
        }
        return colorStateList;
    }

    /**
     * Loads the drawable with the given resource id.
     * @param r id (int) of the drawable */
    public static Drawable getDrawable(Context context, int r) {

        return o0_2.c().e(context, r);
    }
}
