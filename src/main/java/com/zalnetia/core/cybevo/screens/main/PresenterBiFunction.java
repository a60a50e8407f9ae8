/*
 * Combines two values by forwarding them, with the stored target, to one of two static presenter
 * methods and returning that method's result unchanged.
 */
package com.zalnetia.core.cybevo.screens.main;

import be.b_2;

import hf.p_2;

public final class PresenterBiFunction implements b_2 {
    public final int kind;
    public final p_2 target;

    public PresenterBiFunction(p_2 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public final Object a(Object value1, Object value2) {
        // Only kind 0 reaches BrandDetailsPresenter; every other kind uses
        // MainPresenter.combineValues.
        switch(this.kind) {
            case 0: {
                return BrandDetailsPresenter.invokeBiFunction(this.target, value1, value2);
            }
            default: {
                return MainPresenter.combineValues(this.target, value1, value2);
            }
        }
    }
}
