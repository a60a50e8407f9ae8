/*
 * Keeps login state in one private preferences file and reads a user id from a second, separate
 * file. setupUserInfo and logoutUser write and clear the same two keys.
 */
package com.app.util

import android.content.Context
import android.content.SharedPreferences

class SessionManager(context: Context) {
    var pref: SharedPreferences = context.getSharedPreferences("cybevo", Context.MODE_PRIVATE)
    var oldPref: SharedPreferences = context.getSharedPreferences("com.apphuset.liquid", Context.MODE_PRIVATE)

    /**
     * Returns null when the second file has no user_id entry.
     */
    fun getOldUserId() = oldPref.getString("user_id", null)

    /**
     * Both keys go into one editor batch; apply() saves them asynchronously.
     */
    fun setupUserInfo(isLoggedIn: Boolean, userId: String) {
        with(pref.edit()) {
            putString("userId", userId)
            putBoolean("IsLoggedIn", isLoggedIn)
            apply()
        }
    }

    /**
     * Removes only the two session keys, leaving the rest of this file and the second file
     * untouched.
     */
    fun logoutUser() {
        with(pref.edit()) {
            remove("userId")
            remove("IsLoggedIn")
            apply()
        }
    }

}
