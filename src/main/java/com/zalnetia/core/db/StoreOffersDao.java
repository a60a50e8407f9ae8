/*
 * Declares how shop offers are kept: saving and clearing ShopOfferModel rows, and loading all of
 * them or one by id or by shopOfferId, as LiveData for observers or as an RxJava Single for
 * one-shot reads.
 */
package com.zalnetia.core.db;

import androidx.lifecycle.LiveData;

import com.zalnetia.core.db.model.ShopOfferModel;

import java.util.List;

import io.reactivex.Single;

public abstract class StoreOffersDao {
    public abstract void saveAll(List<ShopOfferModel> shopOffers);

    public abstract LiveData<List<ShopOfferModel>> loadAllOffers();

    public abstract Single<List<ShopOfferModel>> loadAllOffersRx();

    public abstract LiveData<ShopOfferModel> loadShopOfferById(long id);

    public abstract LiveData<ShopOfferModel> loadShopOfferByOrderId(int shopOfferId);

    public abstract Single<ShopOfferModel> loadShopOfferByOrderIdRx(int shopOfferId);

    public abstract void deleteAll();
}
