/*
 * Maps a server profile onto the stored user row and lists the profile's consents. toUser copies
 * field by field and never creates or saves a row, so saving is left to the caller.
 */
package com.zalnetia.core.db.model

import com.google.gson.Gson
import com.zalnetia.api.models.UserModel
import com.zalnetia.core.utils.CoreDates

/**
 * Writes the server's profile into the stored row and returns that same row, so its local id is
 * kept. A user counts as authorized once the server knows a phone number (msn) for them. Fields
 * the profile leaves out keep their stored values where the row has one, else become "".
 */
fun UserModel.toUser(oldUser: User): User {
    // Gson leaves msn null when the server sends none, as for a user who hasn't registered yet.
    val phone: String? = msn
    // apply changes oldUser itself, so every other reference to that row sees the new values
    // before anything is saved.
    return oldUser.apply {
        userId = this@toUser.userId
        // A blank msn such as "  " leaves authorized false, yet phoneNumber below keeps the blank
        // text; only null becomes "".
        authorized = !phone.isNullOrBlank()
        phoneNumber = phone ?: ""
        // An absent or blank date keeps the stored birthday; otherwise CoreDates converts the
        // server text.
        birthday = dateOfBirth?.takeIf { it.isNotBlank() }?.let { CoreDates.INSTANCE.formatBirthdayToDate(it) } ?: birthday
        deviceId = this@toUser.deviceId
        // Two emails give firstEmail the first one and emails a JSON array of both; an empty list
        // gives "" and "[]".
        firstEmail = this@toUser.emails.firstOrNull() ?: ""
        emails = Gson().toJson(this@toUser.emails)
        name = this@toUser.name ?: ""
        surname = this@toUser.surname ?: ""
        address = this@toUser.address ?: ""
        city = this@toUser.city ?: ""
        gender = this@toUser.gender ?: ""
        // Unlike name and the other text fields, a missing culture keeps the stored value instead
        // of becoming "".
        culture = this@toUser.culture ?: culture
        userMyPage = this@toUser.userMyPage
        selectedPreferredStores = ArrayList(this@toUser.selectedPreferredStores)
        // A null list from the server stores null here, not an empty list.
        paymentMethods = this@toUser.paymentMethods?.mapTo(ArrayList()) { PaymentMethod(it.id, it.title) }
        plateNumber = this@toUser.plateNumber?.toPlateNumber()
        externalIdentifiers = this@toUser.externalIdentifiers.mapTo(ArrayList()) { ExternalIdentifier(it.identifier, it.name, it.type) }
    }
}

/**
 * The profile's consents as rows to store, in the server's order.
 */
fun UserModel.toConsentList(): List<Consent> = consents.map { it.toConsent() }
