/*
 * Turns the server's UserConfigurable text into the way a group may be joined.
 */
package com.zalnetia.core.model

/**
 * How a user may join a group: CONFIGURABLE by a switch, CODE_CONFIGURABLE with a code. value is
 * the UserConfigurable text the server sends.
 */
enum class GroupConfigurable(val value: String) {
    CONFIGURABLE("Configurable"),
    CODE_CONFIGURABLE("CodeConfigurable"),
    /**
     * fromValue never matches this entry by its text; "" and null still end here, through the
     * fallback.
     */
    UNKNOWN("");

    companion object {
        /**
         * Any other text counts as UNKNOWN, which the user can't change.
         */
        @JvmStatic
        fun fromValue(value: String?): GroupConfigurable =
            values().firstOrNull { it != UNKNOWN && it.value == value } ?: UNKNOWN
    }
}
