/*
 * Declares abstract read and write access to stored ShopCategoryModel rows, plus a replace-all
 * helper built from the two abstract write methods.
 */
package com.zalnetia.core.db;

import androidx.lifecycle.LiveData;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import io.reactivex.Single;

public abstract class CategoriesDao {

    /**
     * Deletes first and then saves, so only the given rows remain; the null check runs before
     * anything is deleted, and whether the pair is atomic depends on the subclass.
     */
    public void deleteAndInsertInTransaction(List<ShopCategoryModel> consents) {
        Intrinsics.checkNotNullParameter(consents, "consents");
            deleteAll();
            saveAll(consents);
    }

    public abstract LiveData<List<ShopCategoryModel>> loadAllCategories();

    public abstract Single<List<ShopCategoryModel>> loadAllCategoriesRx();

    public abstract void saveAll(List<ShopCategoryModel> consents);

    public abstract void deleteAll();

}
