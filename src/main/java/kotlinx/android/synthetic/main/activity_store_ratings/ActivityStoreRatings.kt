/*
 * Lookups for the ratings screen's header, weekly chart, total and average figures, loading
 * overlay and main container, each done by findViewById on every read.
 */
package kotlinx.android.synthetic.main.activity_store_ratings

import android.app.Activity
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.apphuset.cybevo.R
import com.github.mikephil.charting.charts.LineChart

// Stand-in for what the Kotlin Android Extensions plugin synthesized for
// res/layout/activity_store_ratings.xml: one property per view id the code uses.
val Activity.toolbar: Toolbar get() = findViewById(R.id.toolbar)
val Activity.storeName: TextView get() = findViewById(R.id.storeName)
val Activity.lastWeekTitle: TextView get() = findViewById(R.id.lastWeekTitle)
/**
 * LineChart is the chart view of the com.github.mikephil.charting library; its data and styling
 * are set elsewhere by the screen, not here.
 */
val Activity.chart: LineChart get() = findViewById(R.id.chart)
val Activity.tot2Rating: TextView get() = findViewById(R.id.tot2Rating)
val Activity.av2Rating: TextView get() = findViewById(R.id.av2Rating)
val Activity.av2RatingBar: RatingBar get() = findViewById(R.id.av2RatingBar)
/**
 * The loading overlay here is a FrameLayout, unlike the ProgressBar of the store detail layout.
 */
val Activity.progressBar: FrameLayout get() = findViewById(R.id.progressBar)
val Activity.mainContainer: LinearLayout get() = findViewById(R.id.mainContainer)
