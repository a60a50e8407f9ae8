/*
 * Callback pair told when the observed content view shrinks (keyboard opened) or grows (keyboard
 * closed).
 */
package app.ui.keyboard;

public interface KeyboardStateListener {
    void onKeyboardOpened();
    void onKeyboardClosed();
}
