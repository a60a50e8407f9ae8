/*
 * Turns the server's consent State text into an enum value.
 */
package com.zalnetia.core.model

/**
 * A user's standing with one consent. value is the State text the server sends.
 */
enum class ConsentState(val value: String) {
    GIVEN("Given"),
    RENEWAL_REQUIRED("RenewalRequired"),
    REVOKED("Revoked"),
    NO_CONSENT("NoConsent");

    /**
     * Matching is exact and case-sensitive: "Given" maps to GIVEN, but "given" falls back to
     * NO_CONSENT.
     */
    companion object {
        /**
         * Null or an unknown text counts as NO_CONSENT.
         */
        @JvmStatic
        fun fromValue(value: String?): ConsentState =
            values().firstOrNull { it.value == value } ?: NO_CONSENT
    }
}
