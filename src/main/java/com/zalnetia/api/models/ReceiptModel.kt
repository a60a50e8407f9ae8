package com.zalnetia.api.models

import bc.b_2

data class ReceiptModel(
    @field:b_2("ReceiptId")    val id: String,
    @field:b_2("Format")       val format: String,
    @field:b_2("Receipt")      val receipt: String?
) {

    /** Klasa danych paragonu */
    data class ReceiptDataModel(
        @field:b_2("ReceiptId")                   val receiptId: String,
        @field:b_2("SubTotal")                    val subTotal: Double,
        @field:b_2("RebateOnSubTotal")            val rebateOnSubTotal: Double,
        @field:b_2("TenderOnSubTotal")            val tenderOnSubTotal: Double,
        @field:b_2("TaxSetupId")                  val taxSetupId: Double,
        @field:b_2("TaxAmount")                   val taxAmount: Double,
        @field:b_2("TotalToPay")                  val totalToPay: Double,
        @field:b_2("Currency")                    val currency: String?,
        @field:b_2("TransactionDateTime")         val transactionDateTime: String,
        @field:b_2("Metadata")                    val metadata: String?,
        @field:b_2("Store")                       val store: StoreModel?,
        @field:b_2("Saleslines")                  val saleslines: List<SaleslinesModel>,
        @field:b_2("Payments")                    val payments: List<PaymentsModel>?,
        @field:b_2("Customer")                    val customer: CustomerModel
    )

    /** Klasa danych sklepu */
    data class StoreModel(
        @field:b_2("StoreId")                     val storeId: String?,
        @field:b_2("ExternalStoreId")             val externalStoreId: String?,
        @field:b_2("StoreName")                   val storeName: String?,
        @field:b_2("GLN")                         val gln: String?,
        @field:b_2("OrganizationNumber")          val organizationNumber: String?,
        @field:b_2("POSId")                       val posId: String?,
        @field:b_2("EmployeeId")                  val employeeId: Long,
        @field:b_2("EmployeeName")                val employeeName: String?
    )

    /** Klasa danych produktu na paragonie */
    data class SaleslinesModel(
        @field:b_2("Description")             val description: String,
        @field:b_2("EAN")                     val ean: String?,
        @field:b_2("ProductCode")             val productCode: String?,
        @field:b_2("PLU")                     val plu: String?,
        @field:b_2("Quantity")                val quantity: Double,
        @field:b_2("Unit")                    val unit: String,
        @field:b_2("Brand")                   val brand: String?,
        @field:b_2("SalesPrice")              val salesPrice: Double,
        @field:b_2("TotalLinePrice")          val totalLinePrice: Double,
        @field:b_2("Rebate")                  val rebate: Double,
        @field:b_2("Tender")                  val tender: Double,
        @field:b_2("RebatedPrice")            val rebatedPrice: Double,
        @field:b_2("TaxAmount")               val taxAmount: Double,
        @field:b_2("TaxPercentage")           val taxPercentage: Int?,
        @field:b_2("Comment")                 val comment: String?
    )

    /** Klasa danych płatności */
    data class PaymentsModel(
        @field:b_2("type")                   val type: String,
        @field:b_2("card_issuer")            val cardIssuer: String?,
        @field:b_2("card_issuer_country")    val cardIssuerCountry: String?,
        @field:b_2("terminal_id")            val terminalId: String?,
        @field:b_2("terminal_print")         val terminalPrint: String?,
        @field:b_2("transaction_id")         val transactionId: String?,
        @field:b_2("ref_auth")               val refAuth: String?,
        @field:b_2("ref")                    val ref: String?,
        @field:b_2("auth")                   val auth: String?,
        @field:b_2("bax")                    val bax: String?,
        @field:b_2("censored_card_number")   val censoredCardNumber: String?,
        @field:b_2("card_token")             val cardToken: String?,
        @field:b_2("amount")                 val amount: Double,
        @field:b_2("tip_amount")             val tipAmount: Double,
        @field:b_2("processing_fee")         val processingFee: Int,
        @field:b_2("currency")               val currency: String
    )

    /** Klasa danych klienta */
    data class CustomerModel(
        @field:b_2("id")              val id: String?,
        @field:b_2("loyalty_id")      val loyaltyId: String?,
        @field:b_2("msn")             val msn: String?,
        @field:b_2("name")            val name: String?,
        @field:b_2("gender")          val gender: String?,
        @field:b_2("birthdate")       val birthdate: String?
    )
}
