/*
 * Connects a local database and a remote service for stores, store ids, shop offers, shop
 * categories, promo codes, payment configuration, basket processing and transaction status. Local
 * reads go straight to DAOs, and their Rx variants subscribe on the io scheduler. The network
 * loaders fetch a list, convert each item to its database model, and replace the stored rows
 * before or while passing the response on. Most user-scoped calls first read the current user from
 * authDao and pass its userId into the service call through flatMap. Two methods return a
 * MutableLiveData that is filled later by postValue once the nested requests succeed.
 */
package com.zalnetia.core.repository

import androidx.lifecycle.MutableLiveData
import com.zalnetia.api.interfaces.ZalneTiaService
import com.zalnetia.api.models.UserModel
import com.zalnetia.api.models.request.ProcessShopBasketRawReq
import com.zalnetia.api.models.request.ProcessShopBasketReq
import com.zalnetia.api.models.request.ProcessShopBasketReqKt
import com.zalnetia.api.models.response.GetJustShopCategoriesResp
import com.zalnetia.api.models.response.GetPaymentConfigurationResponse
import com.zalnetia.api.models.response.GetProcessShopBasketResponse
import com.zalnetia.api.models.response.GetPromoCodeVerifyResponse
import com.zalnetia.api.models.response.GetScanShopTransactionStatusResponse
import com.zalnetia.api.models.response.GetShopCategoriesResponse
import com.zalnetia.api.models.response.GetShopTransactionStatusResponse
import com.zalnetia.api.models.response.GetStoresResponse
import com.zalnetia.core.db.ShopCategoryModel
import com.zalnetia.core.db.model.Store
import com.zalnetia.core.db.model.StoreId
import com.zalnetia.core.db.model.toShopOfferModel
import com.zalnetia.core.db.model.toStore
import com.zalnetia.core.db.toCategoriesDB
import com.zalnetia.core.db.LiquidDatabase
import com.zalnetia.core.utils.Utils
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Executors

class StoreRepository(var service: ZalneTiaService, var database: LiquidDatabase) {

  fun getCategories() = database.shopCategoriesDao().loadAllCategories()

  /**
   * subscribeOn moves the DAO query off the subscribing thread, so callers may subscribe from the
   * main thread.
   */
  fun getCategoriesRx() = database.shopCategoriesDao().loadAllCategoriesRx()
    .subscribeOn(Schedulers.io())

  fun getStores() = database.storeDao().loadAll()
  fun getStoresRx() = database.storeDao().loadAllRx()
    .subscribeOn(Schedulers.io())

  fun getStoresByQuery(q: String) = database.storeDao().loadBySearch(q)
  fun getStoresByNameAddressCityZip(q: String) = database.storeDao().loadByParametersSearch(q)

  fun getStoresByNameAddressCityZipRx(q: String) = database.storeDao()
    .loadByParametersSearchRx(q)
    .subscribeOn(Schedulers.io())

  fun getStoreIds() = database.storeIdDao().loadAll()
  fun getStoreIdsRx() = database.storeIdDao().loadAllRx()
    .map { it }
    .subscribeOn(Schedulers.io())

  fun getStore(id: Long) = database.storeDao().loadStoreById(id)
  fun getStoreByIdRx(id: Long) = database.storeDao().loadByIdRx(id)
    .subscribeOn(Schedulers.io())

  fun getStoreById(id: Long) = database.storeDao().loadById(id)
  fun getStoreByExternalId(id: Long): Store? = database.storeDao().loadByExternalId(id)

  fun getStoresByIds(list: ArrayList<Long>) = database.storeDao().getStoresByIds(list)
  fun getShopOffers() = database.shopOffersDao().loadAllOffers()
  fun getShopOffersRx() = database.shopOffersDao().loadAllOffersRx()
    .subscribeOn(Schedulers.io())

  fun getShopOffer(id: Int) = database.shopOffersDao().loadShopOfferByOrderId(id)
  fun getShopOfferRx(id: Int) = database.shopOffersDao().loadShopOfferByOrderIdRx(id)

  private val TAG = "StoreRepository"

