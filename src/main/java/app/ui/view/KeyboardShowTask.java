/*
 * Focuses the view and shows the soft keyboard through ViewUtils.showKeyboard. Mode 0 and every
 * other mode take identical branches, so mode does not change the result.
 */
package app.ui.view;

import android.view.View;

public final class KeyboardShowTask implements Runnable {
    public final int mode;
    public final View view;

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                View target = view;
                ViewUtils.showKeyboard(target);
                return;
            }
        }
        View target = view;
        ViewUtils.showKeyboard(target);
    }

    public KeyboardShowTask(View view, int mode) {
        this.mode = mode;
        this.view = view;
    }
}
