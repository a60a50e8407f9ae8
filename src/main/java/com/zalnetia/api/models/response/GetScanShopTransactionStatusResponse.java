/*
 * Response carrying a transaction id and an optional usage code result, read by Gson from the keys
 * TransactionId and UseCodeResponse.
 */
package com.zalnetia.api.models.response;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class GetScanShopTransactionStatusResponse {
   @SerializedName("TransactionId")
   private final String transactionId;
   @SerializedName("UseCodeResponse")
   private final UsageCodeResponse usageCodeResponse;

   /**
    * transactionId must be non-null; usageCodeResponse may be null, so callers need to check it
    * before use.
    */
   public GetScanShopTransactionStatusResponse(String transactionId, UsageCodeResponse usageCodeResponse) {
      Intrinsics.checkNotNullParameter(transactionId, "transactionId");
      this.transactionId = transactionId;
      this.usageCodeResponse = usageCodeResponse;
   }

   public final String getTransactionId() {
      return this.transactionId;
   }

   public final UsageCodeResponse getUsageCodeResponse() {
      return this.usageCodeResponse;
   }
}
