/*
 * Extension functions for shop basket requests: one builds the string that is signed for a
 * ProcessShopBasketReq, the other converts the raw request into that type.
 */
package com.zalnetia.api.models.request;

import kotlin.jvm.internal.Intrinsics;

public final class ProcessShopBasketReqKt {

   /**
    * Only the first shop offer is read, so an empty offer list makes get(0) throw, and offers
    * after the first never change the result.
    */
   public static final String getSignatureSource(ProcessShopBasketReq req) {
      Intrinsics.checkNotNullParameter(req, "<this>");
      ShopOfferReq shopOffer = req.getShopOffers().get(0);
      CharSequence offerPromoCodeId = shopOffer.getOfferPromoCodeId();
      boolean hasPromoCode;
      // A null promo code id and an empty one are treated alike, giving the five-value string;
      // only a non-empty id is appended as a sixth value.
      if(offerPromoCodeId != null && offerPromoCodeId.length() > 0) {
         hasPromoCode = true;
      } else {
         hasPromoCode = false;
      }

      String signatureSource;
      if(hasPromoCode) {
         StringBuilder builder = new StringBuilder();
         builder.append(req.getUserId());
         builder.append(req.getPaymentProviderId());
         builder.append(req.getTotalBasketValue());
         builder.append(shopOffer.getOfferInstanceId());
         builder.append(shopOffer.getAmount());
         builder.append(shopOffer.getOfferPromoCodeId());
         signatureSource = builder.toString();
      } else {
         StringBuilder builder = new StringBuilder();
         builder.append(req.getUserId());
         builder.append(req.getPaymentProviderId());
         builder.append(req.getTotalBasketValue());
         builder.append(shopOffer.getOfferInstanceId());
         builder.append(shopOffer.getAmount());
         signatureSource = builder.toString();
      }

      return signatureSource;
   }

   /**
    * Copies the fields in constructor order; the value of getPaymentProviderId_ becomes the new
    * request's payment provider id.
    */
   public static final ProcessShopBasketReq toProcessShopBasketReq(ProcessShopBasketRawReq req) {
      Intrinsics.checkNotNullParameter(req, "<this>");
      return new ProcessShopBasketReq(req.getUserId(), req.getStoreId(), req.getPaymentProviderId_(), req.getTotalBasketValue(), req.getShopOffers(), req.getReturnUrl());
   }
}
