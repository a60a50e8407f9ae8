// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry serves here.
// Only the members the app calls.
package com.github.mikephil.charting.highlight;

/** The selected point of a chart: its values and the index of its data set. */
public class Highlight {
    private final float mX;
    private final float mY;
    private final int mDataSetIndex;

    public Highlight(float x, float y, int dataSetIndex) {
        mX = x;
        mY = y;
        mDataSetIndex = dataSetIndex;
    }

    public float getX() { return mX; }
    public float getY() { return mY; }
    public int getDataSetIndex() { return mDataSetIndex; }
}
