/*
 * Looks up CountryCodePicker country data by code with English names, then overrides the names for
 * two codes.
 */
package com.zalnetia.core.utils;

import android.content.Context;

import com.hbb20.CCPCountry;
import com.hbb20.CountryCodePicker;

import kotlin.jvm.internal.Intrinsics;

public final class SimpleCountryProvider implements CountryProvider {
    private final Context context;

    /**
     * The stored context is passed to every country lookup.
     */
    public SimpleCountryProvider(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    public final Context getContext() {
        return this.context;
    }

    @Override
    public CCPCountry getCountryByCode(String code) {
        Intrinsics.checkNotNullParameter(code, "code");

        CCPCountry countryForCode = CCPCountry.getCountryForCode(
                this.context, CountryCodePicker.Language.ENGLISH, null, code);

        // Only the exact strings "44" and "358" get fixed names; both the English and the display
        // name are set, so either getter returns the same text.
        if (Intrinsics.areEqual(code, "44")) {
            countryForCode.setEnglishName("United Kingdom");
            countryForCode.setName("United Kingdom");
        }

        if (Intrinsics.areEqual(code, "358")) {
            countryForCode.setEnglishName("Finland");
            countryForCode.setName("Finland");
        }

        return countryForCode;
    }
}
