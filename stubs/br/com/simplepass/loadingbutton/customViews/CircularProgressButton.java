// Stand-in for the loading-button-android library under its older package (br.com.simplepass),
// which no registry serves here. The same button as the newer package's stand-in.
package br.com.simplepass.loadingbutton.customViews;

import android.content.Context;
import android.util.AttributeSet;

public class CircularProgressButton
        extends com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton {
    public CircularProgressButton(Context context) {
        super(context);
    }

    public CircularProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircularProgressButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
