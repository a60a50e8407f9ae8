/*
 * Carries a list of CountryCode entries: the constructor keeps the reference it is given, null
 * included, and the getter returns that same list.
 */
package com.zalnetia.core.cybevo.screens.registration;

import java.util.List;

public final class CountryCodeWrapper {
    private final List<CountryCode> countries;

    public CountryCodeWrapper(List<CountryCode> list) {
        this.countries = list;
    }

    public final List<CountryCode> getCountries() {
        return this.countries;
    }
}
