/*
 * Holds one content item decoded from JSON by Gson, with each property bound to its PascalCase key
 * through @SerializedName rather than its Kotlin name. Nested classes model the like tallies and
 * the tag groups. Dates, colours and URLs stay as raw strings and are not parsed here.
 */
package com.zalnetia.api.models

import com.google.gson.annotations.SerializedName

/**
 * Because the JSON key comes from each annotation, properties such as backgroundColor (key
 * "BackgroundColour") can be renamed freely, but editing an annotation string changes which key is
 * read. The generated equals and hashCode compare every property, including the nested lists.
 */
data class ContentModel(
    @SerializedName("ScheduleId") val scheduleId: Int,
    @SerializedName("ContentId") val contentId: Long,
    @SerializedName("TopImageUrl") val topImageUrl: String?,
    @SerializedName("TopText") val topText: String,
    @SerializedName("BarcodeNumber") val barcodeNumber: String,
    @SerializedName("BarcodeUrl") val barcodeUrl: String,
    @SerializedName("BottomText") val bottomText: String,
    @SerializedName("BackUrl") val backUrl: String,
    @SerializedName("ThumbUrl") val thumbUrl: String?,
    @SerializedName("BackgroundColour") val backgroundColor: String,
    @SerializedName("Type") val type: String,
    @SerializedName("ExpiryDate") val expiryDate: String,
    @SerializedName("IssueDate") val issueDate: String,
    @SerializedName("RatingsCategory") val ratingsCategory: String,
    @SerializedName("ShareType") val shareType: String,
    @SerializedName("ValidForStoreTags") val validForStoreTags: List<String>,
    @SerializedName("Activated") val activated: Boolean?,
    @SerializedName("IsPointsCard") val isPointsCard: Boolean,
    @SerializedName("IsSubscription") val isSubscription: Boolean,
    @SerializedName("Featured") val featured: Boolean,
    @SerializedName("New") val new: Boolean,
    @SerializedName("LikeCounters") val likeCounters: LikeCounters?,
    @SerializedName("TagsData") val tagsData: List<TagsData>,
    @SerializedName("AvailableStamps") val availableStamps: Int?,
    @SerializedName("ContentUrl") val contentUrl: String?,
    @SerializedName("AdditionalInfo1") val additionalInfo1: String,
    @SerializedName("AdditionalInfo2") val additionalInfo2: String,
    @SerializedName("AdditionalInfo3") val additionalInfo3: String,
    @SerializedName("Description") val description: String,
    @SerializedName("SubText") val subText: String,
    @SerializedName("AmountLeft") val amountLeft: Int?,
    @SerializedName("DescriptionMarkup") val descriptionMarkup: String,
    @SerializedName("GiftCardBalance") val giftCardBalance: Double,
    @SerializedName("Like") val like: Boolean?,
) {
    // Like and dislike counts for the item; the parent property is nullable, so the whole object
    // may be absent.
    data class LikeCounters(
        @SerializedName("Likes") val likes: Int,
        @SerializedName("Dislikes") val dislikes: Int,
    )

    // One group of tags that share a type string, so tagsData is a list of groups, each holding
    // its own tag list.
    data class TagsData(
        @SerializedName("Type") val type: String,
        @SerializedName("Tags") val tags: List<TagsDataName>,
    )

    // A single tag, identified by its numeric id and carrying a display name.
    data class TagsDataName(
        @SerializedName("TagId") val tagId: Int,
        @SerializedName("Name") val name: String,
    )
}
