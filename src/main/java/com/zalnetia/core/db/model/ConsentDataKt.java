/*
 * Copies the fields of an API ConsentModel into a new ConsentData, one getter per constructor
 * argument, without changing any value.
 */
package com.zalnetia.core.db.model;

import com.zalnetia.api.models.ConsentModel;

import kotlin.jvm.internal.Intrinsics;

public final class ConsentDataKt {
    public static final ConsentData toConsentData(ConsentModel consentModel) {
        Intrinsics.checkNotNullParameter(consentModel, "<this>");
        // Arguments are positional, so their order must match ConsentData's constructor: the
        // default state comes first and the version last.
        return new ConsentData(consentModel.getDefaultState(), consentModel.getDescription(), consentModel.getTitle(), consentModel.getId(), consentModel.getMinimumAge(), consentModel.getMinimumAgeText(), consentModel.getPrivacyPolicy(), consentModel.getRevokeWarningText(), consentModel.getVersion());
    }
}
