/*
 * Replaces the text labels that the chart library draws on a Y axis with bitmaps, one per label
 * position. Bitmap i is drawn at the y coordinate of label i. Both coordinates are shifted by axis
 * offsets read from the activity's LineChart each time a bitmap is drawn.
 */
package app.rating;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.github.mikephil.charting.components.YAxis;

import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

import kotlin.collections.CollectionsKt;

import com.app.main.rating.StoreRatingsActivity;
import com.apphuset.cybevo.R;
import com.github.mikephil.charting.charts.LineChart;

import java.util.ArrayList;

import com.github.mikephil.charting.renderer.YAxisRenderer;

import kotlin.jvm.internal.Intrinsics;

public final class StarMarkerRenderer extends YAxisRenderer {

    /**
     * Bitmaps drawn in list order, one per label; the list must not be longer than the number of
     * label positions.
     */
    public final ArrayList<Bitmap> starBitmaps;
    /**
     * Used to look up the chart view whose axis offsets shift each bitmap.
     */
    public final StoreRatingsActivity activity;

    public StarMarkerRenderer(ArrayList<Bitmap> starBitmaps, StoreRatingsActivity activity, ViewPortHandler bounds, YAxis axis, Transformer mapper) {
        super(bounds, axis, mapper);
        this.starBitmaps = starBitmaps;
        this.activity = activity;
    }

    @Override
    protected void drawYLabels(Canvas c, float x, float[] positions, float offset) {
        Intrinsics.checkNotNullParameter(c, "c");
        Intrinsics.checkNotNullParameter(positions, "positions");
        int index = 0;
        for (Object t : this.starBitmaps) {
            int nextIndex = index + 1;
            // Index overflow guard that throws if the counter wraps past Integer.MAX_VALUE.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            Bitmap myImage = (Bitmap) t;
            Bitmap image = this.starBitmaps.get(index);
            Intrinsics.checkNotNullExpressionValue(image, "imageList[index]");
            // Uses the y value of pair index (the odd slot: index 2 reads positions[5]), adds
            // offset and subtracts the X axis y offset; x moves left by the right axis x offset
            // divided by 2.5.
            c.drawBitmap(image, x - ((LineChart) activity.findViewById(R.id.chart)).getAxisRight().getXOffset() / 2.5f, positions[index * 2 + 1] + offset - ((LineChart) activity.findViewById(R.id.chart)).getXAxis().getYOffset(), mAxisLabelPaint);
            index = nextIndex;
        }
    }
}
