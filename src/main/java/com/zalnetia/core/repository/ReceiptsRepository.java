/*
 * Bridges the remote receipt service and the local database for receipts, stores and the current
 * user. Remote loads start from the locally stored current user, fetch that user's receipts on the
 * IO scheduler and convert each model to a database Receipt. loadReceipts writes those receipts to
 * the database, while loadReceiptsWithStores first caches the store list in the shared stores
 * field and then fills in blank store names for each receipt. Reads for the UI come straight from
 * DAO LiveData, and background writes go through a single-thread executor.
 */
package com.zalnetia.core.repository;

import androidx.lifecycle.LiveData;

import com.zalnetia.api.interfaces.ZalneTiaService;
import com.zalnetia.api.models.ReceiptModel;
import com.zalnetia.api.models.StoreModel;
import com.zalnetia.api.models.UserModel;
import com.zalnetia.api.models.request.ReceiptForwardRequest;
import com.zalnetia.api.models.response.GetReceiptsResponse;
import com.zalnetia.api.models.response.GetStoresResponse;
import com.zalnetia.api.models.response.ReceiptForwardResponse;
import com.zalnetia.core.db.LiquidDatabase;
import com.zalnetia.core.db.StoresDao;
import com.zalnetia.core.db.model.Receipt;
import com.zalnetia.core.db.model.ReceiptData;
import com.zalnetia.core.db.model.ReceiptKt;
import com.zalnetia.core.db.model.ReceiptStore;
import com.zalnetia.core.db.model.Store;
import com.zalnetia.core.db.model.StoreKt;
import com.zalnetia.core.db.model.User;
import com.zalnetia.core.db.model.UserKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import io.reactivex.Single;


import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.schedulers.Schedulers;



import kotlin.collections.ArraysKt;

public final class ReceiptsRepository {

    private ZalneTiaService service;
    private LiquidDatabase database;
    private final ExecutorService dbExecutor;
    /**
     * Store list cached by loadReceiptsWithStores and read by updateStoreName as a fallback; it
     * stays empty until that method has run once.
     */
    private List<Store> stores;


    public ReceiptsRepository(ZalneTiaService service, LiquidDatabase database) {
        this.service = service;
        this.database = database;
        // One worker thread, so writes submitted by updateDBReceipts never overlap and run in the
        // order they were submitted.
        this.dbExecutor = Executors.newSingleThreadExecutor();
        this.stores = CollectionsKt.emptyList();
    }


    public Single<ReceiptForwardResponse> forwardReceipts(ReceiptForwardRequest receiptForwardRequest) {
        // Throws before any network call if the request is null.
        Intrinsics.checkNotNullParameter(receiptForwardRequest, "receiptForwardRequest");
        Single receiptForwardResponse = service.forwardReceipts(receiptForwardRequest);
        return receiptForwardResponse.doOnSuccess(response -> { });

    }

