/*
 * Turns store data into display text: semicolon-separated metadata pairs, distances in metres,
 * kilometres or a miles-based label, and today's status from weekly hours plus the store's current
 * state. getDistanceKmOrMiles falls back to getDistance for any country other than its two names.
 * Visible labels come from AppStrings.
 */
package com.app.util

import com.google.gson.Gson
import com.zalnetia.core.db.model.Store
import com.zalnetia.core.db.model.StoreMetadata
import com.zalnetia.translation.AppStrings
import org.json.JSONException
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Calendar
import java.util.Date
import java.util.Locale

object StoreUtils {
    /**
     * Each ';' entry is split at its first ':' into a trimmed key and value, and entries without
     * ':' are skipped, so "a: 1;b:2:3;c" gives (a,1) and (b,2:3).
     */
    fun convertMetadataToHashMap(metadata: String): ArrayList<StoreMetadata> {
        val newMeta = ArrayList<StoreMetadata>()
        try {
            for (pair in metadata.split(";")) {
                if (!pair.contains(":")) continue
                val key = pair.substring(0, pair.indexOf(":"))
                val value = pair.substring(pair.indexOf(":") + 1)
                newMeta.add(StoreMetadata(key.trim(), value.trim()))
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return newMeta
    }

    fun getDistance(distance: Long): String {
        val decimalFormatSymbols = DecimalFormatSymbols(Locale.getDefault())
        // Forcing '.' keeps the separator the same in every locale; "#.##" keeps at most two
        // decimals.
        decimalFormatSymbols.decimalSeparator = '.'
        val decimalFormat = DecimalFormat("#.##", decimalFormatSymbols)
        // Only values above 1000 switch to km, so 1000 prints "1000 m" and 1500 prints "1.5 km".
        return if (distance > 1000) {
            decimalFormat.format(distance.toFloat() / 1000) + " km"
        } else {
            "$distance m"
        }
    }

    fun getDistanceKmOrMiles(distance: Long, localeCountry: String): String {
        // Countries are matched by exact full names; any other string gets the metric text.
        return if (localeCountry == "United States" || localeCountry == "United Kingdom") {
            // Converts metres to miles using 1609 as the factor, so 3218 m gives 2.0.
            val milesValue: Double = distance / 1609.0
            val decimalFormatSymbols = DecimalFormatSymbols(Locale.getDefault())
            decimalFormatSymbols.decimalSeparator = '.'
            val decimalFormat = DecimalFormat("#", decimalFormatSymbols)
            val decimalFormatDec = DecimalFormat("#.#", decimalFormatSymbols)

            // Above one mile the value is shown whole; otherwise one decimal is kept, so 800 m
            // (about 0.497) prints 0.5.
            if (milesValue > 1) {
                decimalFormat.format(milesValue.toFloat()) + " " + AppStrings.INSTANCE.genericLabelDistance
            } else {
                decimalFormatDec.format(milesValue.toFloat()) + " " + AppStrings.INSTANCE.genericLabelDistance
            }
        } else {
            getDistance(distance)
        }
    }

    fun getOpenStatus(store: Store): String {
        // Index into openingHours, which starts with Monday
        var currentDay = 0
        val c = Calendar.getInstance()
        c.time = Date(System.currentTimeMillis())
        // Calendar numbers days from Sunday, so each is remapped to the Monday-based index used
        // for openingHours.
        when (c.get(Calendar.DAY_OF_WEEK)) {
            Calendar.MONDAY -> currentDay = 0
            Calendar.TUESDAY -> currentDay = 1
            Calendar.WEDNESDAY -> currentDay = 2
            Calendar.THURSDAY -> currentDay = 3
            Calendar.FRIDAY -> currentDay = 4
            Calendar.SATURDAY -> currentDay = 5
            Calendar.SUNDAY -> currentDay = 6
        }

        var count = 0

        // openingHours is read as a JSON array with one string per day; count tracks the position
        // until it equals today's index.
        val json = Gson().fromJson(store.openingHours, ArrayList::class.java)
        for (jsonElement in json) {
            // A null entry becomes empty and so shows the maintenance label.
            val myTime = (jsonElement as String?).orEmpty()

            if (count == currentDay) {
                var status = store.currentState.orEmpty()

                if (myTime.isEmpty()) {
                    status = AppStrings.INSTANCE.storeStateMaintenance

                }
                else if(myTime=="0:00-23:59"){
                    status = AppStrings.INSTANCE.storeState24
                }
                else {
                    // Hours are split at the first '-', so "9:00-17:00" gives a close time of
                    // 17:00, the only part used.
                    var open = myTime.substring(0, myTime.indexOf("-"))
                    var close = myTime.substring(myTime.indexOf("-") + 1)
                    // Any state other than these four is returned unchanged.
                    when (status) {
                        "Open" -> status = AppStrings.INSTANCE.storeStateClosing + " " + close
                        "Closed" -> status = AppStrings.INSTANCE.storeClosedMap
                        "TemporarilyClosed" -> status = AppStrings.INSTANCE.storeClosedMap
                        "PermanentlyClosed" -> status = AppStrings.INSTANCE.storeStatePermanently
                    }
                }
                return status
            } else {
                count++
            }
        }

        // Reached only when the array has no entry at today's index.
        return ""
    }
}
