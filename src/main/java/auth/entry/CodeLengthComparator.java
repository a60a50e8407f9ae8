package auth.entry;

import com.zalnetia.core.cybevo.screens.registration.CountryCode;

import java.util.Comparator;

import lc.i_2;

/**
 * Orders only by code length. Elements that are not CountryCode fail with ClassCastException.
 */
public final class CodeLengthComparator<T> implements Comparator<T>
{
    @Override
    public final int compare(final T t, final T t2) {
        return i_2.d(((CountryCode)t).getCode().length(), ((CountryCode)t2).getCode().length());
    }
}
