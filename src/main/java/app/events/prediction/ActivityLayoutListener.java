/*
 * Keeps one global-layout listener per activity, keyed by the activity's hashCode, and runs a
 * layout check each time that activity's root view lays out. attach creates or reuses the
 * listener, registers it on the root view's tree observer once, and runs a first check. detach
 * removes the map entry and unregisters the listener. Every entry point first asks CrashGuard
 * whether the class or instance is disabled, and passes any Throwable to CrashGuard instead of
 * throwing it. Checks run on the main looper, either inline or posted through the listener's
 * handler.
 */
package app.events.prediction;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import lifecycle.ActivityViews;
import safety.CrashGuard;
import tasks.LayoutCheckTask;

public final class ActivityLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public static final ActivityLayoutListener INSTANCE = null;
    /**
     * Entries live from attach until detach removes them. The map holds listeners strongly, while
     * each listener holds its activity only through a weak reference.
     */
    public static final Map<Integer, ActivityLayoutListener> activityListeners = new HashMap<>();
    public final WeakReference<Activity> activityRef;
    public final Handler handler;
    /**
     * True while the listener counts as registered; getAndSet lets attach and detach each act only
     * when the state actually changes.
     */
    public final AtomicBoolean attached;

    private ActivityLayoutListener(Activity activity) {
        activityRef = new WeakReference<>(activity);
        handler = new Handler(Looper.getMainLooper());
        attached = new AtomicBoolean(false);
    }

    /**
     * Starts observing layout changes of the given activity's root view.
     */
    public static final void attach(Activity activity) {
        int activityId = activity.hashCode();

        Map map = getActivityListeners();
        Object k = activityId;
        Object v = map.get(k);
        if(v == null) {
            ActivityLayoutListener listener = new ActivityLayoutListener(activity);
            map.put(k, listener);
            v = listener;
        }

        ActivityLayoutListener this_ = (ActivityLayoutListener)v;
        if(CrashGuard.isDisabled(ActivityLayoutListener.class)) {
           return;
        }

        try {
           if(CrashGuard.isDisabled(this_)) {
              return;
           }

           try {
              // Only the first attach registers; later resumes find the flag already true and do
              // nothing. The flag stays true even when no root view or live observer was found.
              if(!this_.attached.getAndSet(true)) {
                 View rootView = ActivityViews.getRootView(this_.activityRef.get());
                 if(rootView != null) {
                    ViewTreeObserver observer = rootView.getViewTreeObserver();
                    if(observer.isAlive()) {
                       observer.addOnGlobalLayoutListener(this_);
                       this_.scheduleLayoutCheck();
                    }
                 }
              }
           } catch (Throwable throwable) {
              CrashGuard.handleThrowable(throwable, this_);
           }
        } catch (Throwable throwable) {
           CrashGuard.handleThrowable(throwable, ActivityLayoutListener.class);
        }
    }

    public static final void detach(Activity activity) {
        int activityId = activity.hashCode();

        // Removing the entry first means a later attach builds a fresh listener instead of reusing
        // this one.
        ActivityLayoutListener this_ = (ActivityLayoutListener)getActivityListeners().remove(activityId);
        if(this_ == null) {
            return;
        } else if(CrashGuard.isDisabled(ActivityLayoutListener.class)) {
            return;
        } else {
            try {
                if(CrashGuard.isDisabled(this_)) {
                    return;
                }

                try {
                    // Unregisters only if attach had set the flag. The root view is looked up
                    // again from the weak reference, so a collected activity skips removal.
                    if(this_.attached.getAndSet(false)) {
                        View rootView = ActivityViews.getRootView(this_.activityRef.get());
                        if(rootView != null) {
                            ViewTreeObserver observer = rootView.getViewTreeObserver();
                            if(observer.isAlive()) {
                                observer.removeOnGlobalLayoutListener(this_);
                            }
                        }
                    }
                } catch (Throwable throwable) {
                    CrashGuard.handleThrowable(throwable, this_);
                }
            } catch (Throwable throwable) {
                CrashGuard.handleThrowable(throwable, ActivityLayoutListener.class);
            }

        }
    }

    public static final Map getActivityListeners() {
        if(CrashGuard.isDisabled(ActivityLayoutListener.class)) {
            return null;
        }

        try {
            return activityListeners;

        } catch (Throwable throwable) {
            CrashGuard.handleThrowable(throwable, ActivityLayoutListener.class);
            return null;
        }
    }

    // Runs the layout check right away on the main thread, otherwise posts it there.
    public final void scheduleLayoutCheck() {
        if(CrashGuard.isDisabled(this)) {
            return;
        }
        try {
            LayoutCheckTask task = new LayoutCheckTask(this);
            // Compares the calling thread with the main looper's thread. Off the main thread the
            // task is queued on the handler and runs later.
            if(Thread.currentThread() == Looper.getMainLooper().getThread()) {
                task.run();
                return;
            }

            this.handler.post(task);
            return;
        } catch (Throwable throwable) {
            CrashGuard.handleThrowable(throwable, this);
        }
    }

    /**
     * Fires after every layout pass of the observed tree, so each pass schedules a new check.
     */
    @Override
    public void onGlobalLayout() {
        if(CrashGuard.isDisabled(this)) {
            return;
        }

        try {
            scheduleLayoutCheck();
        } catch (Throwable throwable) {
            CrashGuard.handleThrowable(throwable, this);
        }
    }

}
