// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry serves here.
// Only the members the app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.renderer.YAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/** A line chart: one polyline per data set, a left and a right y axis and an x axis. */
public class LineChart extends View {
    private static final float DEFAULT_OFFSET = 15f;

    private LineData mData;
    private OnChartValueSelectedListener mSelectionListener;
    /**
     * True by default here, but MPAndroidChart starts with the grid background off. A chart that
     * never calls setDrawGridBackground therefore gets a grey panel only in this stub.
     */
    private boolean mDrawGridBackground = true;
    private String mNoDataText = "No chart data available.";
    private float mExtraLeft, mExtraTop, mExtraRight, mExtraBottom;
    private boolean mHighlightPerTap = true;
    private boolean mHighlightPerDrag = true;
    private boolean mDoubleTapToZoom = true;
    /**
     * The description and legend are kept for the app to configure but are never drawn here,
     * whereas MPAndroidChart draws both.
     */
    private final Description mDescription = new Description();
    private final Legend mLegend = new Legend();
    private final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private final XAxis mXAxis = new XAxis();
    private final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    private final Transformer mLeftAxisTransformer = new Transformer(mViewPortHandler);
    private final Transformer mRightAxisTransformer = new Transformer(mViewPortHandler);
    private YAxisRenderer mAxisRendererLeft = new YAxisRenderer(mViewPortHandler, mAxisLeft, mLeftAxisTransformer);
    private YAxisRenderer mAxisRendererRight = new YAxisRenderer(mViewPortHandler, mAxisRight, mRightAxisTransformer);
    private final Paint mGridBackgroundPaint = new Paint();
    private final Paint mInfoPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mRenderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mXLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineChart(Context context) {
        super(context);
        init();
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        mGridBackgroundPaint.setColor(Color.rgb(240, 240, 240));
        mInfoPaint.setColor(Color.rgb(247, 189, 51));
        mInfoPaint.setTextAlign(Paint.Align.CENTER);
        mInfoPaint.setTextSize(30f);
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener l) { mSelectionListener = l; }
    public void setDrawGridBackground(boolean enabled) { mDrawGridBackground = enabled; invalidate(); }
    public void setNoDataText(String text) { mNoDataText = text; }
    /**
     * Offsets are used as raw pixels here, whereas MPAndroidChart takes them in dp and converts
     * them to pixels.
     */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        mExtraLeft = left;
        mExtraTop = top;
        mExtraRight = right;
        mExtraBottom = bottom;
        updateOffsets();
    }
    public void setHighlightPerTapEnabled(boolean enabled) { mHighlightPerTap = enabled; }
    public boolean isHighlightPerTapEnabled() { return mHighlightPerTap; }
    public void setHighlightPerDragEnabled(boolean enabled) { mHighlightPerDrag = enabled; }
    public boolean isHighlightPerDragEnabled() { return mHighlightPerDrag; }
    public void setDoubleTapToZoomEnabled(boolean enabled) { mDoubleTapToZoom = enabled; }
    public boolean isDoubleTapToZoomEnabled() { return mDoubleTapToZoom; }
    public Description getDescription() { return mDescription; }
    public Legend getLegend() { return mLegend; }
    public YAxis getAxisLeft() { return mAxisLeft; }
    public YAxis getAxisRight() { return mAxisRight; }
    public XAxis getXAxis() { return mXAxis; }
    public ViewPortHandler getViewPortHandler() { return mViewPortHandler; }

    public Transformer getTransformer(YAxis.AxisDependency which) {
        return which == YAxis.AxisDependency.LEFT ? mLeftAxisTransformer : mRightAxisTransformer;
    }

    public YAxisRenderer getRendererRightYAxis() { return mAxisRendererRight; }
    public void setRendererRightYAxis(YAxisRenderer renderer) { mAxisRendererRight = renderer; }
    public YAxisRenderer getRendererLeftYAxis() { return mAxisRendererLeft; }
    public void setRendererLeftYAxis(YAxisRenderer renderer) { mAxisRendererLeft = renderer; }

    public LineData getData() { return mData; }

    public void setData(LineData data) {
        mData = data;
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mViewPortHandler.setChartDimens(w, h);
        updateOffsets();
    }

    private void updateOffsets() {
        float left = DEFAULT_OFFSET + mExtraLeft;
        float right = DEFAULT_OFFSET + mExtraRight;
        float bottom = DEFAULT_OFFSET + mExtraBottom;
        if (mAxisRight.isEnabled()) {
            right += mAxisRight.getXOffset() + 2 * mAxisRight.getTextSize();
        }
        if (mAxisLeft.isEnabled()) {
            left += mAxisLeft.getXOffset() + 2 * mAxisLeft.getTextSize();
        }
        if (mXAxis.isEnabled()) {
            bottom += mXAxis.getYOffset() + mXAxis.getTextSize();
        }
        mViewPortHandler.restrainViewPort(left, DEFAULT_OFFSET + mExtraTop, right, bottom);
    }

    /** Works out the axis ranges from the data and sets up both transformers. */
    private void prepare() {
        float xMin = Float.MAX_VALUE, xMax = -Float.MAX_VALUE;
        float[] yMin = {Float.MAX_VALUE, Float.MAX_VALUE};
        float[] yMax = {-Float.MAX_VALUE, -Float.MAX_VALUE};
        for (LineDataSet set : mData.getDataSets()) {
            int side = set.getAxisDependency() == YAxis.AxisDependency.LEFT ? 0 : 1;
            for (Entry e : set.getEntries()) {
                xMin = Math.min(xMin, e.getX());
                xMax = Math.max(xMax, e.getX());
                yMin[side] = Math.min(yMin[side], e.getY());
                yMax[side] = Math.max(yMax[side], e.getY());
            }
        }
        if (xMin > xMax) {
            xMin = 0f;
            xMax = 0f;
        }
        for (int side = 0; side < 2; side++) {
            if (yMin[side] > yMax[side]) {
                yMin[side] = yMin[1 - side] <= yMax[1 - side] ? yMin[1 - side] : 0f;
                yMax[side] = yMin[1 - side] <= yMax[1 - side] ? yMax[1 - side] : 0f;
            }
        }
        mXAxis.computeAxis(xMin, xMax);
        mAxisLeft.computeAxis(yMin[0], yMax[0]);
        mAxisRight.computeAxis(yMin[1], yMax[1]);
        float deltaX = mXAxis.getAxisMaximum() - mXAxis.getAxisMinimum();
        mLeftAxisTransformer.prepareMatrixValuePx(mXAxis.getAxisMinimum(), deltaX,
                mAxisLeft.getAxisMaximum() - mAxisLeft.getAxisMinimum(), mAxisLeft.getAxisMinimum());
        mRightAxisTransformer.prepareMatrixValuePx(mXAxis.getAxisMinimum(), deltaX,
                mAxisRight.getAxisMaximum() - mAxisRight.getAxisMinimum(), mAxisRight.getAxisMinimum());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null || mData.getEntryCount() == 0) {
            if (mNoDataText != null && !mNoDataText.isEmpty()) {
                canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mInfoPaint);
            }
            return;
        }
        updateOffsets();
        prepare();
        if (mDrawGridBackground) {
            canvas.drawRect(mViewPortHandler.getContentRect(), mGridBackgroundPaint);
        }
        mAxisRendererLeft.renderGridLines(canvas);
        mAxisRendererRight.renderGridLines(canvas);
        mAxisRendererLeft.renderAxisLine(canvas);
        mAxisRendererRight.renderAxisLine(canvas);
        drawXAxis(canvas);
        for (LineDataSet set : mData.getDataSets()) {
            drawDataSet(canvas, set);
        }
        mAxisRendererLeft.renderAxisLabels(canvas);
        mAxisRendererRight.renderAxisLabels(canvas);
    }

    private void drawXAxis(Canvas canvas) {
        if (!mXAxis.isEnabled()) {
            return;
        }
        float[] positions = new float[mXAxis.mEntries.length * 2];
        for (int i = 0; i < positions.length; i += 2) {
            positions[i] = mXAxis.mEntries[i / 2];
        }
        mLeftAxisTransformer.pointValuesToPixel(positions);
        mXLabelPaint.setTextSize(mXAxis.getTextSize());
        mXLabelPaint.setColor(mXAxis.getTextColor());
        mXLabelPaint.setTextAlign(Paint.Align.CENTER);
        boolean top = mXAxis.getPosition() == XAxis.XAxisPosition.TOP
                || mXAxis.getPosition() == XAxis.XAxisPosition.TOP_INSIDE;
        // TOP_INSIDE labels sit above the content and BOTTOM_INSIDE ones below it, the same as TOP
        // and BOTTOM. MPAndroidChart draws the inside positions within the content area.
        float y = top ? mViewPortHandler.contentTop() - mXAxis.getYOffset()
                : mViewPortHandler.contentBottom() + mXAxis.getYOffset() + mXAxis.getTextSize();
        // X grid lines use the light grid-background paint and the axis line uses the label paint,
        // so the axis's dash effect is ignored here, whereas MPAndroidChart applies it.
        if (mXAxis.isDrawGridLinesEnabled()) {
            for (int i = 0; i < positions.length; i += 2) {
                canvas.drawLine(positions[i], mViewPortHandler.contentTop(), positions[i],
                        mViewPortHandler.contentBottom(), mGridBackgroundPaint);
            }
        }
        if (mXAxis.isDrawAxisLineEnabled()) {
            float lineY = top ? mViewPortHandler.contentTop() : mViewPortHandler.contentBottom();
            canvas.drawLine(mViewPortHandler.contentLeft(), lineY, mViewPortHandler.contentRight(), lineY, mXLabelPaint);
        }
        for (int i = 0; i < mXAxis.mEntries.length; i++) {
            canvas.drawText(mXAxis.getFormattedLabel(i), positions[i * 2], y, mXLabelPaint);
        }
    }

    private float[] toPixels(LineDataSet set) {
        float[] pts = new float[set.getEntryCount() * 2];
        for (int i = 0; i < set.getEntryCount(); i++) {
            pts[i * 2] = set.getEntries().get(i).getX();
            pts[i * 2 + 1] = set.getEntries().get(i).getY();
        }
        getTransformer(set.getAxisDependency()).pointValuesToPixel(pts);
        return pts;
    }

    private void drawDataSet(Canvas canvas, LineDataSet set) {
        float[] pts = toPixels(set);
        if (pts.length == 0) {
            return;
        }
        mRenderPaint.setStyle(Paint.Style.STROKE);
        mRenderPaint.setStrokeWidth(set.getLineWidth());
        mRenderPaint.setColor(set.getColor());
        Path path = new Path();
        path.moveTo(pts[0], pts[1]);
        for (int i = 2; i < pts.length; i += 2) {
            path.lineTo(pts[i], pts[i + 1]);
        }
        canvas.drawPath(path, mRenderPaint);
        mRenderPaint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < pts.length; i += 2) {
            mRenderPaint.setColor(set.getCircleColor());
            canvas.drawCircle(pts[i], pts[i + 1], set.getCircleRadius(), mRenderPaint);
            if (set.isDrawCircleHoleEnabled()) {
                mRenderPaint.setColor(Color.WHITE);
                canvas.drawCircle(pts[i], pts[i + 1], set.getCircleRadius() / 2f, mRenderPaint);
            }
            // Values are written with String.valueOf here, so 3 prints as "3.0", whereas
            // MPAndroidChart passes them through the data set's value formatter.
            if (set.isDrawValuesEnabled()) {
                mInfoPaint.setColor(set.getColor());
                canvas.drawText(String.valueOf(set.getEntries().get(i / 2).getY()), pts[i],
                        pts[i + 1] - set.getCircleRadius() * 2, mInfoPaint);
            }
        }
    }

    /** A tap picks the entry nearest to it, when highlighting on tap is on. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only a finished tap is handled here. Dragging, pinch zoom and double-tap zoom are not,
        // and their flags are only stored. The pick is the entry nearest the tap in pixels and no
        // highlight is drawn, whereas MPAndroidChart picks by x value first and draws a highlight
        // indicator.
        if (event.getAction() != MotionEvent.ACTION_UP || mData == null || !mHighlightPerTap) {
            return super.onTouchEvent(event);
        }
        prepare();
        Entry nearest = null;
        int nearestSet = -1;
        float best = Float.MAX_VALUE;
        for (int s = 0; s < mData.getDataSets().size(); s++) {
            LineDataSet set = mData.getDataSets().get(s);
            float[] pts = toPixels(set);
            for (int i = 0; i < pts.length; i += 2) {
                float d = (float) Math.hypot(pts[i] - event.getX(), pts[i + 1] - event.getY());
                if (d < best) {
                    best = d;
                    nearest = set.getEntries().get(i / 2);
                    nearestSet = s;
                }
            }
        }
        if (mSelectionListener != null) {
            if (nearest == null) {
                mSelectionListener.onNothingSelected();
            } else {
                mSelectionListener.onValueSelected(nearest, new Highlight(nearest.getX(), nearest.getY(), nearestSet));
            }
        }
        return true;
    }
}
