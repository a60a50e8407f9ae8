/*
 * Declares the country view: beyond BaseView it shows a list of CCPCountry entries and selects one
 * by int position, each call delivered once.
 */
package com.zalnetia.core.screens.invite;

import com.hbb20.CCPCountry;
import com.zalnetia.core.screens.BaseView;

import java.util.List;

import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

@StateStrategyType(OneExecutionStateStrategy.class)
public interface CountryView extends BaseView {
    void showCountryCodes(List<? extends CCPCountry> codes);

    void setCountryCode(int countryCodePosition);
}
