/*
 * Lifecycle observer that reacts only when an observed owner resumes; all other lifecycle events
 * are ignored.
 */
package androidx.emoji2.text;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

class EmojiCompatInitializer$1 implements DefaultLifecycleObserver {
    @Override
    public void onResume(LifecycleOwner owner) {
        throw null;
    }

}
