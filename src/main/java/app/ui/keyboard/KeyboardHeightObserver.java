/*
 * Registers a global-layout listener on the activity's content view so that changes in its height
 * reach a KeyboardStateListener as keyboard opened or closed. The constructor reads the platform
 * status bar height, which the listener uses to ignore changes of exactly that size. Listening
 * starts only when the window's soft input mode has the adjust-resize bit set. startListening
 * removes the listener before adding it, so repeated calls leave a single registration.
 */
package app.ui.keyboard;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;

import java.lang.ref.WeakReference;

/**
 * Watches the height of the activity's content root to report keyboard open and close.
 */
public final class KeyboardHeightObserver {
        /**
         * Height seen at the previous layout. A value of 0 means no layout has been seen yet, so
         * the first pass only records the height.
         */
        public int lastHeight;
        /**
         * Held weakly so the content view is not kept alive by this object; a cleared reference
         * makes startListening do nothing.
         */
        public final WeakReference<ViewGroup> rootRef;
        public final ViewTreeObserver.OnGlobalLayoutListener layoutListener;
        public final KeyboardStateListener callback;
        public int statusBarHeight;
        public boolean listening;

        public KeyboardHeightObserver(FragmentActivity activity, KeyboardStateListener callback) {
            this.callback = callback;
            this.rootRef = new WeakReference<>(activity.findViewById(android.R.id.content));
            this.layoutListener = new KeyboardLayoutListener(this);

            int result;
            try {
                // Looks up the platform dimension by name. An identifier of 0 means it is absent,
                // and the height then falls back to 0.
                int resourceId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
                if (resourceId > 0) {
                    result = activity.getResources().getDimensionPixelSize(resourceId);
                } else {
                    result = 0;
                }
            } catch (Exception e) {
                e.printStackTrace();
                result = 0;
            }
            this.statusBarHeight = result;
            // listening is still false on a newly built object, so this check always passes in the
            // constructor.
            if (!this.listening) {
                boolean adjustResize = false;
                Window window = activity.getWindow();
                if (window != null) {
                    WindowManager.LayoutParams attributes = window.getAttributes();
                    if (attributes != null) {
                        int softInputMode = attributes.softInputMode;
                        // Bit 0x10 of the soft input mode (adjustResize)
                        if ((softInputMode & 16) != 0) {
                            adjustResize = true;
                        } else {
                            adjustResize = false;
                        }
                    }
                }

                // Without the bit, no listener is added, and the callback is never called unless
                // startListening is called directly.
                if (adjustResize) {
                    this.startListening();
                }
            }
        }

        public final void startListening() {
            ViewGroup root = this.rootRef.get();
            if (root != null) {
                ViewTreeObserver observer = root.getViewTreeObserver();
                if (observer != null) {
                    observer.removeOnGlobalLayoutListener(this.layoutListener);
                    observer.addOnGlobalLayoutListener(this.layoutListener);
                    this.listening = true;
                }
            }
        }
    }
