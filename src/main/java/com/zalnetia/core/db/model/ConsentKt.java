/*
 * Turns an API consent situation into a Consent record. The name, state and mandatory flag come
 * from the situation itself, while the version id, title and ConsentData come from its current
 * version.
 */
package com.zalnetia.core.db.model;

import com.zalnetia.api.models.ConsentModel;
import com.zalnetia.api.models.ConsentSituationModel;

import kotlin.jvm.internal.Intrinsics;

public final class ConsentKt {
    public static final Consent toConsent(ConsentSituationModel consentSituationModel) {
        Intrinsics.checkNotNullParameter(consentSituationModel, "<this>");
        String name = consentSituationModel.getName();
        String state = consentSituationModel.getState();
        boolean mandatory = consentSituationModel.getMandatory();
        ConsentModel lastApproved = consentSituationModel.getLastApproved();
        // Null when there is no last approved version, so the record's lastApprovedId stays null.
        Long lastApprovedId = lastApproved != null ? Long.valueOf(lastApproved.getId()) : null;
        long id = consentSituationModel.getCurrentVersion().getId();
        String title = consentSituationModel.getCurrentVersion().getTitle();
        ConsentData consentData = ConsentDataKt.toConsentData(consentSituationModel.getCurrentVersion());
        // Mask 1 makes the id 0L whatever is passed; the final argument is only the marker and is
        // ignored.
        return new Consent(0L, name, state, mandatory, id, title, lastApprovedId, consentData, 1, null);
    }
}
