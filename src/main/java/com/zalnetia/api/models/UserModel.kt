/*
 * Holds a user record decoded from JSON by Gson, with each property bound to a PascalCase key
 * through @SerializedName. The nested classes model the objects that appear inside that record,
 * either singly or in lists. Properties with nullable types accept a key that is absent or null,
 * while the rest are declared as always present.
 */
package com.zalnetia.api.models

import com.google.gson.annotations.SerializedName

/**
 * Store references appear twice, in preferredStores and selectedPreferredStores, both as separate
 * lists of Long ids.
 */
data class UserModel(
    @SerializedName("UserId")
    val userId: String,

    @SerializedName("Msn")
    val msn: String,

    @SerializedName("Name")
    val name: String?,

    @SerializedName("Surname")
    val surname: String?,

    @SerializedName("Address")
    val address: String?,

    @SerializedName("DeviceId")
    val deviceId: String,

    @SerializedName("PostCode")
    val postCode: String?,

    @SerializedName("City")
    val city: String?,

    @SerializedName("Emails")
    val emails: List<String>,

    @SerializedName("DateOfBirth")
    val dateOfBirth: String?,

    @SerializedName("Gender")
    val gender: String?,

    @SerializedName("PreferredStores")
    val preferredStores: List<Long>,

    @SerializedName("SelectedPreferredStores")
    val selectedPreferredStores: List<Long>,

    @SerializedName("UserGroups")
    val userGroups: List<UserGroupModel>,

    @SerializedName("PaymentMethods")
    val paymentMethods: List<PaymentMethodModel>?,

    @SerializedName("Culture")
    val culture: String?,

    @SerializedName("Consents")
    val consents: List<ConsentSituationModel>,

    @SerializedName("UserMyPage")
    val userMyPage: String,

    @SerializedName("PlateNumber")
    val plateNumber: PlateNumberModel?,

    @SerializedName("ExternalIdentifiers")
    val externalIdentifiers: List<ExternalIdentifierModel>
) {
    /**
     * One entry of userGroups; isUserMember is a Boolean, but userConfigurable is read as a
     * String.
     */
    data class UserGroupModel(
        @SerializedName("GroupId")
        val groupId: String,

        @SerializedName("GroupDescription")
        val groupDescription: String?,

        @SerializedName("IsUserMember")
        val isUserMember: Boolean,

        @SerializedName("UserConfigurable")
        val userConfigurable: String
    )

    /**
     * One entry of the optional paymentMethods list, pairing an Int id with a title.
     */
    data class PaymentMethodModel(
        @SerializedName("Id")
        val id: Int,

        @SerializedName("Title")
        val title: String
    )

    /**
     * Value of the optional plateNumber field; its Long id may be null, but the plate string is
     * declared non-null.
     */
    data class PlateNumberModel(
        @SerializedName("Id")
        val id: Long?,

        @SerializedName("PlateNumber")
        val plateNumber: String,

        @SerializedName("Title")
        val title: String?
    )

    /**
     * One entry of externalIdentifiers, in which all three string fields are nullable.
     */
    data class ExternalIdentifierModel(
        @SerializedName("Identifier")
        val identifier: String?,

        @SerializedName("Type")
        val type: String?,

        @SerializedName("Name")
        val name: String?
    )
}
