package com.zalnetia.api.models

import bc.b_2

/**
 * Equality, hashCode and copy cover every constructor property. paymentMethods is the only
 * nullable list, so null there is distinct from an empty list; the other lists are never null.
 */
data class UserModel(
    @b_2("UserId")
    val userId: String,

    @b_2("Msn")
    val msn: String,

    @b_2("Name")
    val name: String?,

    @b_2("Surname")
    val surname: String?,

    @b_2("Address")
    val address: String?,

    @b_2("DeviceId")
    val deviceId: String,

    @b_2("PostCode")
    val postCode: String?,

    @b_2("City")
    val city: String?,

    @b_2("Emails")
    val emails: List<String>,

    @b_2("DateOfBirth")
    val dateOfBirth: String?,

    @b_2("Gender")
    val gender: String?,

    @b_2("PreferredStores")
    val preferredStores: List<Long>,

    @b_2("SelectedPreferredStores")
    val selectedPreferredStores: List<Long>,

    @b_2("UserGroups")
    val userGroups: List<UserGroupModel>,

    @b_2("PaymentMethods")
    val paymentMethods: List<PaymentMethodModel>?,

    @b_2("Culture")
    val culture: String?,

    @b_2("Consents")
    val consents: List<ConsentSituationModel>,

    @b_2("UserMyPage")
    val userMyPage: String,

    @b_2("PlateNumber")
    val plateNumber: PlateNumberModel?,

    @b_2("ExternalIdentifiers")
    val externalIdentifiers: List<ExternalIdentifierModel>
) {
    /**
     * userConfigurable is held as a String, unlike the Boolean isUserMember.
     */
    data class UserGroupModel(
        @b_2("GroupId")
        val groupId: String,

        @b_2("GroupDescription")
        val groupDescription: String?,

        @b_2("IsUserMember")
        val isUserMember: Boolean,

        @b_2("UserConfigurable")
        val userConfigurable: String
    )

    data class PaymentMethodModel(
        @b_2("Id")
        val id: Int,

        @b_2("Title")
        val title: String
    )

    /**
     * id may be null while plateNumber is always required.
     */
    data class PlateNumberModel(
        @b_2("Id")
        val id: Long?,

        @b_2("PlateNumber")
        val plateNumber: String,

        @b_2("Title")
        val title: String?
    )

    /**
     * Every field is nullable, so an entry may carry no identifier at all.
     */
    data class ExternalIdentifierModel(
        @b_2("Identifier")
        val identifier: String?,

        @b_2("Type")
        val type: String?,

        @b_2("Name")
        val name: String?
    )
}
