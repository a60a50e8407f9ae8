package com.app.main.invite;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.activity.n_2;
import androidx.appcompat.widget.Toolbar;

import app.base.BaseActivity;
import progress.ProgressClickListener;
import app.ui.view.ViewUtils;

import com.apphuset.cybevo.R;

import if_.k_2;

import j0.d_2;

import java.util.LinkedHashMap;
import java.util.Map;

import we.h_2;

/**
 * Hosts the invite screen. When launched with a "sectionName" extra, it passes that value on to
 * the invite destination under the same key.
 */
public final class InviteActivity extends BaseActivity {

    public static final int NO_VALUE = 0;

    // Looks up a view by id and caches it once found.
    public View findCachedView(int resourceId) {
        // Cache hits are returned without a lookup. Misses are not stored, so a view that appears
        // later is still found.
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
        setContentView(R.layout.activity_invite);

        Bundle extras = getIntent().getExtras();
        boolean hasSectionName;
        if (extras == null) {
            hasSectionName = false;
        } else {
            hasSectionName = extras.containsKey("sectionName");
        }
        // Absent extras and a missing key are treated the same way: nothing is forwarded.
        if (hasSectionName) {
            n_2.d(this, R.id.fragment).l(R.id.inviteFragment,
                    d_2.a(new h_2<>("sectionName", getIntent().getStringExtra("sectionName"))),
                    null);
        }

        Toolbar toolbar = (Toolbar) findCachedView(R.id.toolbar);
        k_2.e(toolbar, "toolbar");
        setupToolbar(toolbar);

        ImageView imageView = (ImageView) findCachedView(R.id.toolbarLogo);
        k_2.e(imageView, "toolbarLogo");
        bindClickListener(imageView);
    }

    @Override
    public void showProgress(boolean z, String str) {
        FrameLayout frameLayout = (FrameLayout) findCachedView(R.id.progressBar);
        k_2.e(frameLayout, "progressBar");
        ViewUtils.setVisibleOrGone(frameLayout, z);
        ((FrameLayout) findCachedView(R.id.progressBar)).setOnClickListener(ProgressClickListener.INSTANCE);
    }

    public Map<Integer, View> viewCache = new LinkedHashMap<>();
}
