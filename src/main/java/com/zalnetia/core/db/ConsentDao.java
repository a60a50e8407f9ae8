/*
 * Declares abstract access to stored Consent rows, plus a replace-all helper that clears the table
 * and then saves the given list.
 */
package com.zalnetia.core.db;

import com.zalnetia.core.db.model.Consent;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import io.reactivex.Single;

import io.reactivex.Flowable;

public abstract class ConsentDao {

    /**
     * The null check comes before the delete, so a null list leaves the stored rows untouched;
     * atomicity depends on the subclass.
     */
    public void deleteAndInsertInTransaction(List<Consent> consents) {
        Intrinsics.checkNotNullParameter(consents, "consents");
            deleteAll();
            saveAll(consents);
    }

    public abstract Single<List<Consent>> getAll();

    public abstract Flowable<List<Consent>> loadAll();

    public abstract void saveConsent(Consent consent);

    public abstract void saveAll(List<Consent> consents);

    public abstract void deleteAll();

}
