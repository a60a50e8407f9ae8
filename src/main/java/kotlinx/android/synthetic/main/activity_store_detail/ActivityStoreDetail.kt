/*
 * Each property calls findViewById on every read, so none caches its view, and each needs the
 * activity's content view set with these ids first. The declared type is the class the screen code
 * works with.
 */
package kotlinx.android.synthetic.main.activity_store_detail

import android.app.Activity
import com.apphuset.cybevo.R

// Stand-in for what the Kotlin Android Extensions plugin synthesized for res/layout/activity_store_detail.xml:
// one property per view id that the code uses, on Activity.
val Activity.toolbar: androidx.appcompat.widget.Toolbar get() = findViewById(R.id.toolbar)
val Activity.storeName: android.widget.TextView get() = findViewById(R.id.storeName)
val Activity.storeAddress: android.widget.TextView get() = findViewById(R.id.storeAddress)
val Activity.openStatus: android.widget.TextView get() = findViewById(R.id.openStatus)
/**
 * The row groups for metadata, directions and calling are LinearLayouts; the title and value
 * inside each group are separate TextView properties.
 */
val Activity.metadataLayout: android.widget.LinearLayout get() = findViewById(R.id.metadataLayout)
val Activity.directionLayout: android.widget.LinearLayout get() = findViewById(R.id.directionLayout)
val Activity.directionTitle: android.widget.TextView get() = findViewById(R.id.directionTitle)
val Activity.directionTime: android.widget.TextView get() = findViewById(R.id.directionTime)
val Activity.distance: android.widget.TextView get() = findViewById(R.id.distance)
val Activity.callLayout: android.widget.LinearLayout get() = findViewById(R.id.callLayout)
val Activity.callTitle: android.widget.TextView get() = findViewById(R.id.callTitle)
val Activity.callValue: android.widget.TextView get() = findViewById(R.id.callValue)
val Activity.workTitle: android.widget.TextView get() = findViewById(R.id.workTitle)
/**
 * This is a ProgressBar, while progressBar in the ratings and browser packages is a FrameLayout;
 * code moved between those screens must change the type it expects.
 */
val Activity.progressBar: android.widget.ProgressBar get() = findViewById(R.id.progressBar)
/**
 * The week is laid out as a name view and a value view per day, Monday to Sunday, and the two
 * views of a day are separate ids, so text is set on each one.
 */
val Activity.mondayName: android.widget.TextView get() = findViewById(R.id.mondayName)
val Activity.mondayValue: android.widget.TextView get() = findViewById(R.id.mondayValue)
val Activity.tuesdayName: android.widget.TextView get() = findViewById(R.id.tuesdayName)
val Activity.tuesdayValue: android.widget.TextView get() = findViewById(R.id.tuesdayValue)
val Activity.wednesdayName: android.widget.TextView get() = findViewById(R.id.wednesdayName)
val Activity.wednesdayValue: android.widget.TextView get() = findViewById(R.id.wednesdayValue)
val Activity.thursdayName: android.widget.TextView get() = findViewById(R.id.thursdayName)
val Activity.thursdayValue: android.widget.TextView get() = findViewById(R.id.thursdayValue)
val Activity.fridayName: android.widget.TextView get() = findViewById(R.id.fridayName)
val Activity.fridayValue: android.widget.TextView get() = findViewById(R.id.fridayValue)
val Activity.saturdayName: android.widget.TextView get() = findViewById(R.id.saturdayName)
val Activity.saturdayValue: android.widget.TextView get() = findViewById(R.id.saturdayValue)
val Activity.sundayName: android.widget.TextView get() = findViewById(R.id.sundayName)
val Activity.sundayValue: android.widget.TextView get() = findViewById(R.id.sundayValue)
