/*
 * Subclasses put their action in onDebouncedClick. onClick is final, so the time check can't be
 * bypassed, and each listener instance keeps its own last accepted time.
 */
package com.zalnetia.core.utils;

import android.os.SystemClock;
import android.view.View;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Click listener that passes on a click only when at least minimumInterval milliseconds have
 * gone by since the last click it passed on, so a double tap starts one action.
 */
public abstract class DebouncedOnClickListener implements View.OnClickListener {
    private final long minimumInterval;
    /**
     * Uptime of the last click passed on; null until the first one.
     */
    private Long lastClickTime;

    public DebouncedOnClickListener(long minimumInterval) {
        this.minimumInterval = minimumInterval;
    }

    // Bit 1 of mask replaces minimumInterval with its default of one second.
    public DebouncedOnClickListener(long minimumInterval, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 1000L : minimumInterval);
    }

    public DebouncedOnClickListener() {
        // The mask picks the one-second default, so the 0L passed here is ignored.
        this(0L, 1, null);
    }

    public abstract void onDebouncedClick(View v);

    @Override
    public final void onClick(View v) {
        long now = SystemClock.uptimeMillis();
        // The check uses uptime rather than wall-clock time, so a clock change can't open or close
        // the window. With 1000 ms, taps at 5000, 5600 and 6000 pass, drop and pass: the dropped
        // tap leaves lastClickTime at 5000, and a tap exactly 1000 ms later is accepted.
        if (lastClickTime != null && now - lastClickTime < minimumInterval) {
            return;
        }
        lastClickTime = now;
        onDebouncedClick(v);
    }
}
