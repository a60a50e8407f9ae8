/*
 * Mutable holder for a shop offer: identifiers, category, retail and personal prices, payment
 * provider, links, descriptive text and a promo flag. Most fields have setters, but
 * offerInstanceId, purchaseConfirmationMessage and thumbUrl can only be set at construction. The
 * primary constructor rejects null for every string except purchaseConfirmationMessage. The
 * default-argument constructor fills omitted values with 0 or an empty string before delegating to
 * the primary constructor.
 */
package com.zalnetia.core.db.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ShopOfferModel {
    private long categoryId;
    private String description;
    /**
     * This is held as a String rather than a boolean; the constructor and setter only require it
     * to be non-null.
     */
    private String hasAvailablePromoCode;
    private long id;
    private String name;
    /**
     * It is final with no setter, so the value is fixed by whichever constructor built the object.
     */
    private final String offerInstanceId;
    private String paymentProviderId;
    private double personalPrice;
    private String productDescription;
    /**
     * This is the only string the constructor does not null-check, so it may hold null, and
     * getPurchaseConfirmationMessage can return null.
     */
    private final String purchaseConfirmationMessage;
    private double retailPrice;
    /**
     * This is an int, unlike the long id and categoryId, so values are limited to the int range.
     */
    private int shopOfferId;
    private final String thumbUrl;
    private String url;

    /**
     * Throws on null for name, paymentProviderId, url, description, productDescription,
     * hasAvailablePromoCode, offerInstanceId and thumbUrl. Numeric arguments, including negatives
     * and zero, are stored as given.
     */
    public ShopOfferModel(long id, String name, long categoryId, int shopOfferId, double retailPrice, double personalPrice, String paymentProviderId, String url, String description, String productDescription, String hasAvailablePromoCode, String offerInstanceId, String purchaseConfirmationMessage, String thumbUrl) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(paymentProviderId, "paymentProviderId");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(productDescription, "productDescription");
        Intrinsics.checkNotNullParameter(hasAvailablePromoCode, "hasAvailablePromoCode");
        Intrinsics.checkNotNullParameter(offerInstanceId, "offerInstanceId");
        Intrinsics.checkNotNullParameter(thumbUrl, "thumbUrl");
        this.id = id;
        this.name = name;
        this.categoryId = categoryId;
        this.shopOfferId = shopOfferId;
        this.retailPrice = retailPrice;
        this.personalPrice = personalPrice;
        this.paymentProviderId = paymentProviderId;
        this.url = url;
        this.description = description;
        this.productDescription = productDescription;
        this.hasAvailablePromoCode = hasAvailablePromoCode;
        this.offerInstanceId = offerInstanceId;
        this.purchaseConfirmationMessage = purchaseConfirmationMessage;
        this.thumbUrl = thumbUrl;
    }

    public final String getProductDescription() {
        return this.productDescription;
    }

    public final String getDescription() {
        return this.description;
    }

    public final long getCategoryId() {
        return this.categoryId;
    }

    public final String getName() {
        return this.name;
    }

    public final long getId() {
        return this.id;
    }

    /**
     * Default-argument constructor: each set bit of mask swaps the matching parameter for a
     * default before delegating. Numbers become 0 and strings become "". Bits 1 through 1024 cover
     * id through hasAvailablePromoCode, and bit 8192 covers thumbUrl. offerInstanceId and
     * purchaseConfirmationMessage are passed through whatever the mask, so offerInstanceId must
     * still be non-null. For example, mask 8192 with a null thumbUrl yields thumbUrl "".
     */
    public ShopOfferModel(long id, String name, long categoryId, int shopOfferId, double retailPrice, double personalPrice, String paymentProviderId, String url, String description, String productDescription, String hasAvailablePromoCode, String offerInstanceId, String purchaseConfirmationMessage, String thumbUrl, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? 0 : id, (mask & 2) != 0 ? "" : name, (mask & 4) != 0 ? 0 : categoryId, (mask & 8) != 0 ? 0 : shopOfferId, (mask & 16) != 0 ? 0.0d : retailPrice, (mask & 32) != 0 ? 0.0d : personalPrice, (mask & 64) != 0 ? "" : paymentProviderId, (mask & 128) != 0 ? "" : url, (mask & 256) != 0 ? "" : description, (mask & 512) != 0 ? "" : productDescription, (mask & 1024) != 0 ? "" : hasAvailablePromoCode, offerInstanceId, purchaseConfirmationMessage, (mask & 8192) != 0 ? "" : thumbUrl);
    }

    public final String getPurchaseConfirmationMessage() {
        return this.purchaseConfirmationMessage;
    }

    public final double getPersonalPrice() {
        return this.personalPrice;
    }

    public final String getHasAvailablePromoCode() {
        return this.hasAvailablePromoCode;
    }

    public final String getUrl() {
        return this.url;
    }

    public final String getPaymentProviderId() {
        return this.paymentProviderId;
    }

    public final void setCategoryId(long categoryId) {
        this.categoryId = categoryId;
    }

    /**
     * The string setters keep the constructor's non-null rule for the fields they write, so these
     * setters cannot put null into those fields.
     */
    public final void setDescription(String description) {
        Intrinsics.checkNotNullParameter(description, "<set-?>");
        this.description = description;
    }

    public final void setHasAvailablePromoCode(String hasAvailablePromoCode) {
        Intrinsics.checkNotNullParameter(hasAvailablePromoCode, "<set-?>");
        this.hasAvailablePromoCode = hasAvailablePromoCode;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final void setName(String name) {
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        this.name = name;
    }

    public final void setPaymentProviderId(String paymentProviderId) {
        Intrinsics.checkNotNullParameter(paymentProviderId, "<set-?>");
        this.paymentProviderId = paymentProviderId;
    }

    public final void setPersonalPrice(double personalPrice) {
        this.personalPrice = personalPrice;
    }

    public final void setProductDescription(String productDescription) {
        Intrinsics.checkNotNullParameter(productDescription, "<set-?>");
        this.productDescription = productDescription;
    }

    public final double getRetailPrice() {
        return this.retailPrice;
    }

    public final void setRetailPrice(double retailPrice) {
        this.retailPrice = retailPrice;
    }

    public final int getShopOfferId() {
        return this.shopOfferId;
    }

    public final void setShopOfferId(int shopOfferId) {
        this.shopOfferId = shopOfferId;
    }

    /**
     * Both constructors end in the non-null check for thumbUrl, and no setter exists, so this
     * never returns null.
     */
    public final String getThumbUrl() {
        return this.thumbUrl;
    }

    public final void setUrl(String url) {
        Intrinsics.checkNotNullParameter(url, "<set-?>");
        this.url = url;
    }

    /**
     * offerInstanceId is null-checked at construction and has no setter, so this never returns
     * null.
     */
    public final String getOfferInstanceId() {
        return this.offerInstanceId;
    }
}
