/*
 * Lists the points period types; Months is the only one.
 */
package com.zalnetia.core.model

/**
 * Points program periods. periodType is the PeriodType text sent to and returned by the server.
 */
enum class PeriodType(val periodType: String) {
    Months("Months")
}
