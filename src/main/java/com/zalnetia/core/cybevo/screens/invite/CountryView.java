/*
 * Declares what a country-code picker must show: a list of codes and the selected position; each
 * call runs once on the attached view and is not replayed later.
 */
package com.zalnetia.core.cybevo.screens.invite;

import com.zalnetia.core.cybevo.screens.registration.CountryCode;
import com.zalnetia.core.screens.BaseView;

import java.util.List;

import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

/**
 * A screen that lets the user pick a phone country code before sharing to a number.
 */
@StateStrategyType(OneExecutionStateStrategy.class)
public interface CountryView extends BaseView {
    /**
     * The position passed to setCountryCode is an index into the list shown here.
     */
    void showCountryCodes(List<CountryCode> codes);

    void setCountryCode(int countryCodePosition);
}