  /**
   * Throws if the current user's userId is null because of `!!`, and the Single then fails. Each
   * offer is tagged with its category's name and id, so two categories holding 3 and 2 offers give
   * 5 saved rows.
   */
  fun loadShopOffers(): Single<GetShopCategoriesResponse> {
    return database.authDao().currentUser
      .subscribeOn(Schedulers.io())
      .flatMap { currentUserId -> service.getShopOffers(currentUserId.userId!!) }
      .map { response: GetShopCategoriesResponse ->
        val offers =
          response.categories.flatMap { it.shopOffers.map { model -> model.toShopOfferModel(it.name, it.id) } }
        // Deleting and saving in one transaction means a failed saveAll rolls back the delete, so
        // the old offers stay stored.
        database.runInTransaction {
          database.shopOffersDao().deleteAll()
          database.shopOffersDao().saveAll(offers)
        }
        // The unchanged network response is emitted, and the database write is only a side effect.
        response
      }
      .subscribeOn(Schedulers.io())
  }


  /**
   * doOnSuccess runs the replacement before subscribers see success, so an exception while writing
   * turns the result into an error.
   */
  fun loadStores(): Single<GetStoresResponse> {
    return service.getStores()
      .subscribeOn(Schedulers.io())
      .doOnSuccess { result ->
        val stores: List<Store> = result.stores.map { storeModel -> storeModel.toStore() }
        database.runInTransaction {
          database.storeDao().deleteAndInsertInTransaction(stores)
        }
      }
  }

  /**
   * Emits the same response as loadStores, but does the delete and save as two explicit DAO calls
   * inside the transaction.
   */
  fun getSingleStores(): Single<GetStoresResponse> {
    return service.getStores()
      .subscribeOn(Schedulers.io())
      .doOnSuccess { response ->
        database.runInTransaction {
          database.storeDao().deleteAll()
          database.storeDao().saveAll(response.stores.map { storeModel -> storeModel.toStore() })
        }
      }
      .subscribeOn(Schedulers.io())
  }

  /**
   * The same lang is applied to every category, and when it is omitted the empty default is passed
   * through.
   */
  fun getShopCategoriesFromNetAndSaveInDb(lang: String = ""): Single<List<ShopCategoryModel>> {
    return service.getJustShopCategories()
      .map { response ->
        database.shopCategoriesDao()
          .deleteAndInsertInTransaction(response.categoriesFromInet.map { it.toCategoriesDB(lang) })
        // This maps the response a second time, so the returned list holds new objects equal in
        // content to the saved ones, not the saved instances.
        response.categoriesFromInet.map { it.toCategoriesDB(lang) }
      }
      .subscribeOn(Schedulers.io())
  }

  /**
   * Works as fire-and-forget: nothing is returned, the subscription is not kept, and a failure
   * only reaches Utils.logError.
   */
  fun loadJustShopCategory(lang: String = "") {
    service.getJustShopCategories()
      .subscribeOn(Schedulers.io())
      .doOnSuccess { response: GetJustShopCategoriesResp ->
        database.runInTransaction {
          database.shopCategoriesDao().deleteAll()
          database.shopCategoriesDao()
            .saveAll(response.categoriesFromInet.map { it.toCategoriesDB(lang) })
        }
      }
      .subscribe({}, { Utils.logError() })
  }

  /**
   * Returns the LiveData at once, and its value arrives later through postValue from an io thread.
   * When there is no user or no userId, nothing is ever posted.
   */
  fun sendRequestUrlGetPromoCodes(
    offerId: Int,
    strCode: String
  ): MutableLiveData<GetPromoCodeVerifyResponse> {
    val mediator = MutableLiveData<GetPromoCodeVerifyResponse>()
    database.authDao().currentUser
      .subscribeOn(Schedulers.io())
      .doOnSuccess {
        // The verify request is subscribed inside doOnSuccess, so it runs independently of the
        // outer Single and its errors are only logged.
        it?.let { user ->
          user.userId?.let { userId ->
            service.verifyPromoCode(userId, offerId, strCode)
              .subscribeOn(Schedulers.io())
              .doOnSuccess { result: GetPromoCodeVerifyResponse -> mediator.postValue(result) }
              .subscribe({}, { Utils.logError() })
          }
        }
      }
      .subscribe({}, { Utils.logError() })
    return mediator
  }

  /**
   * Chains the same user lookup and verify request as one Single, so the caller receives both
   * success and failure.
   */
  fun sendRequestUrlGetPromoCodesRx(
    offerId: Int,
    strCode: String
  ): Single<GetPromoCodeVerifyResponse> {
    return database.authDao().currentUser
      .flatMap {
        it.userId?.let { userId ->
          service.verifyPromoCode(userId, offerId, strCode).subscribeOn(Schedulers.io())
        }
      }
      .map { it }
      .subscribeOn(Schedulers.io())
  }

