/*
 * Reacts to error-state events by switching the main activity's toolbar between its normal state
 * and an error header. Every event first records the app bar's elevation, keeping the largest
 * value seen, so the zero set during errors does not lower the value restored later. NO_ERROR
 * reattaches the logo and title observers and pushes their current values, while an ErrorKind
 * detaches them so later updates cannot overwrite the error header. Any other event only updates
 * the stored elevation.
 */
package app.cybevo.listeners;

import com.app.base.ErrorType;
import com.app.narvesen.main.MainActivity;
import com.apphuset.cybevo.R;
import com.google.android.material.appbar.AppBarLayout;
import com.zalnetia.translation.AppStrings;

import androidx.appcompat.app.ActionBar;
import kotlin.jvm.internal.Intrinsics;
import app.base.BaseEvent;
import app.base.BaseEventListener;

/**
 * Tracks the app bar elevation; restores the toolbar title, logo and elevation when the error
 * state clears and shows the matching error header while it lasts.
 */

public final class ElevationTracker extends BaseEventListener {
    /**
     * Largest app bar elevation seen so far, starting from the value at construction; it is null
     * when the app bar was not found then, and a null previous value counts as 0.
     */
    public Float lastElevation;
    public final MainActivity activity;

    public ElevationTracker(MainActivity activity) {
        this.activity = activity;
        AppBarLayout appBarLayout = (AppBarLayout) activity.findCachedView(R.id.appBarLayout);
        this.lastElevation = appBarLayout != null ? Float.valueOf(appBarLayout.getElevation()) : null;
    }

    @Override
    public void onEvent(BaseEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        AppBarLayout appBarLayout = (AppBarLayout) activity.findCachedView(R.id.appBarLayout);
        if (appBarLayout != null) {
            float elevation = appBarLayout.getElevation();
            Float previous = lastElevation;
            // Keeps the maximum: a stored 8.0 with a current 0.0 after an error stays 8.0.
            this.lastElevation = Math.max(elevation, null != previous ? previous.floatValue() : 0.0F);
        }
        if (event == ErrorType.NO_ERROR) {
            Boolean visibility = activity.logoVisible.getValue();
            // A logo value that was never set counts as visible.
            activity.showLogo(visibility == null ? Boolean.TRUE : visibility);
            ActionBar supportActionBar = activity.getSupportActionBar();
            if (supportActionBar != null) {
                supportActionBar.setTitle(activity.title.getValue());
            }

            // Observers are added only when none are attached, so repeated NO_ERROR events do not
            // register them again.
            if (!activity.logoVisible.hasObservers()) {
                activity.logoVisible.observe(activity, activity.logoObserver);
            }
            if (!activity.title.hasObservers()) {
                activity.title.observe(activity, activity.titleObserver);
            }

            appBarLayout = (AppBarLayout) activity.findCachedView(R.id.appBarLayout);
            if (appBarLayout != null) {
                Float floatValue = this.lastElevation;
                Intrinsics.checkNotNull(floatValue);
                appBarLayout.setElevation(floatValue);
            }
        } else if (event instanceof ErrorType.ErrorKind) {
            // Detaching both observers first stops later LiveData updates from replacing the error
            // header set below.
            if (activity.logoVisible.hasObservers()) {
                activity.logoVisible.removeObserver(activity.logoObserver);
            }
            if (activity.title.hasObservers()) {
                activity.title.removeObserver(activity.titleObserver);
            }
            // Feeds false to the logo observer directly, since it no longer receives LiveData
            // updates.
            activity.logoObserver.onChanged(Boolean.FALSE);

            // Each error kind selects its own header string; an ErrorKind other than these three
            // leaves the title unchanged.
            if (event == ErrorType.ErrorKind.NO_INTERNET)
            {
                ActionBar supportActionBar = activity.getSupportActionBar();
                if (null != supportActionBar) {
                    supportActionBar.setTitle(AppStrings.INSTANCE.getNoInternetScreenHeader());
                }
            }

            if (event == ErrorType.ErrorKind.NO_CONTENT)
            {
                ActionBar supportActionBar = activity.getSupportActionBar();
                if (null != supportActionBar) {
                    supportActionBar.setTitle(AppStrings.INSTANCE.getNoContentScreenHeader());
                }
            }

            if (event == ErrorType.ErrorKind.SOMETHING)
            {
                ActionBar supportActionBar = activity.getSupportActionBar();
                if (null != supportActionBar) {
                    supportActionBar.setTitle(AppStrings.INSTANCE.getSomethingErrorScreenHeader());
                }
            }

            AppBarLayout errorAppBarLayout = (AppBarLayout) activity.findCachedView(R.id.appBarLayout);
            if (errorAppBarLayout != null) {
                // Flattens the app bar while the error header shows; the next NO_ERROR restores
                // the stored maximum.
                errorAppBarLayout.setElevation(0.0F);
            }
        }
    }
}
