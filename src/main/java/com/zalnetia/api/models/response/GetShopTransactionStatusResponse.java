/*
 * Response with the status of a shop transaction: its id plus a reject code and message and a
 * success code and message, each read by Gson from the key named in its annotation. All five
 * values are Strings, and the constructor requires every one of them to be non-null.
 */
package com.zalnetia.api.models.response;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class GetShopTransactionStatusResponse {
   @SerializedName("TransactionId")
   private final String transactionId;
   @SerializedName("RejectCode")
   private final String rejectCode;
   @SerializedName("RejectMessage")
   private final String rejectMessage;
   @SerializedName("SuccessCode")
   private final String successCode;
   @SerializedName("SuccessMessage")
   private final String successMessage;

   /**
    * All five arguments are checked, so a hand-built instance with no reject or success data has
    * to use empty strings rather than null. When Gson creates the object without calling this
    * constructor, these checks do not run.
    */
   public GetShopTransactionStatusResponse(String transactionId, String rejectCode, String rejectMessage, String successCode, String successMessage) {
      Intrinsics.checkNotNullParameter(transactionId, "transactionId");
      Intrinsics.checkNotNullParameter(rejectCode, "rejectCode");
      Intrinsics.checkNotNullParameter(rejectMessage, "rejectMessage");
      Intrinsics.checkNotNullParameter(successCode, "successCode");
      Intrinsics.checkNotNullParameter(successMessage, "successMessage");
      this.transactionId = transactionId;
      this.rejectCode = rejectCode;
      this.rejectMessage = rejectMessage;
      this.successCode = successCode;
      this.successMessage = successMessage;
   }

   public final String getRejectCode() {
      return this.rejectCode;
   }

   public final String getRejectMessage() {
      return this.rejectMessage;
   }

   public final String getSuccessCode() {
      return this.successCode;
   }

   public final String getSuccessMessage() {
      return this.successMessage;
   }

   public final String getTransactionId() {
      return this.transactionId;
   }
}
