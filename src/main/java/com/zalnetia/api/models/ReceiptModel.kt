/*
 * Defines Gson-mapped data classes for a receipt API payload. The outer class carries a receipt
 * identifier, its format and the receipt body as an optional string. The nested classes describe a
 * structured receipt: one data object holds the store, a list of sales lines, an optional list of
 * payments and a customer. Every property uses @field:SerializedName so the annotation lands on
 * the backing field, which Gson reads by reflection. The JSON keys are PascalCase for the receipt,
 * store and line data but snake_case for payments and customers. The classes hold no logic and
 * share no state.
 */
package com.zalnetia.api.models

import com.google.gson.annotations.SerializedName

/**
 * Top-level response object: id maps to the ReceiptId key, and receipt is nullable, so callers
 * must handle a missing body. Gson fills these data classes by reflection rather than through the
 * constructor, so Kotlin's null checks never run. A missing key leaves a non-null String or List,
 * such as saleslines or currency, null, and leaves a missing number at 0. Fields typed Int or
 * Long, such as processing_fee, TaxPercentage and EmployeeId, cannot take a fractional JSON value,
 * so 1.5 makes parsing fail. Double fields like SubTotal accept both 12 and 12.5.
 */
data class ReceiptModel(
    @field:SerializedName("ReceiptId")    val id: String,
    @field:SerializedName("Format")       val format: String,
    @field:SerializedName("Receipt")      val receipt: String?
) {

    /** Klasa danych paragonu */
    data class ReceiptDataModel(
        @field:SerializedName("ReceiptId")                   val receiptId: String,
        @field:SerializedName("SubTotal")                    val subTotal: Double,
        @field:SerializedName("RebateOnSubTotal")            val rebateOnSubTotal: Double,
        @field:SerializedName("TenderOnSubTotal")            val tenderOnSubTotal: Double,
        @field:SerializedName("TaxSetupId")                  val taxSetupId: Double,
        @field:SerializedName("TaxAmount")                   val taxAmount: Double,
        @field:SerializedName("TotalToPay")                  val totalToPay: Double,
        @field:SerializedName("Currency")                    val currency: String?,
        @field:SerializedName("TransactionDateTime")         val transactionDateTime: String,
        @field:SerializedName("Metadata")                    val metadata: String?,
        @field:SerializedName("Store")                       val store: StoreModel?,
        @field:SerializedName("Saleslines")                  val saleslines: List<SaleslinesModel>,
        @field:SerializedName("Payments")                    val payments: List<PaymentsModel>?,
        @field:SerializedName("Customer")                    val customer: CustomerModel
    )

    /** Klasa danych sklepu */
    data class StoreModel(
        @field:SerializedName("StoreId")                     val storeId: String?,
        @field:SerializedName("ExternalStoreId")             val externalStoreId: String?,
        @field:SerializedName("StoreName")                   val storeName: String?,
        @field:SerializedName("GLN")                         val gln: String?,
        @field:SerializedName("OrganizationNumber")          val organizationNumber: String?,
        @field:SerializedName("POSId")                       val posId: String?,
        @field:SerializedName("EmployeeId")                  val employeeId: Long,
        @field:SerializedName("EmployeeName")                val employeeName: String?
    )

    /** Klasa danych produktu na paragonie */
    data class SaleslinesModel(
        @field:SerializedName("Description")             val description: String,
        @field:SerializedName("EAN")                     val ean: String?,
        @field:SerializedName("ProductCode")             val productCode: String?,
        @field:SerializedName("PLU")                     val plu: String?,
        @field:SerializedName("Quantity")                val quantity: Double,
        @field:SerializedName("Unit")                    val unit: String,
        @field:SerializedName("Brand")                   val brand: String?,
        @field:SerializedName("SalesPrice")              val salesPrice: Double,
        @field:SerializedName("TotalLinePrice")          val totalLinePrice: Double,
        @field:SerializedName("Rebate")                  val rebate: Double,
        @field:SerializedName("Tender")                  val tender: Double,
        @field:SerializedName("RebatedPrice")            val rebatedPrice: Double,
        @field:SerializedName("TaxAmount")               val taxAmount: Double,
        @field:SerializedName("TaxPercentage")           val taxPercentage: Int?,
        @field:SerializedName("Comment")                 val comment: String?
    )

    /** Klasa danych płatności */
    data class PaymentsModel(
        @field:SerializedName("type")                   val type: String,
        @field:SerializedName("card_issuer")            val cardIssuer: String?,
        @field:SerializedName("card_issuer_country")    val cardIssuerCountry: String?,
        @field:SerializedName("terminal_id")            val terminalId: String?,
        @field:SerializedName("terminal_print")         val terminalPrint: String?,
        @field:SerializedName("transaction_id")         val transactionId: String?,
        @field:SerializedName("ref_auth")               val refAuth: String?,
        @field:SerializedName("ref")                    val ref: String?,
        @field:SerializedName("auth")                   val auth: String?,
        @field:SerializedName("bax")                    val bax: String?,
        @field:SerializedName("censored_card_number")   val censoredCardNumber: String?,
        @field:SerializedName("card_token")             val cardToken: String?,
        @field:SerializedName("amount")                 val amount: Double,
        @field:SerializedName("tip_amount")             val tipAmount: Double,
        @field:SerializedName("processing_fee")         val processingFee: Int,
        @field:SerializedName("currency")               val currency: String
    )

    /** Klasa danych klienta */
    data class CustomerModel(
        @field:SerializedName("id")              val id: String?,
        @field:SerializedName("loyalty_id")      val loyaltyId: String?,
        @field:SerializedName("msn")             val msn: String?,
        @field:SerializedName("name")            val name: String?,
        @field:SerializedName("gender")          val gender: String?,
        @field:SerializedName("birthdate")       val birthdate: String?
    )
}
