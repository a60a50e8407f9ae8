package app.ui.keyboard;

/**
 * A height of 0 means the visible frame reaches the computed bottom.
 */
public interface KeyboardHeightCallback {
    // Receives the keyboard height in px.
    public void onKeyboardHeightChanged(int height);
}
