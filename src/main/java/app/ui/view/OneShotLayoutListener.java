package app.ui.view;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import hf.a_2;

import we.n_2;

public final class OneShotLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final ViewGroup group;
    public final a_2<n_2> callback;

    @Override
    public void onGlobalLayout() {
        // The listener removes itself before the callback runs. The callback therefore runs on the
        // first global layout only, even if it triggers another layout.
        group.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        callback.invoke();
    }

    public OneShotLayoutListener(ViewGroup viewGroup, a_2<n_2> callback) {
        this.group = viewGroup;
        this.callback = callback;
    }
}
