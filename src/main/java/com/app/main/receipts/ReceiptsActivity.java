/*
 * Receipts screen activity: it sets its layout and toolbar and shows or hides a progress overlay
 * on request. Views are looked up through findCachedView, which keeps each found view by id for
 * the life of the activity.
 */
package com.app.main.receipts;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

import app.base.BaseActivity;

import app.ui.clicks.DefaultClickListener;
import app.ui.clicks.ReceiptsClickListener;

import app.ui.view.ViewUtils;

import com.apphuset.cybevo.R;
import com.zalnetia.translation.AppStrings;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ReceiptsActivity extends BaseActivity {

    /**
     * Passed as the int argument of the toolbar's navigation listener, while the toolbar body
     * click gets 1; the two listeners share one class and differ only by that argument.
     */
    public static final int DEFAULT_VALUE = 0;

    public Map<Integer, View> viewCache = new LinkedHashMap<Integer, View>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_receipts);
        // The toolbar becomes the support action bar before its title and listeners are set.
        setSupportActionBar((Toolbar) findCachedView(R.id.toolbar));
        ((Toolbar) findCachedView(R.id.toolbar)).setTitle(AppStrings.INSTANCE.getMyPageReceipts());
        ((Toolbar) findCachedView(R.id.toolbar)).setNavigationOnClickListener(new ReceiptsClickListener(this, DEFAULT_VALUE));
        ((Toolbar) findCachedView(R.id.toolbar)).setOnClickListener(new ReceiptsClickListener(this, 1));
        ((Toolbar) findCachedView(R.id.toolbar)).setTitle(AppStrings.INSTANCE.getMyPageReceipts());
    }

    @Override
    public void showProgress(boolean visible, String message) {
        // The overlay gets its click listener set again each time it is toggled.
        ViewUtils.setVisibleOrGone(((FrameLayout) findCachedView(R.id.progressBar)), visible);
        ((FrameLayout) findCachedView(R.id.progressBar)).setOnClickListener(DefaultClickListener.RECEIPTS);
    }

    /**
     * Caches only non-null results, so a missing id is looked up again on each call; the cache is
     * never cleared here, and the layout is set once in onCreate.
     */
    public View findCachedView(int id) {
        Map<Integer, View> cache = this.viewCache;
        View view = cache.get(id);
        if (view == null) {
            View found = findViewById(id);
            if (found != null) {
                cache.put(id, found);
                view = found;
            } else {
                view = null;
            }
        }
        return view;
    }
}
