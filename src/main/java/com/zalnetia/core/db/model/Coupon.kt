/*
 * Holds one coupon record, its section, schedule, display text and images, barcode, ratings and
 * stamp and balance figures, with a nested set of share types. Only id, activated and isLiked are
 * var, so these are the only fields that can change after construction.
 */
package com.zalnetia.core.db.model

/**
 * As a data class, equality and hashCode use every constructor property, including the mutable id,
 * activated and isLiked.
 */
data class Coupon(
    var id: Long = 0,
    val sectionId: Long,
    val sectionName: String = "",
    val scheduleId: Int,
    val contentId: Long,
    val topImageUrl: String?,
    val topText: String?,
    val thumbUrl: String? = null,
    val contentUrl: String? = null,
    val backgroundColor: String,
    val type: String,
    val description: String? = null,
    val expiryDate: Long?,
    val issueDate: String,
    var activated: Boolean?,
    val isPointsCard: Boolean,
    val featured: Boolean,
    val isNew: Boolean,
    val likes: Int,
    val dislikes: Int,
    val barcodeNumber: String? = null,
    val barcodeUrl: String? = null,
    val bottomText: String? = null,
    val backUrl: String? = null,
    val ratingsCategory: String? = null,
    val shareType: String? = null,
    val isSubscription: Boolean? = null,
    val tagsData: ArrayList<CouponTags>,
    val availableStamps: Int? = null,
    val additionalInfo1: String? = null,
    val additionalInfo2: String? = null,
    val additionalInfo3: String? = null,
    val subText: String? = null,
    val amountLeft: Int?,
    val descriptionMarkup: String? = null,
    val giftCardBalance: Double,
    var isLiked: Boolean?
) {
    /**
     * The shareType property is a nullable String, not this enum.
     */
    enum class ShareType {
        Shareable, ShareAndCare, NotShareable
    }
}
