/*
 * Holds stateless Android helpers for device identification, age and date conversion, pixel math,
 * contact phone lookup, connectivity, Rx error logging, view visibility and price formatting.
 * priceWithCurrency builds on priceWith00.
 */
package com.zalnetia.core.utils

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.provider.ContactsContract
import android.provider.Settings
import android.util.Log
import android.view.View

import io.reactivex.functions.Consumer

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import kotlin.math.roundToInt

object Utils {
    private const val TAG = "Utils"

    fun getDeviceId(context: Context): String {
        var newAndroidId = ""
        // Because the left operand is a String, each + appends the digit length % 10 instead of
        // adding, so the result is the prefix followed by 13 digits; a BOARD of length 12
        // contributes "2".
        var deviceId = "35" +
                Build.BOARD.length % 10 + Build.BRAND.length % 10 +
                Build.CPU_ABI.length % 10 + Build.DEVICE.length % 10 +
                Build.DISPLAY.length % 10 + Build.HOST.length % 10 +
                Build.ID.length % 10 + Build.MANUFACTURER.length % 10 +
                Build.MODEL.length % 10 + Build.PRODUCT.length % 10 +
                Build.TAGS.length % 10 + Build.TYPE.length % 10 +
                Build.USER.length % 10

        val newDeviceId = deviceId
        newAndroidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)

        // The ANDROID_ID comes first and the Build-derived digits follow.
        val finalId = newAndroidId + newDeviceId

        return finalId
    }

    /**
     * Get age from timestamp
     *
     * @return age as Integer
     */
    fun getUserAge(timestamp: Long): Int {
        // A zero timestamp is treated as unknown and yields 0 rather than an age counted from the
        // epoch.
        if (timestamp == 0L) {
            return 0
        }
        val dob = Calendar.getInstance()
        dob.timeInMillis = timestamp
        val today = Calendar.getInstance()
        // The year difference drops by one when today's month and day are before the birth
        // month and day. June 1 against a birth date of July 19, 24 years apart, gives 23.
        var age = today.get(Calendar.YEAR) - dob.get(Calendar.YEAR)
        if (today.get(Calendar.MONTH) < dob.get(Calendar.MONTH) ||
            (today.get(Calendar.MONTH) == dob.get(Calendar.MONTH) &&
                today.get(Calendar.DAY_OF_MONTH) < dob.get(Calendar.DAY_OF_MONTH))) {
            age--
        }
        return age
    }

    fun dimen(context: Context, id: Int): Int {
        return context.resources.getDimension(id).toInt()
    }

    fun getPxFromDp(context: Context, dp: Int): Int {
        val scale = context.resources.displayMetrics.density
        // toInt truncates, unlike toPx, which rounds: 3 dp at density 2.625 is 7.875, giving 7
        // here and 8 there.
        return (dp * scale).toInt()
    }

    @SuppressLint("SimpleDateFormat")
    fun convertStringDateToLong(date: String?): Long {
        var timestamp: Long = 0
        try {
            var formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
            // The pattern has no zone, so the text is read in the default time zone; a null date,
            // a parse failure or a null result all land in the catch and return 0.
            timestamp = formatter.parse(date!!)?.time!!
        } catch (e: Exception) {

        }

        return timestamp
    }

    fun getLanguage(context: Context): String {
        return context.resources.configuration.locale.language
    }


    fun extractPhoneNumber(context: Context, uriContact: Uri?): String? {

        val contentResolver = context.contentResolver
        // use closes the cursor on every exit, including the early return; a null Uri throws
        // before the query, and a null or empty cursor gives null.
        contentResolver.query(uriContact!!, null, null, null, null).use {
            if (it != null) {
                if (it.moveToFirst()) {
                    return it.getString(it!!.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))
                }
            }
        }
        return null
    }

    fun isNetworkAvailable(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = connectivityManager.activeNetworkInfo
        // activeNetworkInfo is null when no network is active, which counts as unavailable.
        return networkInfo != null && networkInfo.isConnected
    }

    fun logError(message: String = "message: "): Consumer<in Throwable> {
        return Consumer<Throwable> { Log.e(TAG, message + it.message, it) }
    }

    fun setVisible(view: View?, visible: Boolean?) {
        // A null visible counts as false, and hiding uses GONE, so the view frees its layout
        // space; a null view is ignored.
        view?.let { it.visibility = if (visible == true) View.VISIBLE else View.GONE }
    }

    fun toPx(i: Int, context: Context): Int {
        return (i * context.resources.displayMetrics.density).roundToInt()
    }

    fun priceWith00(sum: Double, currency: String) : String {
        // Locale.US keeps a dot separator whatever the device locale: 5.5 with "$" gives "$5.50".
        val milkPriceString = String.format(Locale.US,"%.2f", sum)
        return "$currency$milkPriceString"
    }

    fun priceInEuroWithTwoOO(sum: Double, currency: String) : String {
        // Uses the default locale, then forces a comma and shortens whole amounts: under a dot
        // locale 3.0 with "EUR" goes "3.00", "3,00", "3,-" and returns "3,- EUR".
        var milkPriceString = String.format("%.2f", sum)
        milkPriceString = milkPriceString.replace(".", ",")
        milkPriceString = milkPriceString.replace(",00", ",-")
        return "$milkPriceString $currency"
    }

    fun priceWithCurrency(sum: Double?, currency: String): String {
        // A null sum is priced as 0.0, so the result is the currency followed by "0.00".
        val rawPrice = priceWith00(sum?:0.0, currency)
        return rawPrice
    }
}
