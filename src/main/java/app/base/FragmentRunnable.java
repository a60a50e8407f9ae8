/*
 * Runnable bound to a BaseActivity that does one of two jobs, chosen by variant. Variant 0 asks
 * the auth repository for the current user, maps the result, observes it on the main thread and
 * subscribes with a success callback, an error callback and the activity's go-to-registration
 * action as the completion step. Any other variant clears a Glide cache and must run on a
 * background thread.
 */
package app.base;

import intrinsics.Intrinsics;

import java.util.Objects;

import schedulers.SchedulerProvider;

import mappers.Mappers;

import publishers.ObservePublisher;

import wrappers.ConsumerWrapper;
import wrappers.ActionWrapper;

import util.Util;

import com.bumptech.glide.Glide;

public final class FragmentRunnable implements Runnable {

    public final int variant;

    public FragmentRunnable(BaseActivity baseActivity, int i) {
        this.variant = i;
        this.fragment = baseActivity;
    }

    public final BaseActivity fragment;

    @Override
    public final void run() {
        switch(this.variant) {
            case 0:
                BaseActivity baseActivity = this.fragment;
                Intrinsics.checkNotNullParameter((Object)baseActivity, "this$0");
                // Results are delivered on the main thread, so the callbacks run where the
                // activity's views may be touched.
                new ObservePublisher<>(baseActivity.authRepository.checkCurrentUser().map(Mappers.CHECK_CURRENT_USER), SchedulerProvider.mainThread())
                        .subscribe(new ConsumerWrapper(new BaseActivity.AuthCheckCallback(baseActivity), 7),
                                new ConsumerWrapper(new BaseActivity.ErrorCallback(baseActivity), 8),
                                new ActionWrapper(baseActivity.goToRegistrationAction, 2));
                break;
            default:
                BaseActivity baseActivity2 = this.fragment;
                Intrinsics.checkNotNullParameter((Object)baseActivity2, "this$0");
                Glide glide = Glide.get(baseActivity2);
                // Fails fast if Glide.get returned null, before the cache is reached.
                Objects.requireNonNull(glide);
                // Clearing the disk cache is only allowed off the main thread.
                if (!Util.isOnBackgroundThread()) {
                    throw new IllegalArgumentException("You must call this method on a background thread");
                }
                glide.m.f.a().clear();
                break;
        }
    }
}
