/*
 * Declares receipt storage: abstract read, save and delete operations, plus a replace-all that
 * calls deleteAll and then saveAll with the given list.
 */
package com.zalnetia.core.db;

import androidx.lifecycle.LiveData;

import com.zalnetia.core.db.model.Receipt;

import java.util.List;

public abstract class ReceiptsDao {

    public void deleteAndInsertInTransaction(List<Receipt> receipt) {
        deleteAll();
        saveAll(receipt);
    }

    abstract public LiveData<List<Receipt>> getAll();

    abstract public void saveAll(List<Receipt> batches);

    abstract public void deleteAll();

    abstract public LiveData<Receipt> getById(String id);
}
