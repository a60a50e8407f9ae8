/*
 * Request body for verifying a promo code for a user and a shop offer; Gson writes the fields
 * under the keys UserId and ShopOfferId.
 */
package com.zalnetia.api.models.request;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class PromoCodeVerifyReq {
   @SerializedName("UserId")
   private final String userId;
   @SerializedName("ShopOfferId")
   private final int shopOfferId;

   /**
    * userId must be non-null or the check throws; shopOfferId is a primitive, so it cannot be
    * absent.
    */
   public PromoCodeVerifyReq(String userId, int shopOfferId) {
      Intrinsics.checkNotNullParameter(userId, "userId");
      this.userId = userId;
      this.shopOfferId = shopOfferId;
   }

   public final int getShopOfferId() {
      return this.shopOfferId;
   }

   public final String getUserId() {
      return this.userId;
   }
}
