/*
 * Declares store-id data operations and a replace-all that deletes before saving, so only the
 * single given StoreId remains afterwards.
 */
package com.zalnetia.core.db;

import androidx.lifecycle.LiveData;

import com.zalnetia.core.db.model.StoreId;

import java.util.List;

import io.reactivex.Single;

public abstract class StoreIdDao {
    public abstract void saveAll(StoreId store);

    public abstract void deleteAll();

    public abstract LiveData<List<StoreId>> loadAll();

    public abstract Single<List<StoreId>> loadAllRx();

    /**
     * deleteAll must run before saveAll, or the new row would be deleted too.
     */
    public void deleteAndInsertInTransaction(StoreId store) {
        deleteAll();
        saveAll(store);
    }
}