  /**
   * Both subscriptions have empty error handlers, so a failed request leaves the LiveData without
   * a value and nothing is logged.
   */
  fun getPaymentConfiguration(): MutableLiveData<GetPaymentConfigurationResponse> {
    val mediator = MutableLiveData<GetPaymentConfigurationResponse>()
    database.authDao().currentUser
      .subscribeOn(Schedulers.io())
      .doOnSuccess {
        it?.let { user ->
          user.userId?.let { userId ->
            service.getPaymentConfiguration(userId)
              .subscribeOn(Schedulers.io())
              .doOnSuccess { response -> mediator.postValue(response) }
              .subscribe({}, {})
          }
        }
      }
      .subscribe({}, {})

    return mediator
  }


  /**
   * Emits the payment configuration for the current user's userId, and errors from either step
   * reach the subscriber.
   */
  fun getPaymentConfigurationRx(): Single<GetPaymentConfigurationResponse> {
    return database.authDao().currentUser
      .flatMap { currentUser ->
        currentUser.userId?.let { userId ->
          service.getPaymentConfiguration(userId).subscribeOn(Schedulers.io())
        }
      }
      .map { it }
      .subscribeOn(Schedulers.io())
  }

  /**
   * Sends the caller's request as given, with no current-user lookup.
   */
  fun processShopBasket(reqRaw: ProcessShopBasketReq): Single<GetProcessShopBasketResponse> {
    return service.postProcessShopBasket(reqRaw)
      .map { it }
      .subscribeOn(Schedulers.io())
  }

  /**
   * Writes the current userId into the caller's reqRaw object before converting it.
   */
  fun processShopBasketRx(reqRaw: ProcessShopBasketRawReq):
      Single<GetProcessShopBasketResponse> {
    return database.authDao().currentUser
      .flatMap { currentUser ->
        currentUser.userId?.let { userId ->
          reqRaw.userId = userId
          // The conversion result is handled with safe calls, so the request is only sent when
          // toProcessShopBasketReq returns a value.
          ProcessShopBasketReqKt.toProcessShopBasketReq(reqRaw)
            ?.let { processShopReq -> service.postProcessShopBasket(processShopReq)
              .subscribeOn(Schedulers.io())
            }
            ?.map { it }
            ?.subscribeOn(Schedulers.io())
        }
      }
  }


  /**
   * Combines the current userId with the given transactionId, so each subscription makes a fresh
   * status request.
   */
  fun getShopTransactionStatus(transactionId: String): Single<GetShopTransactionStatusResponse> {
    return database.authDao().currentUser
      .flatMap { user ->
        user.userId?.let { userId  ->
          service.shopTransactionStatus(userId, transactionId)
            .subscribeOn(Schedulers.io())
            .map { it }
            .subscribeOn(Schedulers.io())
        }
      }
  }

  /**
   * Works like getShopTransactionStatus, but calls the scan-shop status endpoint and emits its
   * response type.
   */
  fun getScanShopTransactionStatus(transactionId: String): Single<GetScanShopTransactionStatusResponse> {
    return database.authDao().currentUser
      .flatMap { currentUser  ->
        currentUser.userId?.let { userId ->
          service.scanShopTransactionStatus(userId, transactionId)
            .subscribeOn(Schedulers.io())
            .map { it }
            .subscribeOn(Schedulers.io())
        }
      }
  }

  /**
   * Creates a new single-thread executor on every call and returns before the write finishes. The
   * DAO's delete-and-insert replaces the stored id with this one.
   */
  fun saveStoreId(id: Long) {
    Executors.newSingleThreadExecutor().execute {
      database.storeIdDao().deleteAndInsertInTransaction(StoreId(0, id))
    }
  }

  /**
   * Emits true only when the profile's paymentMethods is non-null and non-empty. A null list or an
   * empty list both give false.
   */
  fun userCheckConfig(): Single<Boolean> =
    database.authDao().currentUser.flatMap { currentUser ->
      currentUser.userId?.let { userId ->
        service.getUserProfile(userId)
      }
    }.map { response: UserModel ->
      response.paymentMethods?.isNotEmpty() ?: false
    }.subscribeOn(Schedulers.io())

}
