/*
 * Holds one country entry as three strings: a name, a code and a short name. Only the code can
 * change after construction, and both the constructor and setCode throw on a null code, while the
 * name and short name may be null.
 */
package com.zalnetia.core.cybevo.screens.registration;

import kotlin.jvm.internal.Intrinsics;

public final class CountryCode {
    private String code;
    private final String name;
    private final String Short_name;

    public CountryCode(String name, String code, String Short_name) {
        Intrinsics.checkNotNullParameter(code, "code");
        this.name = name;
        this.code = code;
        this.Short_name = Short_name;
    }

    public final String getCode() {
        return this.code;
    }

    public final String getName() {
        return this.name;
    }

    public final String getShort_name() {
        return this.Short_name;
    }

    public final void setCode(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.code = str;
    }
}
