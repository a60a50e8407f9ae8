/*
 * Holds one consent record: its name, optional state, whether it is mandatory, the id and title of
 * the current version, the id of the last approved version if there is one, and the ConsentData of
 * the current version. The mask constructor fills in defaults first and then delegates to the main
 * constructor, so both paths end in the same null checks and field assignments. Every field has a
 * getter and a setter. The setters for non-null fields throw on null, just as the constructor
 * does.
 */
package com.zalnetia.core.db.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Consent {
    private long id;
    private String name;
    private String state;
    private boolean mandatory;
    private long currentVersionId;
    private String currentVersionTitle;
    /**
     * Null when no version has been approved; ConsentKt fills it from the last approved version's
     * id only when one exists.
     */
    private Long lastApprovedId;
    private ConsentData data;

    /**
     * Throws on a null name, currentVersionTitle or data before any field is set; state and
     * lastApprovedId may be null.
     */
    public Consent(long id, String name, String state, boolean mandatory, long currentVersionId, String currentVersionTitle, Long lastApprovedId, ConsentData data) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(currentVersionTitle, "currentVersionTitle");
        Intrinsics.checkNotNullParameter(data, "data");
        this.id = id;
        this.name = name;
        this.state = state;
        this.mandatory = mandatory;
        this.currentVersionId = currentVersionId;
        this.currentVersionTitle = currentVersionTitle;
        this.lastApprovedId = lastApprovedId;
        this.data = data;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public Consent(long id, String name, String state, boolean mandatory, long currentVersionId, String currentVersionTitle, Long lastApprovedId, ConsentData data, int mask, DefaultConstructorMarker marker) {
        // Example: mask 1 gives id 0L and keeps every other argument, which is how ConsentKt
        // builds records; mask 6 (bits 2 and 4) gives an empty name and a null state. data has no
        // bit, so it is always taken as passed and still checked for null.
        this((mask & 1) != 0 ? 0L : id, (mask & 2) != 0 ? "" : name, (mask & 4) != 0 ? null : state, (mask & 8) != 0 ? false : mandatory, (mask & 16) != 0 ? 0L : currentVersionId, (mask & 32) != 0 ? "" : currentVersionTitle, (mask & 64) != 0 ? null : lastApprovedId, data);
    }

    public final long getId() {
        return this.id;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final String getName() {
        return this.name;
    }

    public final void setName(String name) {
        // Keeps the constructor's non-null rule: a null name throws and the old value stays.
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        this.name = name;
    }

    public final String getState() {
        return this.state;
    }

    public final void setState(String state) {
        this.state = state;
    }

    public final boolean getMandatory() {
        return this.mandatory;
    }

    public final void setMandatory(boolean mandatory) {
        this.mandatory = mandatory;
    }

    public final long getCurrentVersionId() {
        return this.currentVersionId;
    }

    public final void setCurrentVersionId(long currentVersionId) {
        this.currentVersionId = currentVersionId;
    }

    public final String getCurrentVersionTitle() {
        return this.currentVersionTitle;
    }

    public final void setCurrentVersionTitle(String currentVersionTitle) {
        Intrinsics.checkNotNullParameter(currentVersionTitle, "<set-?>");
        this.currentVersionTitle = currentVersionTitle;
    }

    public final Long getLastApprovedId() {
        return this.lastApprovedId;
    }

    public final void setLastApprovedId(Long lastApprovedId) {
        this.lastApprovedId = lastApprovedId;
    }

    public final ConsentData getData() {
        return this.data;
    }

    public final void setData(ConsentData consentData) {
        Intrinsics.checkNotNullParameter(consentData, "<set-?>");
        this.data = consentData;
    }
}
