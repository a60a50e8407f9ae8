/*
 * A one-method lookup from a code string to a CCPCountry entry of the country-code picker.
 */
package com.zalnetia.core.utils;

import com.hbb20.CCPCountry;

/**
 * Looks up a country by its calling code ("44", without "+"), for the phone number field.
 */
public interface CountryProvider {
    CCPCountry getCountryByCode(String code);
}