    // Fills in a missing store name from the local database or the loaded store list.
    Single<Receipt> updateStoreName(Receipt receipt) {
        // Runs lazily on subscription, so the DAO lookup happens on whatever scheduler the caller
        // subscribes on, which is the IO scheduler in loadReceiptsWithStores. The same receipt
        // object is returned, with its store name changed in place.
        return Single.fromCallable(() -> {
            ReceiptData receiptData = receipt.getReceipt();
            if (receiptData != null) {
                ReceiptStore store = receiptData.getStore();
                if (store != null && store.getStoreId() != null) {
                    String name;
                    String storeName = store.getStoreName();
                    // A name already on the receipt wins; only a null or empty name triggers the
                    // database lookup by numeric id. A non-numeric store id makes parseLong throw,
                    // which fails this Single.
                    if (storeName == null || storeName.length() == 0) {
                        StoresDao dao = database.storeDao();
                        String storeId = store.getStoreId();
                        Intrinsics.checkNotNull(storeId);
                        Store dbStore = dao.loadStoreById(Long.parseLong(storeId));
                        name = dbStore != null ? dbStore.getName() : null;
                    } else {
                        name = storeName;
                    }
                    // Second fallback is a linear search of the cached store list. Example: for id
                    // "42" with no database row and a cached store 42 named Corner, the result is
                    // Corner; if nothing matches, the name ends up as an empty string below.
                    if (name == null || name.length() == 0) {
                        Store found = null;
                        for (Store candidate : stores) {
                            long id = candidate.getId();
                            String storeId = store.getStoreId();
                            Intrinsics.checkNotNull(storeId);
                            if (id == Long.parseLong(storeId)) {
                                found = candidate;
                                break;
                            }
                        }
                        name = found != null ? found.getName() : null;
                    }
                    ReceiptData currentData = receipt.getReceipt();
                    ReceiptStore currentStore = currentData != null ? currentData.getStore() : null;
                    if (currentStore != null) {
                        // Writes an empty string rather than null when neither the receipt, the
                        // database nor the cache had a name.
                        currentStore.setStoreName(name == null ? "" : name);
                    }
                }
            }
            return receipt;
        });
    }

