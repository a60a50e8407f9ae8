/*
 * Runs the callback on the group's next global layout. It removes itself first, so it fires once
 * per registration even if the callback triggers another layout.
 */
package app.ui.view;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class OneShotLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final ViewGroup group;
    public final Function0<Unit> callback;

    @Override
    public void onGlobalLayout() {
        group.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        callback.invoke();
    }

    public OneShotLayoutListener(ViewGroup viewGroup, Function0<Unit> callback) {
        this.group = viewGroup;
        this.callback = callback;
    }
}
