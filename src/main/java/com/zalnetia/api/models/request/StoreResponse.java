/*
 * Describes a store as received in JSON, with ids, names, contact details, coordinates, state,
 * opening hours, note, metadata, logo and postal details. Gson maps each field through its
 * SerializedName key. The no-argument constructor fills every field with a default of zero or an
 * empty string through the mask constructor, so a freshly built instance has no null String
 * fields. The primary constructor and the String setters reject null, keeping that rule for
 * objects built or changed in code.
 */
package com.zalnetia.api.models.request;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class StoreResponse {
   /**
    * Each key is matched exactly as written, with a capital first letter; the empty alternate list
    * means no other key name is accepted for the field.
    */
   @SerializedName(
      value = "Address",
      alternate = {}
   )
   private String address;
   @SerializedName(
      value = "City",
      alternate = {}
   )
   private String city;
   @SerializedName(
      value = "CurrentState",
      alternate = {}
   )
   private String currentState;
   @SerializedName(
      value = "Email",
      alternate = {}
   )
   private String email;
   /**
    * The three ids are primitive longs, so a store whose JSON lacks one ends up with 0 rather than
    * null.
    */
   @SerializedName(
      value = "ExternalId",
      alternate = {}
   )
   private long externalId;
   @SerializedName(
      value = "Id",
      alternate = {}
   )
   private long id;
   /**
    * Latitude and longitude are floats defaulting to 0.0, so an unset coordinate cannot be told
    * apart from a real value of zero.
    */
   @SerializedName(
      value = "Latitude",
      alternate = {}
   )
   private float latitude;
   @SerializedName(
      value = "Logo",
      alternate = {}
   )
   private String logo;
   @SerializedName(
      value = "Longitude",
      alternate = {}
   )
   private float longitude;
   @SerializedName(
      value = "Metadata",
      alternate = {}
   )
   private String metadata;
   @SerializedName(
      value = "Name",
      alternate = {}
   )
   private String name;
   @SerializedName(
      value = "Note",
      alternate = {}
   )
   private String note;
   @SerializedName(
      value = "OpeningHours",
      alternate = {}
   )
   private String openingHours;
   @SerializedName(
      value = "Phone",
      alternate = {}
   )
   private String phone;
   @SerializedName(
      value = "ServerId",
      alternate = {}
   )
   private long serverId;
   @SerializedName(
      value = "ShortName",
      alternate = {}
   )
   private String shortName;
   @SerializedName(
      value = "Zip",
      alternate = {}
   )
   private String zip;

   /**
    * The mask 131071 equals 0x1FFFF, which sets all 17 bits, one per parameter, so every argument
    * passed here is replaced: ids and coordinates become 0 and each String becomes "". The
    * explicit nulls never reach the primary constructor's checks.
    */
   public StoreResponse() {
      this(0L, 0L, 0L, (String)null, (String)null, (String)null, (String)null, 0.0F, 0.0F, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, 131071, (DefaultConstructorMarker)null);
   }

   /**
    * Twelve String parameters are null-checked and throw on null; the three longs and two floats
    * are primitives and accept any value.
    */
   public StoreResponse(long id, long serverId, long externalId, String name, String shortName, String address, String phone, float latitude, float longitude, String currentState, String openingHours, String note, String metadata, String logo, String email, String zip, String city) {
      Intrinsics.checkNotNullParameter(name, "name");
      Intrinsics.checkNotNullParameter(shortName, "shortName");
      Intrinsics.checkNotNullParameter(address, "address");
      Intrinsics.checkNotNullParameter(phone, "phone");
      Intrinsics.checkNotNullParameter(currentState, "currentState");
      Intrinsics.checkNotNullParameter(openingHours, "openingHours");
      Intrinsics.checkNotNullParameter(note, "note");
      Intrinsics.checkNotNullParameter(metadata, "metadata");
      Intrinsics.checkNotNullParameter(logo, "logo");
      Intrinsics.checkNotNullParameter(email, "email");
      Intrinsics.checkNotNullParameter(zip, "zip");
      Intrinsics.checkNotNullParameter(city, "city");
      this.id = id;
      this.serverId = serverId;
      this.externalId = externalId;
      this.name = name;
      this.shortName = shortName;
      this.address = address;
      this.phone = phone;
      this.latitude = latitude;
      this.longitude = longitude;
      this.currentState = currentState;
      this.openingHours = openingHours;
      this.note = note;
      this.metadata = metadata;
      this.logo = logo;
      this.email = email;
      this.zip = zip;
      this.city = city;
   }

   // Default-argument constructor: each set bit of the mask replaces the matching argument with its default.
   public StoreResponse(long id, long serverId, long externalId, String name, String shortName, String address, String phone, float latitude, float longitude, String currentState, String openingHours, String note, String metadata, String logo, String email, String zip, String city, int mask, DefaultConstructorMarker marker) {
      // Bit n stands for the n-th parameter counted from 0, from id up to city at 0x10000. For
      // example mask 0x9 sets id to 0 and name to "" and keeps the rest; the externalId and
      // longitude tests are written with == 0 but give the same result.
      this((mask & 1) != 0 ? 0L : id, (mask & 2) != 0 ? 0L : serverId, (mask & 4) == 0 ? externalId : 0L, (mask & 8) != 0 ? "" : name,
            (mask & 0x10) != 0 ? "" : shortName, (mask & 0x20) != 0 ? "" : address, (mask & 0x40) != 0 ? "" : phone,
            (mask & 0x80) != 0 ? 0.0F : latitude, (mask & 0x100) == 0 ? longitude : 0.0F, (mask & 0x200) != 0 ? "" : currentState,
            (mask & 0x400) != 0 ? "" : openingHours, (mask & 0x800) != 0 ? "" : note, (mask & 0x1000) != 0 ? "" : metadata,
            (mask & 0x2000) != 0 ? "" : logo, (mask & 0x4000) != 0 ? "" : email, (mask & 0x8000) != 0 ? "" : zip,
            (mask & 0x10000) != 0 ? "" : city);
   }

   public final String getAddress() {
      return this.address;
   }

   public final String getCity() {
      return this.city;
   }

   public final String getCurrentState() {
      return this.currentState;
   }

   public final String getEmail() {
      return this.email;
   }

   public final long getExternalId() {
      return this.externalId;
   }

   public final long getId() {
      return this.id;
   }

   public final float getLatitude() {
      return this.latitude;
   }

   public final String getLogo() {
      return this.logo;
   }

   public final float getLongitude() {
      return this.longitude;
   }

   public final String getMetadata() {
      return this.metadata;
   }

   public final String getName() {
      return this.name;
   }

   public final String getNote() {
      return this.note;
   }

   public final String getOpeningHours() {
      return this.openingHours;
   }

   public final String getPhone() {
      return this.phone;
   }

   public final long getServerId() {
      return this.serverId;
   }

   public final String getShortName() {
      return this.shortName;
   }

   public final String getZip() {
      return this.zip;
   }

   /**
    * Each String setter rejects null in the same way as the constructor, so a value read back
    * through a getter is non-null whenever the object was built or changed through this code.
    */
   public final void setAddress(String address) {
      Intrinsics.checkNotNullParameter(address, "<set-?>");
      this.address = address;
   }

   public final void setCity(String city) {
      Intrinsics.checkNotNullParameter(city, "<set-?>");
      this.city = city;
   }

   public final void setCurrentState(String currentState) {
      Intrinsics.checkNotNullParameter(currentState, "<set-?>");
      this.currentState = currentState;
   }

   public final void setEmail(String email) {
      Intrinsics.checkNotNullParameter(email, "<set-?>");
      this.email = email;
   }

   /**
    * Numeric setters take any value, including negative ids or coordinates outside the usual
    * ranges.
    */
   public final void setExternalId(long externalId) {
      this.externalId = externalId;
   }

   public final void setId(long id) {
      this.id = id;
   }

   public final void setLatitude(float latitude) {
      this.latitude = latitude;
   }

   public final void setLogo(String logo) {
      Intrinsics.checkNotNullParameter(logo, "<set-?>");
      this.logo = logo;
   }

   public final void setLongitude(float longitude) {
      this.longitude = longitude;
   }

   public final void setMetadata(String metadata) {
      Intrinsics.checkNotNullParameter(metadata, "<set-?>");
      this.metadata = metadata;
   }

   public final void setName(String name) {
      Intrinsics.checkNotNullParameter(name, "<set-?>");
      this.name = name;
   }

   public final void setNote(String note) {
      Intrinsics.checkNotNullParameter(note, "<set-?>");
      this.note = note;
   }

   public final void setOpeningHours(String openingHours) {
      Intrinsics.checkNotNullParameter(openingHours, "<set-?>");
      this.openingHours = openingHours;
   }

   public final void setPhone(String phone) {
      Intrinsics.checkNotNullParameter(phone, "<set-?>");
      this.phone = phone;
   }

   public final void setServerId(long serverId) {
      this.serverId = serverId;
   }

   public final void setShortName(String shortName) {
      Intrinsics.checkNotNullParameter(shortName, "<set-?>");
      this.shortName = shortName;
   }

   public final void setZip(String zip) {
      Intrinsics.checkNotNullParameter(zip, "<set-?>");
      this.zip = zip;
   }
}
