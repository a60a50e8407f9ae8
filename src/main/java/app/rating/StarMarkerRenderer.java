package app.rating;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import axes.ValueAxis;

import chartutil.ValueMapper;
import chartutil.ViewportBounds;

import collections.ListUtils;

import com.app.main.rating.StoreRatingsActivity;
import com.apphuset.cybevo.R;
import com.github.mikephil.charting.charts.LineChart;

import java.util.ArrayList;

import renderers.AxisLabelRenderer;

import runtime.Checks;

public final class StarMarkerRenderer extends AxisLabelRenderer {

    public final ArrayList<Bitmap> starBitmaps;
    public final StoreRatingsActivity activity;

    public StarMarkerRenderer(ArrayList<Bitmap> starBitmaps, StoreRatingsActivity activity, ViewportBounds bounds, ValueAxis axis, ValueMapper mapper) {
        super(bounds, axis, mapper);
        this.starBitmaps = starBitmaps;
        this.activity = activity;
    }

    @Override
    public void drawMarkers(Canvas c, float x, float[] positions, float offset) {
        Checks.paramNotNull(c, "c");
        Checks.paramNotNull(positions, "positions");
        int index = 0;
        for (Object t : this.starBitmaps) {
            int nextIndex = index + 1;
            if (index < 0) {
                ListUtils.indexOverflow();
                throw null;
            }
            Bitmap myImage = (Bitmap) t;
            Bitmap image = this.starBitmaps.get(index);
            Checks.valueNotNull(image, "imageList[index]");
            c.drawBitmap(image, x - ((LineChart) activity.findCachedView(R.id.chart)).getAxisRight().xOffset / 2.5f, positions[index * 2 + 1] + offset - ((LineChart) activity.findCachedView(R.id.chart)).getXAxis().yOffset, labelPaint);
            index = nextIndex;
        }
    }
}
