package com.zalnetia.core.db;

import androidx.lifecycle.LiveData;

import com.zalnetia.core.db.model.StoreId;

import java.util.List;

import xd.m_2;

public abstract class StoreIdDao {
    public abstract void saveAll(StoreId store);

    public abstract void deleteAll();

    public abstract LiveData<List<StoreId>> loadAll();

    public abstract m_2<List<StoreId>> loadAllRx();

    /**
     * Calls deleteAll before saveAll. The pair is atomic only if run inside a transaction.
     */
    public void deleteAndInsertInTransaction(StoreId store) {
        deleteAll();
        saveAll(store);
    }
}
