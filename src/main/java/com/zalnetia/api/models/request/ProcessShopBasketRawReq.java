/*
 * Holds the raw form of a shop basket processing request: user, optional store, payment provider,
 * basket total, offer list and optional return URL. toProcessShopBasketReq in
 * ProcessShopBasketReqKt copies its fields into a ProcessShopBasketReq, so setUserId only affects
 * the result if called before that conversion.
 */
package com.zalnetia.api.models.request;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ProcessShopBasketRawReq {
   /**
    * The only mutable field; every other field is fixed once constructed.
    */
   private String userId;
   private final Long storeId;
   private final String paymentProviderId_;
   private final double totalBasketValue;
   private final List<ShopOfferReq> shopOffers;
   private final String returnUrl;

   /**
    * userId, paymentProviderId_ and shopOffers must be non-null or the checks below throw; storeId
    * and returnUrl may be null.
    */
   public ProcessShopBasketRawReq(String userId, Long storeId, String paymentProviderId_, double totalBasketValue, List<ShopOfferReq> shopOffers, String returnUrl) {
      Intrinsics.checkNotNullParameter(userId, "userId");
      Intrinsics.checkNotNullParameter(paymentProviderId_, "paymentProviderId_");
      Intrinsics.checkNotNullParameter(shopOffers, "shopOffers");
      this.userId = userId;
      this.storeId = storeId;
      this.paymentProviderId_ = paymentProviderId_;
      this.totalBasketValue = totalBasketValue;
      this.shopOffers = shopOffers;
      this.returnUrl = returnUrl;
   }

   // Default-argument constructor: bit 0x20 of the mask replaces returnUrl with null.
   public ProcessShopBasketRawReq(String userId, Long storeId, String paymentProviderId_, double totalBasketValue, List shopOffers, String returnUrl, int mask, DefaultConstructorMarker marker) {
      // With mask 32 this becomes this(..., null) even when a returnUrl was passed; with mask 0
      // returnUrl passes through, and no other bit changes any argument.
      this(userId, storeId, paymentProviderId_, totalBasketValue, shopOffers, (mask & 32) != 0 ? null : returnUrl);
   }

   public final String getPaymentProviderId_() {
      return this.paymentProviderId_;
   }

   public final String getReturnUrl() {
      return this.returnUrl;
   }

   public final List<ShopOfferReq> getShopOffers() {
      return this.shopOffers;
   }

   public final Long getStoreId() {
      return this.storeId;
   }

   public final double getTotalBasketValue() {
      return this.totalBasketValue;
   }

   public final String getUserId() {
      return this.userId;
   }

   public final void setUserId(String userId) {
      Intrinsics.checkNotNullParameter(userId, "<set-?>");
      this.userId = userId;
   }
}
