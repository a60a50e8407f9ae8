/*
 * Shows rating statistics for one store. onCreate reads the store name and id from the launching
 * intent, asks the presenter for statistics and sets up a line chart whose right axis carries star
 * icons. The presenter then calls showStoreStatistics, which fills the two-month figures and plots
 * weekly average ratings. showProgress switches between the progress bar and the main content. The
 * lateinit presenter must already be set when onCreate requests the statistics, or the access
 * throws.
 */
package com.app.main.rating

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import app.base.BaseActivity
import com.apphuset.cybevo.R
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.zalnetia.api.models.RatingsStoreStatisticsModel
import com.zalnetia.core.screens.rating.StoreStatisticsPresenter
import com.zalnetia.core.screens.rating.StoreStatisticsView
import com.zalnetia.translation.AppStrings
import kotlinx.android.synthetic.main.activity_store_ratings.*
import moxy.presenter.InjectPresenter
import app.rating.StarMarkerRenderer
import app.ui.view.ViewUtils
import kotlin.collections.reversed

class StoreRatingsActivity : BaseActivity(), StoreStatisticsView, OnChartValueSelectedListener {

    @InjectPresenter
    lateinit var presenter: StoreStatisticsPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_store_ratings)

        toolbar.setNavigationOnClickListener { onBackPressed() }
        toolbar.title = intent.getStringExtra("storeName")
        storeName.text = intent.getStringExtra("storeName")
        lastWeekTitle.text = AppStrings.INSTANCE.ratingLast8Week

        // When the intent carries no storeId, the presenter receives UNSET, which is 0.
        presenter.getStoreStatistics(intent.getLongExtra("storeId", UNSET.toLong()))

        chart.setOnChartValueSelectedListener(this)

        chart.setDrawGridBackground(false)
        chart.setNoDataText("")
        chart.setExtraOffsets(0f, 0f, 0f, 16f)

        // disable highlighting on tap and drag, and double-tap zoom
        chart.setHighlightPerTapEnabled(false)
        chart.setHighlightPerDragEnabled(false)
        chart.setDoubleTapToZoomEnabled(false)

        // remove description
        chart.description.isEnabled = false

        // hide legend
        chart.legend.isEnabled = false

        // no left axis
        val left = chart.axisLeft
        left.isEnabled = false

        val rightAxis = chart.axisRight
        // These settings place the axis levels at 0 to 5 in steps of 1, which lines up with the
        // six icons built below in the same order.
        rightAxis.axisMinimum = 0f
        rightAxis.axisMaximum = 5f
        rightAxis.granularity = 1f
        rightAxis.xOffset = 24f
        rightAxis.setDrawAxisLine(false)
        rightAxis.enableGridDashedLine(10f, 10f, 0f)

        // x axis
        val xAxis = chart.xAxis
        xAxis.granularity = 1f
        xAxis.textSize = 14f
        xAxis.yOffset = 16f
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.setDrawAxisLine(false)
        xAxis.setDrawGridLines(false)

        xAxis.textColor = ContextCompat.getColor(this, R.color.colorAccent)

        // icons for the right axis levels 0 to 5
        val customIcons = ArrayList<Bitmap>()

        // Each icon is required: if a resource yields no drawable, drawableToBitmap returns null
        // and the !! throws.
        val image1 = drawableToBitmap(this, R.drawable.ic_chart_0)!!
        customIcons.add(image1)

        val image2 = drawableToBitmap(this, R.drawable.ic_chart_1)!!
        customIcons.add(image2)

        val image3 = drawableToBitmap(this, R.drawable.ic_chart_2)!!
        customIcons.add(image3)

        val image4 = drawableToBitmap(this, R.drawable.ic_chart_3)!!
        customIcons.add(image4)

        val image5 = drawableToBitmap(this, R.drawable.ic_chart_4)!!
        customIcons.add(image5)

        val image6 = drawableToBitmap(this, R.drawable.ic_chart_5)!!
        customIcons.add(image6)

        chart.rendererRightYAxis = StarMarkerRenderer(
            customIcons,
            this,
            chart.viewPortHandler,
            chart.axisRight,
            chart.getTransformer(YAxis.AxisDependency.RIGHT)
        )
    }

    override fun showStoreStatistics(storeStatistics: RatingsStoreStatisticsModel) {
        tot2Rating.text = storeStatistics.tot2MonthRatings.toString()
        av2Rating.text = storeStatistics.av2MonthRating.toString()
        av2RatingBar.rating = storeStatistics.av2MonthRating.toFloat()

        val weeks = storeStatistics.weekRatings
        // Clamps the x label count to the range 2 to 25. For example, one week gives 2 labels, 10
        // weeks give 10 and 40 weeks give 25.
        chart.xAxis.labelCount = if (weeks.size > 25) {
            25
        } else if (weeks.size < 2) {
            2
        } else {
            weeks.size
        }
        chart.axisRight.valueFormatter = BlankAxisFormatter()

        val vals = ArrayList<Entry>()

        // the entry at the last position is left out of the chart
        weeks.reversed().forEachIndexed { pos, value ->
            if (pos != weeks.size - 1) {
                // After reversal, the last position holds the first week of the original list, so
                // that week is dropped and x starts at 1. For example, [w0, w1, w2] becomes [w2,
                // w1, w0], which plots (1, w2) and (2, w1); an empty or single-item list plots
                // nothing.
                vals.add(Entry(pos + 1f, value.avgRating.toFloat()))
            }
        }

        // The label is empty because the legend is hidden in onCreate.
        val set1 = LineDataSet(vals, "")
        set1.lineWidth = 2f
        set1.circleRadius = 6f
        set1.fillAlpha = 65
        // Binding to the right axis plots the values against its fixed 0 to 5 range.
        set1.axisDependency = YAxis.AxisDependency.RIGHT
        val color = ContextCompat.getColor(this, R.color.colorAccent)
        set1.color = color // set the color

        set1.fillColor = ContextCompat.getColor(this, R.color.colorAccent)

        set1.setCircleColor(ContextCompat.getColor(this, R.color.colorAccent))

        set1.setDrawCircleHole(false)

        // create a data object with the data sets
        val data = LineData(set1)

        // set data
        chart.data = data
        // Value text is turned off for every set after the data is attached; here that is only
        // set1.
        data.dataSets.forEach { it.setDrawValues(false) }

        // Hides the progress bar and reveals the main container once the chart is filled.
        showProgress(false)
    }

    override fun onNothingSelected() {
    }

    // hides the text labels of the right axis
    class BlankAxisFormatter : ValueFormatter() {
        override fun getAxisLabel(value: Float, axis: AxisBase?): String {
            return ""
        }
    }

    /**
     * The progress bar and the main container are never visible together.
     */
    override fun showProgress(show: Boolean, message: String?) {
        val progressBar = progressBar
        ViewUtils.setVisibleOrGone(progressBar, show)

        val mainContainer = mainContainer
        mainContainer.visibility = if (show) View.GONE else View.VISIBLE

        // Setting a click listener, even an empty one, makes the progress bar take taps so they do
        // not reach views below it.
        progressBar.setOnClickListener { }
    }

    /**
     * Selection callbacks do nothing, since tap and drag highlighting are turned off in onCreate.
     */
    override fun onValueSelected(e: Entry?, h: Highlight?) {
    }

    /**
     * Draws the drawable into a new ARGB_8888 bitmap at its intrinsic width and height, or returns
     * null when the resource yields no drawable.
     */
    fun drawableToBitmap(context: Context, drawableRes: Int): Bitmap? {
        val drawable = ContextCompat.getDrawable(context, drawableRes)
        if (drawable != null) {
            val bitmap = Bitmap.createBitmap(
                drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            // Setting the bounds to the whole canvas makes the drawable fill the bitmap rather
            // than draw at zero size.
            drawable.setBounds(0, 0, canvas.width, canvas.height)
            drawable.draw(canvas)
            return bitmap
        }
        return null
    }

    companion object {
        /**
         * Fallback store id for a missing intent extra.
         */
        const val UNSET = 0
    }
}
