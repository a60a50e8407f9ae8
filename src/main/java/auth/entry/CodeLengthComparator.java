/*
 * Orders CountryCode items by the length of their code string, shortest first, for sorting country
 * code lists by prefix length.
 */
package auth.entry;

import com.zalnetia.core.cybevo.screens.registration.CountryCode;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class CodeLengthComparator<T> implements Comparator<T>
{
    @Override
    public final int compare(final T t, final T t2) {
        return ComparisonsKt.compareValues(((CountryCode)t).getCode().length(), ((CountryCode)t2).getCode().length());
    }
}
