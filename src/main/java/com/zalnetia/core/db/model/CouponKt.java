/*
 * Converts a content response from the API into database models. toCouponsList walks every section
 * and every content item in it, handing each item to toCoupon with its section's id and name, so
 * each coupon carries the section it came from. toSectionsList makes one Section per section.
 * toCoupon copies the item's fields, turns the expiry date string into a long, sets missing like
 * counters to zero and maps tag groups through CouponTagsKt.
 */
package com.zalnetia.core.db.model;

import com.zalnetia.api.models.ContentModel;
import com.zalnetia.api.models.SectionModel;
import com.zalnetia.api.models.response.GetContentResponse;
import com.zalnetia.core.utils.Utils;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;

public final class CouponKt {
    /**
     * Result order follows section order, then item order inside each section; an empty response
     * or empty sections give an empty list. Example: sections with 2 and 3 items give 5 coupons,
     * the first 2 carrying the first section's id and name.
     */
    public static final ArrayList<Coupon> toCouponsList(GetContentResponse getContentResponse) {
        Intrinsics.checkNotNullParameter(getContentResponse, "<this>");
        ArrayList<Coupon> coupons = new ArrayList<>();
        Iterator<SectionModel> sectionIterator = getContentResponse.getSections().iterator();
        while (sectionIterator.hasNext()) {
            SectionModel section = sectionIterator.next();
            Iterator<ContentModel> contentIterator = section.getContent().iterator();
            while (contentIterator.hasNext()) {
                coupons.add(toCoupon(contentIterator.next(), section.getId(), section.getName()));
            }
        }
        return coupons;
    }

    public static final ArrayList<Section> toSectionsList(GetContentResponse getContentResponse) {
        Intrinsics.checkNotNullParameter(getContentResponse, "<this>");
        ArrayList<Section> sections = new ArrayList<>();
        Iterator<SectionModel> sectionIterator = getContentResponse.getSections().iterator();
        while (sectionIterator.hasNext()) {
            SectionModel section = sectionIterator.next();
            // The section's own id and name are passed alongside the model itself.
            sections.add(SectionKt.toSection(section, section.getId(), section.getName()));
        }
        return sections;
    }

    /**
     * Every coupon built here has id 0; sectionName throws on null, and sectionId is stored as
     * given.
     */
    public static final Coupon toCoupon(ContentModel contentModel, long sectionId, String sectionName) {
        Intrinsics.checkNotNullParameter(contentModel, "<this>");
        Intrinsics.checkNotNullParameter(sectionName, "sectionName");
        int scheduleId = contentModel.getScheduleId();
        long contentId = contentModel.getContentId();
        String topImageUrl = contentModel.getTopImageUrl();
        String topText = contentModel.getTopText();
        String thumbUrl = contentModel.getThumbUrl();
        String backgroundColor = contentModel.getBackgroundColor();
        String type = contentModel.getType();
        String description = contentModel.getDescription();
        // The expiry date string is converted by Utils and later stored boxed as a Long.
        long convertStringDateToLong = Utils.INSTANCE.convertStringDateToLong(contentModel.getExpiryDate());
        String issueDate = contentModel.getIssueDate();
        Boolean activated = contentModel.getActivated();
        boolean isPointsCard = contentModel.isPointsCard();
        boolean featured = contentModel.getFeatured();
        boolean isNew = contentModel.getNew();
        // When the counters object is absent, both likes and dislikes become 0; otherwise each is
        // read from it.
        int likes = contentModel.getLikeCounters() != null ? contentModel.getLikeCounters().getLikes() : 0;
        int dislikes = contentModel.getLikeCounters() != null ? contentModel.getLikeCounters().getDislikes() : 0;
        String barcodeUrl = contentModel.getBarcodeUrl();
        String bottomText = contentModel.getBottomText();
        String backUrl = contentModel.getBackUrl();
        String barcodeNumber = contentModel.getBarcodeNumber();
        String contentUrl = contentModel.getContentUrl();
        String shareType = contentModel.getShareType();
        String subText = contentModel.getSubText();
        Integer amountLeft = contentModel.getAmountLeft();
        String descriptionMarkup = contentModel.getDescriptionMarkup();
        boolean isSubscription = contentModel.isSubscription();
        double giftCardBalance = contentModel.getGiftCardBalance();
        Boolean like = contentModel.getLike();
        Integer availableStamps = contentModel.getAvailableStamps();
        String additionalInfo1 = contentModel.getAdditionalInfo1();
        String additionalInfo2 = contentModel.getAdditionalInfo2();
        String additionalInfo3 = contentModel.getAdditionalInfo3();
        Iterable<ContentModel.TagsData> tagsData = contentModel.getTagsData();
        Iterator<ContentModel.TagsData> tagsIterator = tagsData.iterator();
        // The list is sized from the tag list when it is a collection and starts at capacity 10
        // otherwise; each tag group becomes a CouponTags via CouponTagsKt.
        Collection tags = new ArrayList(CollectionsKt.collectionSizeOrDefault(tagsData, 10));
        while (tagsIterator.hasNext()) {
            tags.add(CouponTagsKt.toTags(tagsIterator.next()));
        }
        // Arguments are positional and must follow Coupon's constructor, whose order differs from
        // the order the locals were read in: contentUrl comes before backgroundColor, and
        // barcodeNumber before barcodeUrl. The tag list is copied into a new ArrayList, and
        // isSubscription is boxed.
        return new Coupon(0L, sectionId, sectionName, scheduleId, contentId, topImageUrl, topText, thumbUrl, contentUrl, backgroundColor, type, description, Long.valueOf(convertStringDateToLong), issueDate, activated, isPointsCard, featured, isNew, likes, dislikes, barcodeNumber, barcodeUrl, bottomText, backUrl, null, shareType, Boolean.valueOf(isSubscription), new ArrayList(tags), availableStamps, additionalInfo1, additionalInfo2, additionalInfo3, subText, amountLeft, descriptionMarkup, giftCardBalance, like);
    }
}
