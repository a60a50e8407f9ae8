package com.zalnetia.core.db.model

/**
 * The consent text of one version, stored with its Consent row. consentId is the version's id,
 * the one sent back when the consent is approved or revoked.
 */
data class ConsentData(
    val defaultState: Boolean,
    val description: String?,
    val title: String?,
    val consentId: Long,
    val minimumAge: Int,
    val minimumAgeText: String?,
    val privacyPolicy: String?,
    val revokeWarningText: String?,
    val version: String?
)
