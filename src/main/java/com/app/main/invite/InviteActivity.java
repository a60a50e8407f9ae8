/*
 * Hosts the invite screen. It inflates the layout and, if the intent carries a "sectionName"
 * extra, navigates the nav controller to the invite destination with that value as its argument.
 * It then wires the toolbar and logo through BaseActivity helpers. All views are fetched through
 * findCachedView, which memoizes successful findViewById results in viewCache. showProgress
 * toggles the progress overlay.
 */
package com.app.main.invite;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.navigation.Navigation;
import androidx.appcompat.widget.Toolbar;

import app.base.BaseActivity;
import progress.ProgressClickListener;
import app.ui.view.ViewUtils;

import com.apphuset.cybevo.R;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.os.BundleKt;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;

public final class InviteActivity extends BaseActivity {

    public static final int NO_VALUE = 0;

    // Looks up a view by id and caches it once found.
    public View findCachedView(int resourceId) {
        // The first lookup of an id calls findViewById and later lookups reuse the cached view.
        // Misses are not stored, so an id absent from the layout is searched again on every call
        // and yields null.
        Map<Integer, View> viewCache = this.viewCache;
        View cachedView = viewCache.get(resourceId);
        if (cachedView != null) {
            return cachedView;
        }
        View findViewById = findViewById(resourceId);
        if (findViewById != null) {
            viewCache.put(resourceId, findViewById);
            return findViewById;
        }
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run before any findCachedView call, because before the content view is set
        // findViewById finds nothing and the null checks below would throw.
        setContentView(R.layout.activity_invite);

        Bundle extras = getIntent().getExtras();
        boolean hasSectionName;
        // With no extras at all, no navigation happens and the nav controller stays as the layout
        // set it up.
        if (extras == null) {
            hasSectionName = false;
        } else {
            hasSectionName = extras.containsKey("sectionName");
        }
        if (hasSectionName) {
            // The value is re-read from the intent under the same key, so a key that is present
            // with a null value is forwarded as null.
            Navigation.findNavController(this, R.id.fragment).navigate(R.id.inviteFragment,
                    BundleKt.bundleOf(new Pair<>("sectionName", getIntent().getStringExtra("sectionName"))),
                    null);
        }

        Toolbar toolbar = (Toolbar) findCachedView(R.id.toolbar);
        // This throws if the layout has no toolbar, failing here rather than passing null on to
        // setupToolbar.
        Intrinsics.checkNotNullExpressionValue(toolbar, "toolbar");
        setupToolbar(toolbar);

        ImageView imageView = (ImageView) findCachedView(R.id.toolbarLogo);
        Intrinsics.checkNotNullExpressionValue(imageView, "toolbarLogo");
        setupBackButton(imageView);
    }

    @Override
    public void showProgress(boolean z, String str) {
        FrameLayout frameLayout = (FrameLayout) findCachedView(R.id.progressBar);
        Intrinsics.checkNotNullExpressionValue(frameLayout, "progressBar");
        // The overlay is shown when z is true and set to GONE otherwise.
        ViewUtils.setVisibleOrGone(frameLayout, z);
        ((FrameLayout) findCachedView(R.id.progressBar)).setOnClickListener(ProgressClickListener.INSTANCE);
    }

    /**
     * Keyed by layout resource id, and filled only by findCachedView after a successful lookup.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
}
