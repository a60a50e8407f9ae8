/*
 * Routes one incoming value to one of nine static handlers, using a single class in place of many
 * small callbacks. Each constructor stores two context objects in first and second and fixes id.
 * When a(Object) is called, id picks the handler, the stored objects are cast back to the types
 * that constructor took, and the received value is cast to that handler's response type. Nothing
 * changes after construction, so one instance always goes to the same handler.
 */
package com.zalnetia.core.cybevo.screens.invite;

import android.location.Location;

import be.c_2;

import com.zalnetia.api.models.response.GetStoresResponse;
import com.zalnetia.api.models.response.SendPinResponse;
import com.zalnetia.api.models.response.ShareContentResponse;
import com.zalnetia.api.models.response.UsageCodeStatusResponse;
import com.zalnetia.core.db.model.Coupon;
import com.zalnetia.core.db.model.User;
import com.zalnetia.core.cybevo.screens.main.coupons.CouponsPresenter;
import com.zalnetia.core.repository.InviteRepository;
import com.zalnetia.core.screens.main.CouponsForActionPresenter;
import com.zalnetia.core.screens.main.CouponsScanPresenter;
import com.zalnetia.core.screens.main.MainPresenter;
import com.zalnetia.core.screens.terms.TermsPresenter;

import hf.a_2;

/* Shared consumer: the constructor used sets id, which picks the handler the received value goes to. */
public final class ResponseHandler implements c_2 {

    /**
     * Holds the first constructor argument. It is cast back in a() to the type that id implies.
     */
    public final Object first;

    /**
     * Set only by the constructors, with values 0 to 8. Two InvitePresenter types and two
     * CouponsPresenter types share simple names, so the package of the static type passed in
     * decides the overload and therefore id.
     */
    public final int id;

    /**
     * Holds the second constructor argument. Depending on id this is a String, a Coupon, a
     * TermsPresenter or an a_2.
     */
    public final Object second;

    public ResponseHandler(InvitePresenter invitePresenter, String str) {
        this.id = 0;
        this.first = invitePresenter;
        this.second = str;
    }

    public ResponseHandler(InviteRepository inviteRepository, String str) {
        this.id = 2;
        this.first = inviteRepository;
        this.second = str;
    }

    /**
     * Same signature shape as the id 0 constructor, but it takes the InvitePresenter from the
     * screens.invite package, so calls reach that class's handleInviteResponse instead.
     */
    public ResponseHandler(com.zalnetia.core.screens.invite.InvitePresenter invitePresenter, String str) {
        this.id = 3;
        this.first = invitePresenter;
        this.second = str;
    }

    public ResponseHandler(CouponsForActionPresenter couponsForActionPresenter, Coupon coupon) {
        this.id = 4;
        this.first = couponsForActionPresenter;
        this.second = coupon;
    }

    public ResponseHandler(com.zalnetia.core.screens.main.CouponsPresenter couponsPresenter, Coupon coupon) {
        this.id = 5;
        this.first = couponsPresenter;
        this.second = coupon;
    }

    public ResponseHandler(CouponsScanPresenter couponsScanPresenter, String str) {
        this.id = 6;
        this.first = couponsScanPresenter;
        this.second = str;
    }

    /**
     * The a_2 argument comes first here but second in the Location constructor (id 7). A swapped
     * order would fail the casts in a().
     */
    public ResponseHandler(a_2 callback, TermsPresenter termsPresenter) {
        this.id = 8;
        this.first = callback;
        this.second = termsPresenter;
    }

    public ResponseHandler(CouponsPresenter couponsPresenter, Coupon coupon) {
        this.id = 1;
        this.first = couponsPresenter;
        this.second = coupon;
    }

    public ResponseHandler(Location location, a_2 callback) {
        this.id = 7;
        this.first = location;
        this.second = callback;
    }

    @Override
    public final void a(Object obj) {
        switch (this.id) {
            case 0:
                InvitePresenter.handleInviteResponse((InvitePresenter) this.first, (String) this.second, (String) obj);
                return;
            case 1:
                CouponsPresenter.handleShareContent((CouponsPresenter) this.first, (Coupon) this.second, (ShareContentResponse) obj);
                return;
            case 2:
                InviteRepository.handleUser((InviteRepository) this.first, (String) this.second, (User) obj);
                return;
            case 3:
                com.zalnetia.core.screens.invite.InvitePresenter.handleInviteResponse((com.zalnetia.core.screens.invite.InvitePresenter) this.first, (String) this.second, (String) obj);
                return;
            case 4:
                CouponsForActionPresenter.handleShareContent((CouponsForActionPresenter) this.first, (Coupon) this.second, (ShareContentResponse) obj);
                return;
            case 5:
                com.zalnetia.core.screens.main.CouponsPresenter.handleShareContent((com.zalnetia.core.screens.main.CouponsPresenter) this.first, (Coupon) this.second, (ShareContentResponse) obj);
                return;
            case 6:
                CouponsScanPresenter.handleUsageCodeStatus((CouponsScanPresenter) this.first, (String) this.second, (UsageCodeStatusResponse) obj);
                return;
            case 7:
                MainPresenter.handleStores((Location) this.first, (a_2) this.second, (GetStoresResponse) obj);
                return;
            // Only id 8 reaches this branch, because every other constructor value has its own
            // case.
            default:
                TermsPresenter.handleSendPin((a_2) this.first, (TermsPresenter) this.second, (SendPinResponse) obj);
                return;
        }
    }
}
