/*
 * Mutable profile record for a user: identifiers, an authorization flag, contact and personal
 * details, preferred store ids, payment methods, a plate number and external identifiers. The
 * no-argument constructor routes through the default-argument constructor with every mask bit set.
 * A fresh User therefore gets 0, false, empty strings, an emails value of "[]", a birthday of 0,
 * and null for userId and for every list and nested object. Except for userId, the String fields
 * are kept non-null by the main constructor and by their setters.
 */
package com.zalnetia.core.db.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class User {
    private String address;
    private boolean authorized;
    /**
     * birthday is a boxed Long, so it may be null through the main constructor or setBirthday,
     * although the defaults give 0 rather than null.
     */
    private Long birthday;
    private String city;
    private String culture;
    private String deviceId;
    /**
     * externalIdentifiers is nullable and defaults to null, not an empty list, so readers must
     * check for null before iterating.
     */
    private ArrayList<ExternalIdentifier> externalIdentifiers;
    private String firstEmail;
    /**
     * emails holds text, not a list. Its default is the two-character text "[]" rather than an
     * empty string, and getEmails returns that text unparsed.
     */
    private String emails;
    private String gender;
    private long id;
    private String name;
    private ArrayList<PaymentMethod> paymentMethods;
    private String phoneNumber;
    private PlateNumber plateNumber;
    /**
     * selectedPreferredStores is nullable and defaults to null rather than an empty list.
     */
    private ArrayList<Long> selectedPreferredStores;
    private String surname;
    /**
     * userId is the only String field that accepts null, in the main constructor, in its setter
     * and as its default.
     */
    private String userId;
    private String userMyPage;

    public User() {
        // 524287 is 2^19 - 1, so all 19 mask bits are set. Every null or 0 passed here is replaced
        // by its default, which lets the main constructor's non-null checks pass.
        this(0L, null, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 524287, null);
    }

    /**
     * Throws on null for phoneNumber, deviceId, firstEmail, name, surname, emails, address, city,
     * gender, culture and userMyPage. userId, birthday, the three lists and plateNumber may be
     * null. The lists are stored as given, not copied, so later changes made by the caller show
     * through this User.
     */
    public User(long id, String userId, boolean authorized, String phoneNumber, Long birthday, String deviceId, String firstEmail, String name, String surname, String emails, String address, String city, String gender, String culture, String userMyPage, ArrayList<Long> selectedPreferredStores, ArrayList<PaymentMethod> paymentMethods, PlateNumber plateNumber, ArrayList<ExternalIdentifier> externalIdentifiers) {
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        Intrinsics.checkNotNullParameter(firstEmail, "firstEmail");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(surname, "surname");
        Intrinsics.checkNotNullParameter(emails, "emails");
        Intrinsics.checkNotNullParameter(address, "address");
        Intrinsics.checkNotNullParameter(city, "city");
        Intrinsics.checkNotNullParameter(gender, "gender");
        Intrinsics.checkNotNullParameter(culture, "culture");
        Intrinsics.checkNotNullParameter(userMyPage, "userMyPage");
        this.id = id;
        this.userId = userId;
        this.authorized = authorized;
        this.phoneNumber = phoneNumber;
        this.birthday = birthday;
        this.deviceId = deviceId;
        this.firstEmail = firstEmail;
        this.name = name;
        this.surname = surname;
        this.emails = emails;
        this.address = address;
        this.city = city;
        this.gender = gender;
        this.culture = culture;
        this.userMyPage = userMyPage;
        this.selectedPreferredStores = selectedPreferredStores;
        this.paymentMethods = paymentMethods;
        this.plateNumber = plateNumber;
        this.externalIdentifiers = externalIdentifiers;
    }

    public final String getFirstEmail() {
        return this.firstEmail;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPhoneNumber() {
        return this.phoneNumber;
    }

    public final String getSurname() {
        return this.surname;
    }

    public final boolean getAuthorized() {
        return this.authorized;
    }

    public final String getUserId() {
        return this.userId;
    }

    public final long getId() {
        return this.id;
    }

    /**
     * Returns the stored list itself, which may be null. Modifying the returned list changes this
     * User.
     */
    public final ArrayList<PaymentMethod> getPaymentMethods() {
        return this.paymentMethods;
    }

    public final String getUserMyPage() {
        return this.userMyPage;
    }

    public final String getDeviceId() {
        return this.deviceId;
    }

    /**
     * May return null when birthday was set to null explicitly; the defaults supply 0 instead.
     */
    public final Long getBirthday() {
        return this.birthday;
    }

    public final String getCity() {
        return this.city;
    }

    public final String getAddress() {
        return this.address;
    }

    /**
     * Returns the stored list reference, or null when none was set.
     */
    public final ArrayList<Long> getSelectedPreferredStores() {
        return this.selectedPreferredStores;
    }

    public final String getEmails() {
        return this.emails;
    }

    /**
     * Returns the stored list reference, or null when none was set.
     */
    public final ArrayList<ExternalIdentifier> getExternalIdentifiers() {
        return this.externalIdentifiers;
    }

    public final String getGender() {
        return this.gender;
    }

    /**
     * May return null; the default for plateNumber is null.
     */
    public final PlateNumber getPlateNumber() {
        return this.plateNumber;
    }

    public final String getCulture() {
        return this.culture;
    }

    public final void setAuthorized(boolean authorized) {
        this.authorized = authorized;
    }

    /**
     * Accepts null, unlike most of the setters here.
     */
    public final void setBirthday(Long birthday) {
        this.birthday = birthday;
    }

    public final void setFirstEmail(String firstEmail) {
        Intrinsics.checkNotNullParameter(firstEmail, "<set-?>");
        this.firstEmail = firstEmail;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final void setName(String name) {
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        this.name = name;
    }

    public final void setSurname(String surname) {
        Intrinsics.checkNotNullParameter(surname, "<set-?>");
        this.surname = surname;
    }

    /**
     * Default-argument constructor: bit 1 shifted left by a parameter's position marks that
     * parameter as omitted, and it is replaced by its default. For example, mask 512 (position 9,
     * emails) with a null emails yields "[]". Mask 16 gives birthday 0L rather than null. Mask 2
     * sets userId to null.
     */
    public User(long id, String userId, boolean authorized, String phoneNumber, Long birthday, String deviceId, String firstEmail, String name, String surname, String emails, String address, String city, String gender, String culture, String userMyPage, ArrayList selectedPreferredStores, ArrayList paymentMethods, PlateNumber plateNumber, ArrayList externalIdentifiers, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? 0 : id, (mask & 2) != 0 ? null : userId, (mask & 4) != 0 ? false : authorized, (mask & 8) != 0 ? "" : phoneNumber, (mask & 16) != 0 ? Long.valueOf(0L) : birthday, (mask & 32) != 0 ? "" : deviceId, (mask & 64) != 0 ? "" : firstEmail, (mask & 128) != 0 ? "" : name, (mask & 256) != 0 ? "" : surname, (mask & 512) != 0 ? "[]" : emails, (mask & 1024) != 0 ? "" : address, (mask & 2048) != 0 ? "" : city, (mask & 4096) != 0 ? "" : gender, (mask & 8192) != 0 ? "" : culture, (mask & 16384) != 0 ? "" : userMyPage, (mask & 32768) != 0 ? null : selectedPreferredStores, (mask & 65536) != 0 ? null : paymentMethods, (mask & 131072) != 0 ? null : plateNumber, (mask & 262144) != 0 ? null : externalIdentifiers);
    }

    public final void setAddress(String address) {
        Intrinsics.checkNotNullParameter(address, "<set-?>");
        this.address = address;
    }

    public final void setCity(String city) {
        Intrinsics.checkNotNullParameter(city, "<set-?>");
        this.city = city;
    }

    public final void setCulture(String culture) {
        Intrinsics.checkNotNullParameter(culture, "<set-?>");
        this.culture = culture;
    }

    public final void setDeviceId(String deviceId) {
        Intrinsics.checkNotNullParameter(deviceId, "<set-?>");
        this.deviceId = deviceId;
    }

    public final void setEmails(String emails) {
        Intrinsics.checkNotNullParameter(emails, "<set-?>");
        this.emails = emails;
    }

    /**
     * The list setters accept null and store the reference without copying it.
     */
    public final void setExternalIdentifiers(ArrayList<ExternalIdentifier> externalIdentifiers) {
        this.externalIdentifiers = externalIdentifiers;
    }

    public final void setGender(String gender) {
        Intrinsics.checkNotNullParameter(gender, "<set-?>");
        this.gender = gender;
    }

    public final void setPaymentMethods(ArrayList<PaymentMethod> paymentMethods) {
        this.paymentMethods = paymentMethods;
    }

    public final void setPhoneNumber(String phoneNumber) {
        Intrinsics.checkNotNullParameter(phoneNumber, "<set-?>");
        this.phoneNumber = phoneNumber;
    }

    /**
     * Accepts null, matching the nullable plateNumber field.
     */
    public final void setPlateNumber(PlateNumber plateNumber) {
        this.plateNumber = plateNumber;
    }

    public final void setSelectedPreferredStores(ArrayList<Long> selectedPreferredStores) {
        this.selectedPreferredStores = selectedPreferredStores;
    }

    /**
     * There is no null check, so userId can be cleared to null.
     */
    public final void setUserId(String userId) {
        this.userId = userId;
    }

    public final void setUserMyPage(String userMyPage) {
        Intrinsics.checkNotNullParameter(userMyPage, "<set-?>");
        this.userMyPage = userMyPage;
    }
}
