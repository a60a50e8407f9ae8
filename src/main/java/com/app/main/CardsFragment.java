/*
 * Sets up a coupon-list fragment whose section id defaults to the loyalty section. A long passed
 * in its arguments under "couponId" replaces that default in onCreate. It also keeps a per-view
 * cache of child views keyed by id: findCachedView fills the cache lazily, and onDestroyView
 * empties it so no lookup outlives the view hierarchy it came from.
 */
package com.app.main;

import android.os.Bundle;
import android.view.View;

import com.zalnetia.core.model.Sections;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A simple {@link CouponsFragment} subclass.
 */
public final class CardsFragment extends CouponsFragment {
    /**
     * Default section id; onCreate overwrites it when the arguments carry a "couponId" entry, and
     * getSectionId returns whichever value is current.
     */
    public long sectionNumber = Sections.Loyalty.getNumber();

    public CardsFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final boolean hasCouponId = getArguments() != null && getArguments().containsKey("couponId");
        if (hasCouponId) sectionNumber = getArguments().getLong("couponId");
    }

    @Override
    public long getSectionId() {
        return sectionNumber;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }


    public Map<Integer, View> viewCache = new LinkedHashMap();

    @Override
    public void clearViewCache() {
        viewCache.clear();
    }

    @Override
    public View findCachedView(int number) {
        // Returns null without caching when the fragment has no view yet or no child has that id,
        // so a later call tries the lookup again.
        View view = (View) viewCache.get(number);
        View result;
        if (view == null) {
            View root = this.getView();
            if (root != null) {
                view = root.findViewById(number);
                result = view;
                if (view != null) {
                    viewCache.put(number, view);
                    return result;
                }
            }
            result = null;
        } else {
            result = view;
        }
        return result;
    }


}
