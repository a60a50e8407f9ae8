/*
 * Builds a Section from the explicit id and name. The SectionModel receiver is only checked for
 * null, and none of its fields are read.
 */
package com.zalnetia.core.db.model;

import com.zalnetia.api.models.SectionModel;

import kotlin.jvm.internal.Intrinsics;

public final class SectionKt {
    public static final Section toSection(SectionModel sectionModel, long sectionId, String sectionName) {
        Intrinsics.checkNotNullParameter(sectionModel, "<this>");
        Intrinsics.checkNotNullParameter(sectionName, "sectionName");
        return new Section(sectionId, sectionName);
    }
}
