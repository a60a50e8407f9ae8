/*
 * Declares the reads and writes for Store rows as plain calls, LiveData or RxJava Maybe, plus one
 * concrete helper that replaces the stored set.
 */
package com.zalnetia.core.db;

import androidx.lifecycle.LiveData;

import com.zalnetia.core.db.model.Store;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Maybe;

public abstract class StoresDao {
    public abstract void saveAll(List<Store> stores);

    public abstract LiveData<List<Store>> loadAll();

    public abstract Maybe<List<Store>> loadAllRx();

    public abstract LiveData<List<Store>> loadAllWhere(String wheres);

    public abstract LiveData<List<Store>> loadBySearch(String search);

    public abstract LiveData<List<Store>> loadByParametersSearch(String search);

    public abstract Maybe<List<Store>> loadByParametersSearchRx(String search);

    public abstract LiveData<Store> loadById(long id);

    public abstract Maybe<Store> loadByIdRx(long id);

    public abstract Store loadStoreById(long id);

    public abstract LiveData<List<Store>> getStoresByIds(ArrayList<Long> ids);

    public abstract void deleteAll();

    public abstract Store loadByExternalId(long externalId);

    public void deleteAndInsertInTransaction(List<Store> stores) {
        // A null list is rejected before the table is touched. deleteAll runs before saveAll, so
        // only the given stores remain; this method opens no transaction itself, so making the
        // pair atomic is left to an override.
        Intrinsics.checkNotNullParameter(stores, "stores");
        deleteAll();
        saveAll(stores);
    }
}
