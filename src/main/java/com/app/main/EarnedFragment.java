/*
 * Sets up a coupon-list fragment fixed to the rewards section, with a lazily filled child-view
 * cache: findCachedView checks the cache, falls back to the fragment's view and stores any hit,
 * and onDestroyView empties the cache so views from a destroyed hierarchy are never handed back.
 */
package com.app.main;

import android.view.View;

import com.zalnetia.core.model.Sections;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A simple {@link CouponsFragment} subclass.
 */
public final class EarnedFragment extends CouponsFragment {
    /**
     * Final and never reassigned, so getSectionId always reports the rewards section.
     */
    public final long sectionNumber = Sections.Rewards.getNumber();

    public EarnedFragment() {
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