    public Single<GetReceiptsResponse> loadReceipts() {
        // Starts from the current user in the local database; a null user id makes checkNotNull
        // throw and the Single fail.
        return database.authDao().getCurrentUser()
                .flatMap(user -> {
                    Intrinsics.checkNotNullParameter(user, "user");
                    String userId = user.getUserId();
                    Intrinsics.checkNotNull(userId);
                    return service.getReceipts(userId, "").subscribeOn(Schedulers.io());
                })
                .map(response -> {
                    Intrinsics.checkNotNullParameter(response, "response");
                    Iterable<ReceiptModel> allElements = response.getReceipts();
                    // collectionSizeOrDefault uses the real size when the receipts are a
                    // Collection, otherwise 10, and serves only as a capacity hint.
                    ArrayList<Receipt> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(allElements, 10));
                    for (ReceiptModel model : allElements) {
                        list.add(ReceiptKt.toReceipt(model));
                    }
                    // Replaces the stored receipts with the fetched ones in one transaction on the
                    // IO thread, before the unchanged response is passed on, so observers of
                    // getReceipts see the new rows.
                    database.receiptsDao().deleteAndInsertInTransaction(list);
                    return response;
                })
                .subscribeOn(Schedulers.io());
    }


    public Single<List<Receipt>> loadReceiptsWithStores() {
        return database.authDao().getCurrentUser()
                .flatMap(user -> {
                    Intrinsics.checkNotNullParameter(user, "user");
                    // Blocking fetch of all stores inside the flatMap; an IOException from it
                    // fails the whole chain. An absent body yields an empty list, which leaves
                    // stores empty.
                    Iterable allElements = getStoresSync();
                    ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(allElements, 10));

                    Iterator<StoreModel> iterator = allElements.iterator();
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        StoreModel it = (StoreModel) next;
                        list.add(StoreKt.toStore(it));
                    }
                    // Must happen before the receipts are fetched, so that updateStoreName, which
                    // runs later in this chain, searches the fresh list.
                    stores = list;
                    String userId = user.getUserId();
                    Intrinsics.checkNotNull(userId);
                    return service.getReceipts(userId, "").subscribeOn(Schedulers.io());
                })
                .map(response -> {
                    Intrinsics.checkNotNullParameter(response, "response");
                    Iterable<ReceiptModel> allElements = response.getReceipts();
                    ArrayList<Receipt> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(allElements, 10));

                    Iterator<ReceiptModel> iterator = allElements.iterator();
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        ReceiptModel it = (ReceiptModel) next;
                        list.add(ReceiptKt.toReceipt(it));
                    }

                    // Unlike in loadReceipts, these receipts are not written to the database here.
                    return list;
                })
                .flatMap(result -> {
                    Intrinsics.checkNotNullParameter(result, "result");
                    ArrayList<Single<Receipt>> mappedReceipts = new ArrayList<>();
                    for (Receipt receipt : result) {
                        // Each lookup is subscribed on the IO scheduler separately, so the lookups
                        // can run in parallel.
                        Single<Receipt> rec = updateStoreName(receipt).subscribeOn(Schedulers.io());
                        mappedReceipts.add(rec);
                    }

                    // Waits for every receipt's store lookup and collects the results into one list.
                    if (mappedReceipts.isEmpty()) return Single.just(result);
                    // zip passes results in the same order as mappedReceipts, so the output keeps
                    // the server's order; if any single lookup fails, the combined Single fails.
                    return Single.zip(mappedReceipts, args -> {
                        Intrinsics.checkNotNullParameter(args, "args");
                        // args arrives as an Object array; the raw cast re-types the resulting
                        // list as receipts.
                        return (List<Receipt>) (List) ArraysKt.toList(args);
                    });
                })
                .subscribeOn(Schedulers.io());
    }

    public LiveData<User> getCurrentUser() {
        return database.authDao().getLiveCurrentUser();
    }

    public LiveData<Receipt> getReceipt(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        return database.receiptsDao().getById(id);
    }

    public LiveData<List<Receipt>> getReceipts() {
        return database.receiptsDao().getAll();
    }

    public Single<String> loadUserEmail(String userId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        // The profile fetch runs on the IO scheduler, and the side effect below runs on that
        // thread before the email is mapped out.
        Single<UserModel> liveData = service.getUserProfile(userId).subscribeOn(Schedulers.io());
        return liveData.doOnSuccess(model -> {
            // Merges the remote profile into the existing local user row; if no row has that user
            // id, checkNotNull throws and the returned Single fails.
            User it = this.database.authDao().getByUserId(model.getUserId());
            Intrinsics.checkNotNull(it);
            User user = it;
            database.authDao().updateUser(UserKt.toUser(model, user));
        })
                .map(it -> {
                    Intrinsics.checkNotNullParameter(it, "it");
                    // Returns the first email address, or an empty string when the profile lists
                    // none.
                    return !it.getEmails().isEmpty() ? (String) it.getEmails().get(0) : "";
                });
    }

    public void updateDBReceipts(List<Receipt> receipts) {
        Intrinsics.checkNotNullParameter(receipts, "receipts");
        // The caller is not told when, or whether, the replacement finished.
        this.dbExecutor.execute(() -> database.receiptsDao().deleteAndInsertInTransaction(receipts));
    }

    private String getStoreNameByIdSync(long storeId) throws java.io.IOException {
        GetStoresResponse data = (GetStoresResponse) service.getStoresSync().execute().body();
        String orNull = null;
        if (data != null) {
            Iterable iterable = data.getStores();
            if (iterable != null) {
                Iterator iterator = iterable.iterator();
                Object obj;
                while (true) {
                    if (!iterator.hasNext()) {
                        obj = null;
                        break;
                    }
                    Object next = iterator.next();
                    if (((((StoreModel) next).getId() > storeId ? 1 : (((StoreModel) next).getId() == storeId ? 0 : -1)) == 0)) {
                        obj = next;
                        break;
                    }
                }
                StoreModel storeModel = (StoreModel) obj;
                if (storeModel != null) {
                    orNull = storeModel.getName();
                }
            }
        }
        return orNull;
    }

    private List<StoreModel> getStoresSync() throws java.io.IOException {
        List<StoreModel> list;
        // Blocking call on the caller's thread; a null body or a null store list both give an
        // empty mutable list rather than null.
        GetStoresResponse data = (GetStoresResponse) service.getStoresSync().execute().body();
        if (data == null || (list = data.getStores()) == null) {
            list = new ArrayList<>();
        }
        return list;
    }
}
