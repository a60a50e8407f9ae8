// Stand-in for the loading-button-android library (com.github.leandroborgesferreira), which no
// registry serves here. Only the members the app calls.
package com.github.leandroborgesferreira.loadingbutton.customViews;

import android.graphics.Bitmap;
import android.graphics.Canvas;

/** A button that morphs into a spinning progress circle and back. */
public interface ProgressButton {
    void saveInitialState();

    void startAnimation();

    void startMorphAnimation();

    void startMorphRevertAnimation();

    void stopMorphAnimation();

    void stopProgressAnimation();

    void revertAnimation();

    void doneLoadingAnimation(int fillColor, Bitmap bitmap);

    void drawProgress(Canvas canvas);

    void drawDoneAnimation(Canvas canvas);
}
