package com.zalnetia.api.models

import json.JsonName

data class ContentModel(
    @JsonName("ScheduleId") val scheduleId: Int,
    @JsonName("ContentId") val contentId: Long,
    @JsonName("TopImageUrl") val topImageUrl: String?,
    @JsonName("TopText") val topText: String,
    @JsonName("BarcodeNumber") val barcodeNumber: String,
    @JsonName("BarcodeUrl") val barcodeUrl: String,
    @JsonName("BottomText") val bottomText: String,
    @JsonName("BackUrl") val backUrl: String,
    @JsonName("ThumbUrl") val thumbUrl: String?,
    @JsonName("BackgroundColour") val backgroundColor: String,
    @JsonName("Type") val type: String,
    @JsonName("ExpiryDate") val expiryDate: String,
    @JsonName("IssueDate") val issueDate: String,
    @JsonName("RatingsCategory") val ratingsCategory: String,
    @JsonName("ShareType") val shareType: String,
    @JsonName("ValidForStoreTags") val validForStoreTags: List<String>,
    @JsonName("Activated") val activated: Boolean?,
    @JsonName("IsPointsCard") val isPointsCard: Boolean,
    @JsonName("IsSubscription") val isSubscription: Boolean,
    @JsonName("Featured") val featured: Boolean,
    @JsonName("New") val new: Boolean,
    @JsonName("LikeCounters") val likeCounters: LikeCounters?,
    @JsonName("TagsData") val tagsData: List<TagsData>,
    @JsonName("AvailableStamps") val availableStamps: Int?,
    @JsonName("ContentUrl") val contentUrl: String?,
    @JsonName("AdditionalInfo1") val additionalInfo1: String,
    @JsonName("AdditionalInfo2") val additionalInfo2: String,
    @JsonName("AdditionalInfo3") val additionalInfo3: String,
    @JsonName("Description") val description: String,
    @JsonName("SubText") val subText: String,
    @JsonName("AmountLeft") val amountLeft: Int?,
    @JsonName("DescriptionMarkup") val descriptionMarkup: String,
    @JsonName("GiftCardBalance") val giftCardBalance: Double,
    @JsonName("Like") val like: Boolean?,
) {
    // ContentModel holds this as nullable, so both counts can be missing together.
    data class LikeCounters(
        @JsonName("Likes") val likes: Int,
        @JsonName("Dislikes") val dislikes: Int,
    )

    // One group of tags sharing a Type. tagsData can hold several groups.
    data class TagsData(
        @JsonName("Type") val type: String,
        @JsonName("Tags") val tags: List<TagsDataName>,
    )

    data class TagsDataName(
        @JsonName("TagId") val tagId: Int,
        @JsonName("Name") val name: String,
    )
}
