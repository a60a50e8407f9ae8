package com.zalnetia.core.screens.shop

import androidx.lifecycle.Transformations
import com.zalnetia.core.db.model.ShopOfferModel
import com.zalnetia.core.repository.StoreRepository
import com.zalnetia.core.screens.BasePresenter
import moxy.InjectViewState
import io.reactivex.android.schedulers.AndroidSchedulers

@InjectViewState
class ShopPresenter(
    private val storeRepository: StoreRepository
): BasePresenter<ShopView>() {

    fun getAllCategories() {
        viewState.initCategories(storeRepository.getCategories())
    }

    fun getAllOffers(){
        val liveData = storeRepository.getShopOffers()
        viewState.initOffers(liveData)
    }

    /**
     * A call written as getAllOffers() with no arguments binds to the parameterless overload
     * above, so this filter only runs when a set is passed. An empty set then yields an empty
     * list.
     */
    fun getAllOffers(set: Set<String> = setOf()){
        val liveData = Transformations.map(storeRepository.getShopOffers()) {
            // keep only the offers whose name is in the given set
            val filteredList = mutableListOf<ShopOfferModel>()
            // An offer is kept when its name is in the set. Offers that share a name are all kept.
            it.forEach { shopOfferModel ->
                if (set.contains(shopOfferModel.name))
                    filteredList.add(shopOfferModel)
            }
            filteredList
        }
        viewState.initOffers(liveData)
    }

    fun uploadAllCategoriesFromNet(){
        storeRepository.loadJustShopCategory()
    }

    fun uploadAllShopsFromNet() {
        // The subscription is disposed through disposeOnStop. The result is observed on the
        // scheduler from AndroidSchedulers.mainThread() before viewState is touched, and failures go to
        // defaultErrorHandler.
        disposeOnStop(storeRepository.loadShopOffers()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                viewState.showProgress(false)
            }, defaultErrorHandler))
    }

    fun onClickOnShopOffer(offerModel: ShopOfferModel) {
        viewState.onClickSelectedOffer(offerModel);
    }
}
