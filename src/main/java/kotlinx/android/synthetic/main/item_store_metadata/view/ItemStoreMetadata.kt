package kotlinx.android.synthetic.main.item_store_metadata.view

import android.view.View
import android.widget.ImageView
import com.apphuset.cybevo.R

// Stand-in for what the Kotlin Android Extensions plugin synthesized for res/layout/item_store_metadata.xml
// (".view" variant): the row's icon, looked up on the inflated row view.
val View.icon: ImageView get() = findViewById(R.id.icon)
