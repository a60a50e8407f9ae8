/*
 * Turns a keypad button click into a key string and passes it to the keypad's onKey callback. Each
 * button gets its own listener holding a fixed key index. The index map is 0 to "0", 1 to
 * "key_backspace", 2 to "key_submit", and 3 through 10 to "1" through "8". Any other index gives
 * "9".
 */
package auth.entry;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class KeypadClickListener implements View.OnClickListener
{
    /**
     * Fixed per button when the keypad wires it; it selects the string sent by onClick.
     */
    public final int keyIndex;
    public final KeypadView keypad;

    @Override
    public final void onClick(final View view) {
        // Each branch sends exactly one string and returns; the receiver of onKey decides what the
        // string does.
        switch (this.keyIndex) {
            // Every index without its own case lands here, including 11, which the keypad gives
            // its 9 button, so it sends "9".
            default: {
                final KeypadView keypad = this.keypad;
                Intrinsics.checkNotNullParameter(keypad, "this$0");
                keypad.onKey.invoke("9");
                return;
            }
            // Digit keys are offset by two: index 3 sends "1", up to index 10, which sends "8".
            case 3: {
                final KeypadView keypad = this.keypad;
                Intrinsics.checkNotNullParameter(keypad, "this$0");
                keypad.onKey.invoke("1");
                return;
            }
            case 4: {
                final KeypadView keypad = this.keypad;
                Intrinsics.checkNotNullParameter(keypad, "this$0");
                keypad.onKey.invoke("2");
                return;
            }
            case 5: {
                final KeypadView keypad = this.keypad;
                Intrinsics.checkNotNullParameter(keypad, "this$0");
                keypad.onKey.invoke("3");
                return;
            }
            case 6: {
                final KeypadView keypad = this.keypad;
                Intrinsics.checkNotNullParameter(keypad, "this$0");
                keypad.onKey.invoke("4");
                return;
            }
            case 7: {
                final KeypadView keypad = this.keypad;
                Intrinsics.checkNotNullParameter(keypad, "this$0");
                keypad.onKey.invoke("5");
                return;
            }
            case 8: {
                final KeypadView keypad = this.keypad;
                Intrinsics.checkNotNullParameter(keypad, "this$0");
                keypad.onKey.invoke("6");
                return;
            }
            case 9: {
                final KeypadView keypad = this.keypad;
                Intrinsics.checkNotNullParameter(keypad, "this$0");
                keypad.onKey.invoke("7");
                return;
            }
            case 10: {
                final KeypadView keypad = this.keypad;
                Intrinsics.checkNotNullParameter(keypad, "this$0");
                keypad.onKey.invoke("8");
                return;
            }
            // This string is compared by both key handlers to trigger a submit, so it must stay
            // identical in all three places.
            case 2: {
                final KeypadView keypad = this.keypad;
                Intrinsics.checkNotNullParameter(keypad, "this$0");
                keypad.onKey.invoke("key_submit");
                return;
            }
            // Both key handlers match this exact string to delete one character.
            case 1: {
                final KeypadView keypad = this.keypad;
                Intrinsics.checkNotNullParameter(keypad, "this$0");
                keypad.onKey.invoke("key_backspace");
                return;
            }
            // Index 0 is the only digit whose index equals the digit it sends.
            case 0: {
                final KeypadView keypad = this.keypad;
                Intrinsics.checkNotNullParameter(keypad, "this$0");
                keypad.onKey.invoke("0");
                return;
            }
        }
    }

    public KeypadClickListener(final KeypadView keypad, final int keyIndex) {
        this.keyIndex = keyIndex;
        this.keypad = keypad;
    }
}
