/*
 * Two view lookups by id, image and refresh, each done by findViewById on every read; the
 * activity's content view must contain those ids.
 */
package kotlinx.android.synthetic.main.activity_splash_screen

import android.app.Activity
import android.widget.Button
import android.widget.ImageView
import com.apphuset.cybevo.R

// Stand-in for what the Kotlin Android Extensions plugin synthesized for
// res/layout/activity_splash_screen.xml: one property per view id the code uses.
val Activity.image: ImageView get() = findViewById(R.id.image)
val Activity.refresh: Button get() = findViewById(R.id.refresh)
