/*
 * Turns each piece of on-screen text the app needs into a fixed translation key and fetches it
 * from the shared Translations singleton, so apart from two separators no wording lives here.
 * Callers go through the single INSTANCE, and each getter calls Translations.INSTANCE.getString,
 * getIcon or getLink afresh on every call, so nothing here caches a result and no order of calls
 * is required. Most keys are literal strings, but getRatingLabelLevel and apiErrorMessage build a
 * key by appending the caller's text to a fixed prefix, and getErrorNoNetworkConnection joins two
 * lookups. Many getters read the same key as another getter, so editing one key string splits a
 * pair that used to show identical text. getStateOrCountry is the only method that formats text
 * without any lookup.
 */
package com.zalnetia.translation;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds no state besides INSTANCE, so a getter's result depends only on its key and on what
 * Translations returns at that moment; a caller that stores a returned string keeps the old text
 * even if Translations later answers differently.
 */
public final class AppStrings {
    /**
     * Created eagerly when the class initialises and shared by every caller; since the object has
     * no mutable fields, sharing it imposes no ordering between callers.
     */
    public static final AppStrings INSTANCE = new AppStrings();

    /**
     * Private so that INSTANCE stays the only object of this class; all access goes through that
     * field.
     */
    private AppStrings() {
    }

    /**
     * Reads a generic header key rather than one named for offers, so the title is whatever text
     * is stored under that generic entry.
     */
    public final String getOffersPageTitle() {
        return Translations.INSTANCE.getString("generic_screen_header_first");
    }

    /**
     * Reads the same key as getMenuBottomTitleRewards, so the rewards page title and the rewards
     * bottom-menu label always match unless one of the two key strings is changed.
     */
    public final String getRewardsPageTitle() {
        return Translations.INSTANCE.getString("rewards_title_bottom_menu");
    }

    public final String getCoffeeReviewsTitle() {
        return Translations.INSTANCE.getString("coffee_review_page");
    }

    /**
     * Shares its key with getMenuBottomTitleLoyalty; the loyalty page title and the loyalty tab
     * label come from one entry.
     */
    public final String getLoyaltyPageTitle() {
        return Translations.INSTANCE.getString("loyalty_title_bottom_menu");
    }

    /**
     * The four bottom-menu labels read home, loyalty, rewards and store keys; the loyalty and
     * rewards ones duplicate the page-title getters above.
     */
    public final String getMenuBottomTitleHome() {
        return Translations.INSTANCE.getString("home_title_bottom_menu");
    }

    public final String getMenuBottomTitleLoyalty() {
        return Translations.INSTANCE.getString("loyalty_title_bottom_menu");
    }

    public final String getMenuBottomTitleRewards() {
        return Translations.INSTANCE.getString("rewards_title_bottom_menu");
    }

    public final String getMenuBottomTitleStore() {
        return Translations.INSTANCE.getString("store_title_bottom_menu");
    }

    /**
     * The main_side getters map ordinal words to keys one for one, first through eighth; the fifth
     * is declared before the fourth, which has no effect because each getter names its own key.
     */
    public final String getTitleMainSideFirst() {
        return Translations.INSTANCE.getString("main_side_first");
    }

    public final String getTitleMainSideSecond() {
        return Translations.INSTANCE.getString("main_side_second");
    }

    public final String getTitleMainSideThird() {
        return Translations.INSTANCE.getString("main_side_third");
    }

    public final String getTitleMainSideFifth() {
        return Translations.INSTANCE.getString("main_side_fifth");
    }

    public final String getTitleMainSideFourth() {
        return Translations.INSTANCE.getString("main_side_fourth");
    }

    public final String getTitleMainSideSixth() {
        return Translations.INSTANCE.getString("main_side_sixth");
    }

    public final String getTitleMainSideSeventh() {
        return Translations.INSTANCE.getString("main_side_seventh");
    }

    public final String getTitleMainSideEighth() {
        return Translations.INSTANCE.getString("main_side_eighth");
    }

    public final String getButtonBalaceHistory() {
        return Translations.INSTANCE.getString("button_balace_history");
    }

    /**
     * Reads LB_app_api_error_51, the same key as getFriendIsAlreadyUser and as
     * apiErrorMessage("51"), so three different calls produce one text.
     */
    public final String getInvitationIsNotSent() {
        return Translations.INSTANCE.getString("LB_app_api_error_51");
    }

    /**
     * The user-group getters cover the opt-in button, the opt-in code prompt, the opt-in dialogue
     * text and the opt-out text, each from its own key.
     */
    public final String getButtonGroupActivation() {
        return Translations.INSTANCE.getString("user_group_opt_in_button_label");
    }

    public final String getLabelGroupActivation() {
        return Translations.INSTANCE.getString("user_group_opt_in_with_code_prompt");
    }

    public final String getMessageGroupActivated() {
        return Translations.INSTANCE.getString("user_group_opt_in_dialogue_text");
    }

    public final String getMessageGroupDeactivated() {
        return Translations.INSTANCE.getString("user_group_opt_out_text");
    }

    /**
     * Explanation text shown alongside the code prompt; it reads a key separate from the prompt
     * itself.
     */
    public final String getUserGroupOptInWithCodeExplanation() {
        return Translations.INSTANCE.getString("user_group_opt_in_with_code_explanation");
    }

    /**
     * Same key as apiErrorMessage("34") would build, so either call yields this text.
     */
    public final String getFriendReferralCannotInvite() {
        return Translations.INSTANCE.getString("LB_app_api_error_34");
    }

    /**
     * Same key as getInvitationIsNotSent; both return identical text.
     */
    public final String getFriendIsAlreadyUser() {
        return Translations.INSTANCE.getString("LB_app_api_error_51");
    }

    public final String getHomeSectionActivities() {
        return Translations.INSTANCE.getString("home_activities_tag");
    }

    /**
     * Reads a content-section key that is separate from the one read by getNoContentError, so the
     * two no-content texts can differ.
     */
    public final String getNoContent() {
        return Translations.INSTANCE.getString("content_section_no_content_available_info_text");
    }

    public final String getTitleMyPageSubTitle() {
        return Translations.INSTANCE.getString("my_page_subtitle");
    }

    public final String getHomeSectionStudents() {
        return Translations.INSTANCE.getString("home_student");
    }

    public final String getHeaderMyPageInformation() {
        return Translations.INSTANCE.getString("my_page_registered_data_header");
    }

    /**
     * Shares its key with getTitleMyPage; the two getters always return the same heading.
     */
    public final String getHeaderMyInformation() {
        return Translations.INSTANCE.getString("generic_title_section_my_page");
    }

    public final String getHeaderPrivacyPolicy() {
        return Translations.INSTANCE.getString("my_page_privacy_policy_header");
    }

    /**
     * Shares its key with getGenericLabelMinutes.
     */
    public final String getLabelMinutes() {
        return Translations.INSTANCE.getString("generic_label_minutes");
    }

    /**
     * The stay_in getters read an option label, a title, five numbered messages and yes/no
     * buttons; each message number is fixed in its getter, and no getter picks a message by index.
     */
    public final String getStayInOption() {
        return Translations.INSTANCE.getString("stay_in_option");
    }

    public final String getStayInTitle() {
        return Translations.INSTANCE.getString("stay_in_title");
    }

    public final String getStayInMsg1() {
        return Translations.INSTANCE.getString("stay_in_msg1");
    }

    public final String getStayInMsg2() {
        return Translations.INSTANCE.getString("stay_in_msg2");
    }

    public final String getStayInMsg3() {
        return Translations.INSTANCE.getString("stay_in_msg3");
    }

    public final String getStayInMsg4() {
        return Translations.INSTANCE.getString("stay_in_msg4");
    }

    public final String getStayInMsg5() {
        return Translations.INSTANCE.getString("stay_in_msg5");
    }

    public final String getStayInNo() {
        return Translations.INSTANCE.getString("stay_in_no");
    }

    public final String getStayInYes() {
        return Translations.INSTANCE.getString("stay_in_yes");
    }

    /**
     * The stay_out title and five numbered messages follow the same fixed-key pattern as the
     * stay_in group, each from its own key.
     */
    public final String getStayOutTitle() {
        return Translations.INSTANCE.getString("stay_out_title");
    }

    public final String getStayOutMsg1() {
        return Translations.INSTANCE.getString("stay_out_msg1");
    }

    public final String getStayOutMsg2() {
        return Translations.INSTANCE.getString("stay_out_msg2");
    }

    public final String getStayOutMsg3() {
        return Translations.INSTANCE.getString("stay_out_msg3");
    }

    public final String getStayOutMsg4() {
        return Translations.INSTANCE.getString("stay_out_msg4");
    }

    public final String getStayOutMsg5() {
        return Translations.INSTANCE.getString("stay_out_msg5");
    }

    /**
     * Builds the key by appending level unchanged to the prefix, with no trimming or validation:
     * "3" gives rating_label_level_3, while " 3" gives rating_label_level_ 3, a different key.
     */
    public final String getRatingLabelLevel(String level) {
        // Rejects a null level by throwing before the concatenation, so no lookup is made with a
        // null level.
        Intrinsics.checkNotNullParameter(level, "level");
        return Translations.INSTANCE.getString("rating_label_level_" + level);
    }

    /**
     * Instructions use a title, a header and five numbered steps; callers needing more steps need
     * a new getter, as nothing here loops over numbers.
     */
    public final String getInstructionsTitle() {
        return Translations.INSTANCE.getString("instructions_title");
    }

    public final String getInstructionsHeader() {
        return Translations.INSTANCE.getString("instructions_header");
    }

    public final String getInstructions1() {
        return Translations.INSTANCE.getString("instructions_1");
    }

    public final String getInstructions2() {
        return Translations.INSTANCE.getString("instructions_2");
    }

    public final String getInstructions3() {
        return Translations.INSTANCE.getString("instructions_3");
    }

    public final String getInstructions4() {
        return Translations.INSTANCE.getString("instructions_4");
    }

    public final String getInstructions5() {
        return Translations.INSTANCE.getString("instructions_5");
    }

    /**
     * Title and description of the user's store page, read from two separate keys.
     */
    public final String getMyStoreTitle() {
        return Translations.INSTANCE.getString("my_store_title");
    }

    public final String getMyStoreDescription() {
        return Translations.INSTANCE.getString("my_store_description");
    }

    /**
     * Menu button labels for settings, contact us, news, suppliers, offers, refer friend and games
     * come from menu_button_label_ keys.
     */
    public final String getMenuButtonLabelSettings() {
        return Translations.INSTANCE.getString("menu_button_label_settings");
    }

    /**
     * Reads a my_page_ key, distinct from the menu_button_label_suppliers key used by
     * getMenuButtonLabelSuppliers, so the two suppliers labels are stored separately.
     */
    public final String getMyPageButtonLabelSuppliers() {
        return Translations.INSTANCE.getString("my_page_button_label_suppliers");
    }

    public final String getMenuButtonLabelContactUs() {
        return Translations.INSTANCE.getString("menu_button_label_contact_us");
    }

    /**
     * Contact-us content comes from a title plus seven ordinal keys; these are separate from the
     * bare contact_us key read by getContactUs.
     */
    public final String getContactUsTitle() {
        return Translations.INSTANCE.getString("contact_us_title");
    }

    public final String getContactUsFirst() {
        return Translations.INSTANCE.getString("contact_us_first");
    }

    public final String getContactUsSecond() {
        return Translations.INSTANCE.getString("contact_us_second");
    }

    public final String getContactUsThird() {
        return Translations.INSTANCE.getString("contact_us_third");
    }

    public final String getContactUsFourth() {
        return Translations.INSTANCE.getString("contact_us_fourth");
    }

    public final String getContactUsFifth() {
        return Translations.INSTANCE.getString("contact_us_fifth");
    }

    public final String getContactUsSixth() {
        return Translations.INSTANCE.getString("contact_us_sixth");
    }

    public final String getContactUsSeventh() {
        return Translations.INSTANCE.getString("contact_us_seventh");
    }

    /**
     * Header and body of the balance history view, read from two keys.
     */
    public final String getBalanceHistoryHeader() {
        return Translations.INSTANCE.getString("balance_history_header");
    }

    public final String getBalanceHistoryBody() {
        return Translations.INSTANCE.getString("balance_history_body");
    }

    public final String getMenuButtonLabelNews() {
        return Translations.INSTANCE.getString("menu_button_label_news");
    }

    public final String getMenuButtonLabelSuppliers() {
        return Translations.INSTANCE.getString("menu_button_label_suppliers");
    }

    public final String getMenuButtonLabelOffers() {
        return Translations.INSTANCE.getString("menu_button_label_offers");
    }

    public final String getMenuButtonLabelReferFriend() {
        return Translations.INSTANCE.getString("menu_button_label_refer_friend");
    }

    public final String getMenuButtonLabelGames() {
        return Translations.INSTANCE.getString("menu_button_label_games");
    }

    /**
     * Home headers read home_first_header through home_fourth_header, which are separate from the
     * home_section_ keys read further down.
     */
    public final String getHomeFirstHeader() {
        return Translations.INSTANCE.getString("home_first_header");
    }

    public final String getHomeSecondHeader() {
        return Translations.INSTANCE.getString("home_second_header");
    }

    public final String getHomeThirdHeader() {
        return Translations.INSTANCE.getString("home_third_header");
    }

    public final String getHomeFourthHeader() {
        return Translations.INSTANCE.getString("home_fourth_header");
    }

    /**
     * Points labels mostly use points_ keys; the date label instead reads generic_date_label, so
     * it is not specific to the points screen.
     */
    public final String getPointsBalanceLabel() {
        return Translations.INSTANCE.getString("points_your_balance_label");
    }

    public final String getPointsEarnedLabel() {
        return Translations.INSTANCE.getString("points_earned_points_label");
    }

    public final String getPointsActivityLabel() {
        return Translations.INSTANCE.getString("points_activity_label");
    }

    public final String getPointsDateLabel() {
        return Translations.INSTANCE.getString("generic_date_label");
    }

    public final String getPointsPointsLabel() {
        return Translations.INSTANCE.getString("points_points_label");
    }

    public final String getPointsToGold() {
        return Translations.INSTANCE.getString("text_points_to_gold");
    }

    /**
     * Description shown when consents are removed, taken from a granular_consents key.
     */
    public final String getConsentsRemoveDescription() {
        return Translations.INSTANCE.getString("granular_consents_remove_description");
    }

    public final String getPointsStatusTitle() {
        return Translations.INSTANCE.getString("points_status_title");
    }

    public final String getPointsHomeInfoTitle() {
        return Translations.INSTANCE.getString("points_home_info_title");
    }

    public final String getPointsHomeInfoBody() {
        return Translations.INSTANCE.getString("points_home_info_body");
    }

    /**
     * Shares its key with getStoreLoadMore, so the store list's load-more button and the generic
     * show-more button always read alike.
     */
    public final String getGenericButtonShowMore() {
        return Translations.INSTANCE.getString("generic_button_show_more");
    }

    /**
     * Home sections first to third read home_section_ keys, separate from the
     * generic_title_section_ ordinals used by the later section getters.
     */
    public final String getHomeSectionFirst() {
        return Translations.INSTANCE.getString("home_section_first");
    }

    public final String getHomeSectionSecond() {
        return Translations.INSTANCE.getString("home_section_second");
    }

    public final String getHomeSectionThird() {
        return Translations.INSTANCE.getString("home_section_third");
    }

    /**
     * Section titles for home and store finder come from generic_title_section_ keys.
     */
    public final String getTitleHomeSection() {
        return Translations.INSTANCE.getString("generic_title_section_home");
    }

    public final String getTitleStoreSection() {
        return Translations.INSTANCE.getString("generic_title_section_store_finder");
    }

    /**
     * The supplier details carousel heading reads related_products, a key not named after
     * suppliers.
     */
    public final String getTitleSupplierDetailsCarouselSection() {
        return Translations.INSTANCE.getString("related_products");
    }

    public final String getGenericButtonUpdate() {
        return Translations.INSTANCE.getString("generic_button_update");
    }

    public final String getGenericButtonStay() {
        return Translations.INSTANCE.getString("generic_button_stay");
    }

    /**
     * Warning dialog text uses a title and four numbered messages, each from its own key.
     */
    public final String getWarningTitle() {
        return Translations.INSTANCE.getString("warning_title");
    }

    public final String getWarningMsg1() {
        return Translations.INSTANCE.getString("warning_msg1");
    }

    public final String getWarningMsg2() {
        return Translations.INSTANCE.getString("warning_msg2");
    }

    public final String getWarningMsg3() {
        return Translations.INSTANCE.getString("warning_msg3");
    }

    public final String getWarningMsg4() {
        return Translations.INSTANCE.getString("warning_msg4");
    }

    /**
     * Camera permission text for a screen; getScanMessageAllowCamera reads a different key without
     * the _screen suffix, so the two prompts are stored separately.
     */
    public final String getGenericMessageAllowCameraScreen() {
        return Translations.INSTANCE.getString("generic_message_allow_camera_screen");
    }

    /**
     * Scan errors read qr_error_ keys, while the scan thank-you texts read thank_you_wash_ keys.
     */
    public final String getScanErrorHeader() {
        return Translations.INSTANCE.getString("qr_error_header");
    }

    public final String getScanErrorContent() {
        return Translations.INSTANCE.getString("qr_error_message");
    }

    public final String getScanThankYouHeader() {
        return Translations.INSTANCE.getString("thank_you_wash_header");
    }

    public final String getScanThankYouContent() {
        return Translations.INSTANCE.getString("thank_you_wash_content");
    }

    /**
     * These section titles read keys ending in __1, which are different entries from
     * generic_title_section_second and generic_title_section_third read by the ordinal section
     * getters.
     */
    public final String getSectionSecondTitle() {
        return Translations.INSTANCE.getString("generic_title_section_second__1");
    }

    public final String getSectionThirdTitle() {
        return Translations.INSTANCE.getString("generic_title_section_third__1");
    }

    public final String getAccept() {
        return Translations.INSTANCE.getString("generic_button_accept");
    }

    /**
     * Shares birthday_label with getMyPageBirthdayLabel; getMyPageBirthday reads
     * my_page_birthdate, a separate entry.
     */
    public final String getLabelBirthday() {
        return Translations.INSTANCE.getString("birthday_label");
    }

    /**
     * Reads phone_number_label, while the my-page mobile label reads mobile_number_label; the two
     * are separate entries.
     */
    public final String getLabelPhoneNumber() {
        return Translations.INSTANCE.getString("phone_number_label");
    }

    /**
     * Age consent error key; the birthday-too-young validation text further down reads a different
     * key.
     */
    public final String getAgeConsentError() {
        return Translations.INSTANCE.getString("age_consent_error");
    }

    public final String getConsentLink() {
        return Translations.INSTANCE.getString("consent_link");
    }

    /**
     * Reads generic_button_cancel; getCancelWash reads the bare key cancel, a different entry.
     */
    public final String getCancel() {
        return Translations.INSTANCE.getString("generic_button_cancel");
    }

    /**
     * Reads select_store_label, separate from generic_label_select_store read by
     * getStoreSelectLabel.
     */
    public final String getSelectStoreLabel() {
        return Translations.INSTANCE.getString("select_store_label");
    }

    /**
     * Opening and closing hour state texts read store_state_ keys.
     */
    public final String getStoreStateOpening() {
        return Translations.INSTANCE.getString("store_state_opening_hour");
    }

    public final String getStoreStateClosing() {
        return Translations.INSTANCE.getString("store_state_closing_hour");
    }

    /**
     * Shares its key with getStorePermanentlyClosed.
     */
    public final String getStoreStatePermanently() {
        return Translations.INSTANCE.getString("LB_app_api_store_state_closed_permanently");
    }

    /**
     * Reads store_state_closed, separate from LB_app_api_store_state_closed read by
     * getStoreClosed.
     */
    public final String getStoreClosedMap() {
        return Translations.INSTANCE.getString("store_state_closed");
    }

    /**
     * Rating completion texts: status updated, thank-you title, prompt and prompt subtext, each
     * from a rating_ key.
     */
    public final String getRatingStatusUpdated() {
        return Translations.INSTANCE.getString("rating_status_updated");
    }

    public final String getRatingCompletedTitle() {
        return Translations.INSTANCE.getString("rating_thank_you_for_rating");
    }

    public final String getRatingCompletedPrompt() {
        return Translations.INSTANCE.getString("rating_coffee_rating_completed_prompt");
    }

    public final String getRatingCompletedPromptSubtext() {
        return Translations.INSTANCE.getString("rating_coffee_rating_completed_prompt_subtext");
    }

    public final String getRatingCompletedWithoutBonus() {
        return Translations.INSTANCE.getString("rating_coffee_rating_completed_prompt_withbonus_subtext");
    }

    /**
     * Shares its key with getStoreTemporarilyClosed, so both return the maintenance text.
     */
    public final String getStoreStateMaintenance() {
        return Translations.INSTANCE.getString("LB_app_api_store_state_closed_maintenance");
    }

    public final String getHomeMapHeader() {
        return Translations.INSTANCE.getString("home_map_header");
    }

    /**
     * Error shown for the plate number entry, from its own key.
     */
    public final String getErrorEnterPlateNumber() {
        return Translations.INSTANCE.getString("error_enter_plate_number");
    }

    /**
     * Header and subheader for a user that was not found.
     */
    public final String getUserNotFoundHeader() {
        return Translations.INSTANCE.getString("user_not_found_header");
    }

    public final String getUserNotFoundSubheader() {
        return Translations.INSTANCE.getString("user_not_found_subheader");
    }

    /**
     * Screen headers for log in, PIN and registration; registration_screen_header is separate from
     * registration_header read by getRegistrationHeader.
     */
    public final String getLogInScreenHeader() {
        return Translations.INSTANCE.getString("log_in_screen_header");
    }

    public final String getPinScreenHeader() {
        return Translations.INSTANCE.getString("pin_screen_header");
    }

    public final String getRegistrationScreenHeader() {
        return Translations.INSTANCE.getString("registration_screen_header");
    }

    /**
     * Reads license_label, separate from license_plate read by getLicensePlate.
     */
    public final String getLicenseLabel() {
        return Translations.INSTANCE.getString("license_label");
    }

    /**
     * Shares its key with getLabelDistance.
     */
    public final String getGenericLabelDistance() {
        return Translations.INSTANCE.getString("generic_label_distance");
    }

    public final String getPhoneNumberError() {
        return Translations.INSTANCE.getString("phone_number_error");
    }

    public final String getRegistrationHeader() {
        return Translations.INSTANCE.getString("registration_header");
    }

    public final String getRegistrationDescription() {
        return Translations.INSTANCE.getString("registration_description");
    }

    public final String getLocationSettingsTitle() {
        return Translations.INSTANCE.getString("location_settings_title");
    }

    /**
     * Reads the store state key for round-the-clock opening.
     */
    public final String getStoreState24() {
        return Translations.INSTANCE.getString("store_state_twentyfour");
    }

    /**
     * Shares its key with getSomethingWentWrong; both return the general API error text.
     */
    public final String getGeneralError() {
        return Translations.INSTANCE.getString("LB_app_api_general_error");
    }

    /**
     * Builds the key from the prefix plus name, and unlike the other parameterised getters it has
     * no null check, so Java string concatenation turns a null name into the key
     * LB_app_api_error_null. With "51" it reads the same key as getInvitationIsNotSent; with "77"
     * the same as getLBappApiError77.
     */
    public final String apiErrorMessage(String name) {
        return Translations.INSTANCE.getString("LB_app_api_error_" + name);
    }

    /**
     * Title and description shown when no rating is pending.
     */
    public final String getWaitingTitle() {
        return Translations.INSTANCE.getString("rating_coffee_no_rating_pending_title");
    }

    public final String getWaitingText() {
        return Translations.INSTANCE.getString("rating_coffee_no_rating_pending_description");
    }

    /**
     * Headers for the top list, the last eight weeks, nearby ratings and search in the ratings
     * views.
     */
    public final String getRatingTopList() {
        return Translations.INSTANCE.getString("ratings_top_list_header");
    }

    public final String getRatingLast8Week() {
        return Translations.INSTANCE.getString("ratings_last_8_weeks_header");
    }

    public final String getRatingNearYou() {
        return Translations.INSTANCE.getString("ratings_near_you_header");
    }

    /**
     * Pending rating text tied to a store, from its own key.
     */
    public final String getRatingPendingStore() {
        return Translations.INSTANCE.getString("rating_coffee_pending_rating_store");
    }

    /**
     * Two separate texts for needing one rating or more than one rating to get a reward; no count
     * is passed in, so the caller chooses which getter to use.
     */
    public final String getRatingOneCoffee() {
        return Translations.INSTANCE.getString("rating_coffee_one_rating_to_get_reward");
    }

    public final String getRatingMoreCoffee() {
        return Translations.INSTANCE.getString("rating_coffee_more_than_one_rating_to_get_reward");
    }

    public final String getRatingSearch() {
        return Translations.INSTANCE.getString("ratings_search_header");
    }

    /**
     * Home page rating texts cover the pending prompt, a status header, a generic description and
     * title, and the rate-now and view-more buttons.
     */
    public final String getRatingHomeText() {
        return Translations.INSTANCE.getString("rating_pending_home_page_prompt");
    }

    public final String getRatingStatusTitle() {
        return Translations.INSTANCE.getString("ratings_status_header_text");
    }

    public final String getRatingHomeDescription() {
        return Translations.INSTANCE.getString("home_page_rating_coffee_generic_description");
    }

    public final String getRatingHomeTitle() {
        return Translations.INSTANCE.getString("home_page_rating_coffee_generic_title");
    }

    public final String getRatingHomeNow() {
        return Translations.INSTANCE.getString("home_rating_rate_now");
    }

    public final String getRatingHomeMore() {
        return Translations.INSTANCE.getString("home_rating_view_more");
    }

    /**
     * Section title for coffee rating, separate from the getCoffeeReviewsTitle page key.
     */
    public final String getTitleCoffeeReviewSection() {
        return Translations.INSTANCE.getString("generic_title_section_rating_coffee");
    }

    public final String getRatingButtonLabel() {
        return Translations.INSTANCE.getString("ratings_button_label");
    }

    /**
     * Overview page title and pending prompt for ratings, each from its own key.
     */
    public final String getAllReviewsTitle() {
        return Translations.INSTANCE.getString("ratings_overview_page");
    }

    public final String getRatingPendingPrompt() {
        return Translations.INSTANCE.getString("rating_pending_rating_page_prompt");
    }

    public final String getRateCoffeeTitle() {
        return Translations.INSTANCE.getString("ratings_give_points_page");
    }

    /**
     * Wash code and confirmation texts: code header, confirmed text, wash and shop confirmation
     * headers, store label and plate introduction.
     */
    public final String getWashCodeHeader() {
        return Translations.INSTANCE.getString("wash_code_header");
    }

    public final String getWashCodeConfirmed() {
        return Translations.INSTANCE.getString("wash_code_confirmed");
    }

    public final String getWashConfirmationHeader() {
        return Translations.INSTANCE.getString("wash_confirmation_header");
    }

    public final String getShopConfirmationHeader() {
        return Translations.INSTANCE.getString("shop_confirmation_header");
    }

    public final String getWashConfirmationStore() {
        return Translations.INSTANCE.getString("wash_confirmation_store");
    }

    public final String getWashConfirmationPlateIntroduction() {
        return Translations.INSTANCE.getString("wash_confirmation_plate_introduction");
    }

    /**
     * License plate text, separate from the license label and the wash confirmation plate text.
     */
    public final String getLicensePlate() {
        return Translations.INSTANCE.getString("license_plate");
    }

    public final String getWashConfirmationPlate() {
        return Translations.INSTANCE.getString("wash_confirmation_plate");
    }

    /**
     * Currency and points signs come from translations rather than being fixed in code, so they
     * follow the active translation entries.
     */
    public final String getSignCurrency() {
        return Translations.INSTANCE.getString("sign_currency");
    }

    public final String getSignPoints() {
        return Translations.INSTANCE.getString("sign_points");
    }

    /**
     * Reads promo_code_header, while getPromoCode reads promo_code_label; the header and the label
     * are separate entries.
     */
    public final String getEnterPromoCode() {
        return Translations.INSTANCE.getString("promo_code_header");
    }

    /**
     * Header and message of the shop thank-you screen.
     */
    public final String getThankYouShopHeader() {
        return Translations.INSTANCE.getString("thank_you_shop_header");
    }

    public final String getThankYouShopMessage() {
        return Translations.INSTANCE.getString("thank_you_shop_message");
    }

    /**
     * Same key as getGeneralError.
     */
    public final String getSomethingWentWrong() {
        return Translations.INSTANCE.getString("LB_app_api_general_error");
    }

    public final String getWashConfirmationLocationError() {
        return Translations.INSTANCE.getString("wash_location_error_message");
    }

    /**
     * Logout dialogue message; getMyPageLogout reads the logout button key instead.
     */
    public final String getMessageDialogLogout() {
        return Translations.INSTANCE.getString("log_out_dialogue_message");
    }

    /**
     * Same key as getLabelBirthday.
     */
    public final String getMyPageBirthdayLabel() {
        return Translations.INSTANCE.getString("birthday_label");
    }

    /**
     * My-page field labels for mobile, email, name, gender and store; the store label reads
     * local_store_label.
     */
    public final String getMyPageMobileLabel() {
        return Translations.INSTANCE.getString("mobile_number_label");
    }

    public final String getMyPageEmailLabel() {
        return Translations.INSTANCE.getString("email_label");
    }

    public final String getMyPageNameLabel() {
        return Translations.INSTANCE.getString("name_label");
    }

    public final String getMyPageGenderLabel() {
        return Translations.INSTANCE.getString("gender_label");
    }

    public final String getMyPageStoreLabel() {
        return Translations.INSTANCE.getString("local_store_label");
    }

    /**
     * My-page button labels read my_page_button_label_ keys for subscriptions, preferences, terms,
     * card, contact service, settings and receipts.
     */
    public final String getMyPageSubscriptionLabel() {
        return Translations.INSTANCE.getString("my_page_button_label_subscriptions");
    }

    public final String getMyPagePreferences() {
        return Translations.INSTANCE.getString("my_page_button_label_preferences");
    }

    /**
     * Shares its key with getLabelPrivacyPolicy.
     */
    public final String getMyPageTerms() {
        return Translations.INSTANCE.getString("my_page_button_label_privacy_policy_terms_and_conditions");
    }

    public final String getLabelPrivacyPolicy() {
        return Translations.INSTANCE.getString("my_page_button_label_privacy_policy_terms_and_conditions");
    }

    public final String getMyPageCardLabel() {
        return Translations.INSTANCE.getString("my_page_button_label_card");
    }

    public final String getMyPageContactService() {
        return Translations.INSTANCE.getString("my_page_button_label_contact_service");
    }

    /**
     * Shares its key with getLabelAdditionalSettings.
     */
    public final String getMyPageDetails() {
        return Translations.INSTANCE.getString("my_page_button_label_advanced_settings");
    }

    public final String getLabelAdditionalSettings() {
        return Translations.INSTANCE.getString("my_page_button_label_advanced_settings");
    }

    public final String getMyPageReceipts() {
        return Translations.INSTANCE.getString("my_page_button_label_receipts");
    }

    public final String getMyPageNoPayment() {
        return Translations.INSTANCE.getString("no_payment");
    }

    public final String getMyPageLogout() {
        return Translations.INSTANCE.getString("generic_button_log_out");
    }

    /**
     * Section titles for have-code, preferences, my page and consents; getTitleConsentsPermissions
     * reads the granular consents title instead.
     */
    public final String getGenericTitleSectionHaveCode() {
        return Translations.INSTANCE.getString("generic_title_section_have_code");
    }

    public final String getTitleSectionPreferences() {
        return Translations.INSTANCE.getString("generic_title_section_preferences");
    }

    public final String getTitleMyPage() {
        return Translations.INSTANCE.getString("generic_title_section_my_page");
    }

    public final String getTitleSectionConsents() {
        return Translations.INSTANCE.getString("generic_title_section_consents");
    }

    public final String getTitleConsentsPermissions() {
        return Translations.INSTANCE.getString("generic_title_granular_consents");
    }

    public final String getTitleMyPageSubText() {
        return Translations.INSTANCE.getString("generic_title_section_my_page_subtext");
    }

    public final String getNewsScreenHeader() {
        return Translations.INSTANCE.getString("news_screen_header");
    }

    /**
     * Coupon sharing texts: description, title, the user-not-found dialogue, the success dialogue
     * and the fail message.
     */
    public final String getShareCouponDescription() {
        return Translations.INSTANCE.getString("share_coupon_description");
    }

    public final String getShareCouponTitle() {
        return Translations.INSTANCE.getString("share_coupon_title");
    }

    /**
     * Same key as getShareCouponUserNotFoundDialogueDescription.
     */
    public final String getShareByUrlMessage() {
        return Translations.INSTANCE.getString("share_coupon_user_not_found_dialogue_description");
    }

    /**
     * Same key as getShareCouponUserNotFoundDialogueTitle.
     */
    public final String getShareByUrlTitle() {
        return Translations.INSTANCE.getString("share_coupon_user_not_found_dialogue_title");
    }

    public final String getSharedByAppMessage() {
        return Translations.INSTANCE.getString("share_coupon_success_dialogue_message");
    }

    public final String getSharedByAppTitle() {
        return Translations.INSTANCE.getString("share_coupon_success_dialogue_title");
    }

    public final String getShareFailMessage() {
        return Translations.INSTANCE.getString("share_coupon_fail_dialogue_message");
    }

    /**
     * Points label used on the sharing screen, separate from points_points_label.
     */
    public final String getSharePointsLabel() {
        return Translations.INSTANCE.getString("share_points_points_label");
    }

    public final String getShareStampsText() {
        return Translations.INSTANCE.getString("share_stamps_text");
    }

    public final String getShareStampsTitle() {
        return Translations.INSTANCE.getString("shrae_stamps_title");
    }

    public final String getShareCouponUserNotFoundDialogueDescription() {
        return Translations.INSTANCE.getString("share_coupon_user_not_found_dialogue_description");
    }

    public final String getShareCouponUserNotFoundDialogueTitle() {
        return Translations.INSTANCE.getString("share_coupon_user_not_found_dialogue_title");
    }

    /**
     * Text shown for a forced update.
     */
    public final String getForcedUpdate() {
        return Translations.INSTANCE.getString("forced_update");
    }

    /**
     * Have-code texts cover scanning, going to the card, entering a code, camera access, login,
     * success and error, each from its own key.
     */
    public final String getHaveCodeScan() {
        return Translations.INSTANCE.getString("have_code_scan");
    }

    public final String getHaveCodeScanTitle() {
        return Translations.INSTANCE.getString("have_code_scan_title");
    }

    public final String getHaveCodeGoToCard() {
        return Translations.INSTANCE.getString("have_a_code_gotocard");
    }

    public final String getHaveCodeIntroCode() {
        return Translations.INSTANCE.getString("have_code_intro_code");
    }

    public final String getHaveCodeCameraAccessTitle() {
        return Translations.INSTANCE.getString("have_code_camera_access_title");
    }

    public final String getHaveCodeCameraAccessMessage() {
        return Translations.INSTANCE.getString("have_code_camera_access");
    }

    public final String getHaveCodeIntroCodeTitle() {
        return Translations.INSTANCE.getString("have_code_intro_code_title");
    }

    public final String getHaveCodeLoginTitle() {
        return Translations.INSTANCE.getString("have_code_login_title");
    }

    public final String getHaveCodeLoginMessage() {
        return Translations.INSTANCE.getString("have_code_login_message");
    }

    public final String getHaveCodeSuccessMessage() {
        return Translations.INSTANCE.getString("have_code_success_message");
    }

    public final String getHaveCodeSuccessTitle() {
        return Translations.INSTANCE.getString("have_code_success_title");
    }

    public final String getHaveCodeErrorMessage() {
        return Translations.INSTANCE.getString("have_code_error_message");
    }

    public final String getHaveCodeErrorTitle() {
        return Translations.INSTANCE.getString("have_code_error_title");
    }

    /**
     * Header shown when the daily number of validations is exceeded.
     */
    public final String getScanDailyLimitHeader() {
        return Translations.INSTANCE.getString("LB_app_api_reject_daily_validations_exceeded_header");
    }

    /**
     * Scan-related texts for the no-upselling error and the use-current-plan label.
     */
    public final String getScanNoUpsellingError() {
        return Translations.INSTANCE.getString("no_upselling_error");
    }

    public final String getScanUseCurrentPlanLabel() {
        return Translations.INSTANCE.getString("use_current_plan_label");
    }

    /**
     * Reads generic_button_go_back, separate from generic_button_back read by getBack.
     */
    public final String getGoBack() {
        return Translations.INSTANCE.getString("generic_button_go_back");
    }

    /**
     * The scan button reads generic_button_wash, a key named for washing rather than scanning.
     */
    public final String getScanButton() {
        return Translations.INSTANCE.getString("generic_button_wash");
    }

    public final String getBack() {
        return Translations.INSTANCE.getString("generic_button_back");
    }

    public final String getScanMessageAllowCamera() {
        return Translations.INSTANCE.getString("generic_message_allow_camera");
    }

    /**
     * Receipt texts: the send button and six distinct forward-message keys for content, no-mail
     * content, message, no-mail, no-mail__1 and the no-mail title.
     */
    public final String getReceiptSend() {
        return Translations.INSTANCE.getString("generic_button_send_receipt");
    }

    public final String getReceiptForwardMessageContent() {
        return Translations.INSTANCE.getString("receipt_forward_message_content");
    }

    public final String getReceiptForwardMessageNoMailContent() {
        return Translations.INSTANCE.getString("receipt_forward_message_no_mail_content");
    }

    public final String getReceiptForwardMessage() {
        return Translations.INSTANCE.getString("receipt_forward_message");
    }

    public final String getReceiptForwardMessageNoMail() {
        return Translations.INSTANCE.getString("receipt_forward_message_no_mail");
    }

    public final String getReceiptForwardMessageNoMail1() {
        return Translations.INSTANCE.getString("receipt_forward_message_no_mail__1");
    }

    public final String getReceiptForwardMessageNoMailTitle() {
        return Translations.INSTANCE.getString("receipt_forward_message_no_mail_title");
    }

    /**
     * Sharing success and error title and message, four separate keys.
     */
    public final String getSharingSuccessTitle() {
        return Translations.INSTANCE.getString("sharing_success_title");
    }

    public final String getSharingSuccessMessage() {
        return Translations.INSTANCE.getString("sharing_success_message");
    }

    public final String getSharingErrorTitle() {
        return Translations.INSTANCE.getString("sharing_error_title");
    }

    public final String getSharingErrorMessage() {
        return Translations.INSTANCE.getString("sharing_error_message");
    }

    /**
     * Currency label for receipts, separate from the sign_currency key.
     */
    public final String getCurrencyLabel() {
        return Translations.INSTANCE.getString("receipts_currency_label");
    }

    public final String getCouldNotShare() {
        return Translations.INSTANCE.getString("could_not_share");
    }

    /**
     * No-internet texts read no_internet_ keys; these are separate from the
     * LB_app_api_no_internet_ keys used by the network error getters.
     */
    public final String getNoInternetErrorSubheader() {
        return Translations.INSTANCE.getString("no_internet_error_subheader");
    }

    public final String getNoInternetError() {
        return Translations.INSTANCE.getString("no_internet_error");
    }

    public final String getNoInternetScreenHeader() {
        return Translations.INSTANCE.getString("no_internet_screen_header");
    }

    /**
     * No-content screen texts come from three no_content_ keys.
     */
    public final String getNoContentErrorSubheader() {
        return Translations.INSTANCE.getString("no_content_error_subheader");
    }

    public final String getNoContentError() {
        return Translations.INSTANCE.getString("no_content_error");
    }

    public final String getNoContentScreenHeader() {
        return Translations.INSTANCE.getString("no_content_screen_header");
    }

    /**
     * Screen header and subheader for the general API error.
     */
    public final String getSomethingErrorScreenHeader() {
        return Translations.INSTANCE.getString("LB_app_api_general_error_screen_header");
    }

    public final String getGeneralErrorSubheader() {
        return Translations.INSTANCE.getString("LB_app_api_general_error_subheader");
    }

    public final String getGenericButtonAlternativeCamera() {
        return Translations.INSTANCE.getString("generic_button_alternative_camera");
    }

    /**
     * Makes two lookups, title then message, and joins them with one space, so the result always
     * contains that space even when one part is short: title "A" and message "B" give "A B".
     */
    public final String getErrorNoNetworkConnection() {
        return Translations.INSTANCE.getString("LB_app_api_no_internet_title") + " " + Translations.INSTANCE.getString("LB_app_api_no_internet_message");
    }

    /**
     * Returns only the message part of the pair above, without the title or the space.
     */
    public final String getErrorNoNetworkConnectionAlert() {
        return Translations.INSTANCE.getString("LB_app_api_no_internet_message");
    }

    public final String getGameHurryItemsLeft() {
        return Translations.INSTANCE.getString("game_hurry_items_left");
    }

    /**
     * Validation text for a birthday that is too young, separate from the age consent error key.
     */
    public final String getBirthdayTooYoung() {
        return Translations.INSTANCE.getString("LB_app_api_validation_birthday_too_young");
    }

    public final String getPromoCode() {
        return Translations.INSTANCE.getString("promo_code_label");
    }

    /**
     * Open and closed store states read LB_app_api_store_state_ keys; the maintenance and
     * permanent-closure getters below reuse keys already read by earlier store state getters.
     */
    public final String getStoreClosed() {
        return Translations.INSTANCE.getString("LB_app_api_store_state_closed");
    }

    public final String getStoreOpen() {
        return Translations.INSTANCE.getString("LB_app_api_store_state_open");
    }

    public final String getStoreTemporarilyClosed() {
        return Translations.INSTANCE.getString("LB_app_api_store_state_closed_maintenance");
    }

    public final String getStorePermanentlyClosed() {
        return Translations.INSTANCE.getString("LB_app_api_store_state_closed_permanently");
    }

    /**
     * Closed-all-day text for opening hours.
     */
    public final String getStoreClosedAllDay() {
        return Translations.INSTANCE.getString("closed_all_day");
    }

    /**
     * Same key as getGenericButtonShowMore.
     */
    public final String getStoreLoadMore() {
        return Translations.INSTANCE.getString("generic_button_show_more");
    }

    /**
     * Same key as apiErrorMessage("77") builds.
     */
    public final String getLBappApiError77() {
        return Translations.INSTANCE.getString("LB_app_api_error_77");
    }

    public final String getSkip() {
        return Translations.INSTANCE.getString("generic_button_skip");
    }

    /**
     * Shares its key with getButtonRegistration.
     */
    public final String getGenericButtonRegistration() {
        return Translations.INSTANCE.getString("generic_button_registration");
    }

    /**
     * Filter and sort texts: filter header and show-all, sort header and the default, liked,
     * expiring and new options.
     */
    public final String getFilterHeader() {
        return Translations.INSTANCE.getString("filter_header");
    }

    public final String getFilterShowAll() {
        return Translations.INSTANCE.getString("filter_show_all");
    }

    public final String getSortHeader() {
        return Translations.INSTANCE.getString("sort_header");
    }

    public final String getSortDefault() {
        return Translations.INSTANCE.getString("sort_by_default");
    }

    public final String getSortLiked() {
        return Translations.INSTANCE.getString("sort_liked");
    }

    public final String getSortExpiring() {
        return Translations.INSTANCE.getString("sort_expiring");
    }

    public final String getSortNew() {
        return Translations.INSTANCE.getString("sort_new");
    }

    /**
     * Text label for new items; getNewIcon reads an icon for the same idea through getIcon, a
     * separate lookup.
     */
    public final String getNewLabel() {
        return Translations.INSTANCE.getString("generic_new_label");
    }

    public final String getGenericButtonNext() {
        return Translations.INSTANCE.getString("generic_button_next");
    }

    public final String getSettings() {
        return Translations.INSTANCE.getString("generic_button_settings");
    }

    /**
     * Same key as getLabelMinutes.
     */
    public final String getGenericLabelMinutes() {
        return Translations.INSTANCE.getString("generic_label_minutes");
    }

    /**
     * Same key as getGenericLabelDistance.
     */
    public final String getLabelDistance() {
        return Translations.INSTANCE.getString("generic_label_distance");
    }

    public final String getGenericTitleSectionStores() {
        return Translations.INSTANCE.getString("generic_title_section_stores");
    }

    public final String getGenericTitleSectionMenu() {
        return Translations.INSTANCE.getString("generic_title_section_mey");
    }

    public final String getGenericLabelStamps() {
        return Translations.INSTANCE.getString("generic_label_stamps");
    }

    /**
     * Three separate contact keys: the bare contact_us, a section title and a button label;
     * getTitleContactUsSection reads the button key.
     */
    public final String getContactUs() {
        return Translations.INSTANCE.getString("contact_us");
    }

    public final String getTitleContactSection() {
        return Translations.INSTANCE.getString("generic_title_section_contact_us");
    }

    public final String getTitleContactUsSection() {
        return Translations.INSTANCE.getString("generic_button_contact_us");
    }

    public final String getTitleFriendReferalSection() {
        return Translations.INSTANCE.getString("generic_title_section_friend_referral");
    }

    /**
     * Continue, add-more and skip-registration buttons from generic_button_ keys.
     */
    public final String getContinueButton() {
        return Translations.INSTANCE.getString("generic_button_continue");
    }

    public final String getAddMoreButton() {
        return Translations.INSTANCE.getString("generic_button_add_more");
    }

    public final String getButtonSkipRegistration() {
        return Translations.INSTANCE.getString("generic_button_skip_registration");
    }

    /**
     * Message and button of the cancel-payment prompt.
     */
    public final String getCancelPaymentMessage() {
        return Translations.INSTANCE.getString("cancel_payment_message");
    }

    public final String getCancelPaymentButton() {
        return Translations.INSTANCE.getString("cancel_payment_button");
    }

    /**
     * This set of five section getters and the next set of five read the same keys one for one,
     * first through fourth plus more, so both sets always return identical text.
     */
    public final String getCirclekSectionFirst() {
        return Translations.INSTANCE.getString("generic_title_section_first");
    }

    public final String getCirclekSectionSecond() {
        return Translations.INSTANCE.getString("generic_title_section_second");
    }

    public final String getCirclekSectionThird() {
        return Translations.INSTANCE.getString("generic_title_section_third");
    }

    public final String getCirclekSectionFourth() {
        return Translations.INSTANCE.getString("generic_title_section_fourth");
    }

    public final String getCirclekSectionMore() {
        return Translations.INSTANCE.getString("generic_button_more");
    }

    public final String getPumaSectionFirst() {
        return Translations.INSTANCE.getString("generic_title_section_first");
    }

    public final String getPumaSectionSecond() {
        return Translations.INSTANCE.getString("generic_title_section_second");
    }

    public final String getPumaSectionThird() {
        return Translations.INSTANCE.getString("generic_title_section_third");
    }

    public final String getPumaSectionFourth() {
        return Translations.INSTANCE.getString("generic_title_section_fourth");
    }

    public final String getPumaSectionMore() {
        return Translations.INSTANCE.getString("generic_button_more");
    }

    /**
     * Month and weekday names each read one fixed key; nothing maps a month or day number to a
     * getter, so callers choose the getter themselves, and the order of declarations has no
     * effect.
     */
    public final String getFebruary() {
        return Translations.INSTANCE.getString("generic_february_label");
    }

    public final String getMondayName() {
        return Translations.INSTANCE.getString("generic_monday_label");
    }

    public final String getTuesdayName() {
        return Translations.INSTANCE.getString("generic_tuesday_label");
    }

    public final String getWednesdayName() {
        return Translations.INSTANCE.getString("generic_wednesday_label");
    }

    public final String getThursdayName() {
        return Translations.INSTANCE.getString("generic_thursday_label");
    }

    public final String getFridayName() {
        return Translations.INSTANCE.getString("generic_friday_label");
    }

    public final String getSaturdayName() {
        return Translations.INSTANCE.getString("generic_saturday_label");
    }

    public final String getSundayName() {
        return Translations.INSTANCE.getString("generic_sunday_label");
    }

    public final String getJanuary() {
        return Translations.INSTANCE.getString("generic_january_label");
    }

    public final String getMarch() {
        return Translations.INSTANCE.getString("generic_march_label");
    }

    public final String getApril() {
        return Translations.INSTANCE.getString("generic_april_label");
    }

    public final String getMay() {
        return Translations.INSTANCE.getString("generic_may_label");
    }

    public final String getJune() {
        return Translations.INSTANCE.getString("generic_june_label");
    }

    public final String getJuly() {
        return Translations.INSTANCE.getString("generic_july_label");
    }

    public final String getAugust() {
        return Translations.INSTANCE.getString("generic_august_label");
    }

    public final String getSeptember() {
        return Translations.INSTANCE.getString("generic_september_label");
    }

    public final String getOctober() {
        return Translations.INSTANCE.getString("generic_october_label");
    }

    public final String getNovember() {
        return Translations.INSTANCE.getString("generic_november_label");
    }

    public final String getDecember() {
        return Translations.INSTANCE.getString("generic_december_label");
    }

    /**
     * Refresh button and search bar placeholder.
     */
    public final String getRefresh() {
        return Translations.INSTANCE.getString("generic_button_refresh");
    }

    public final String getSearchBar() {
        return Translations.INSTANCE.getString("generic_search_bar");
    }

    /**
     * Meters and kilometers labels; deciding which unit applies is left to the caller.
     */
    public final String getMeters() {
        return Translations.INSTANCE.getString("generic_distance_meters_label");
    }

    public final String getKilometers() {
        return Translations.INSTANCE.getString("generic_distance_kilometers_label");
    }

    /**
     * Male and female labels for gender selection.
     */
    public final String getMaleLabel() {
        return Translations.INSTANCE.getString("gender_male_label");
    }

    public final String getFemaleLabel() {
        return Translations.INSTANCE.getString("gender_female_label");
    }

    /**
     * Text for an empty store list and the select-store label.
     */
    public final String getNoStores() {
        return Translations.INSTANCE.getString("generic_no_store");
    }

    public final String getStoreSelectLabel() {
        return Translations.INSTANCE.getString("generic_label_select_store");
    }

    /**
     * Shares its key with getButtonSend.
     */
    public final String getSend() {
        return Translations.INSTANCE.getString("generic_button_send");
    }

    /**
     * Consent agreement label, prompt and alert, read from granular consents keys.
     */
    public final String getLabelAgreement() {
        return Translations.INSTANCE.getString("my_page_button_label_granular_consents");
    }

    public final String getLabelConsentsPrompt() {
        return Translations.INSTANCE.getString("granular_consents_prompt");
    }

    public final String getGranularConsentAlert() {
        return Translations.INSTANCE.getString("granular_consent_alert");
    }

    public final String getButtonSave() {
        return Translations.INSTANCE.getString("generic_button_save");
    }

    /**
     * Shares its key with getConfirm.
     */
    public final String getButtonConfirm() {
        return Translations.INSTANCE.getString("generic_button_confirm");
    }

    public final String getButtonGoToCoupons() {
        return Translations.INSTANCE.getString("generic_button_go_to_coupons");
    }

    public final String getButtonLogIn() {
        return Translations.INSTANCE.getString("generic_button_log_in");
    }

    /**
     * Same key as getGenericButtonRegistration.
     */
    public final String getButtonRegistration() {
        return Translations.INSTANCE.getString("generic_button_registration");
    }

    public final String getButtonGoScan() {
        return Translations.INSTANCE.getString("generic_button_go_scan");
    }

    /**
     * Edit button, birthdate and edit-page title for the user's page.
     */
    public final String getMyPageEdit() {
        return Translations.INSTANCE.getString("generic_button_edit");
    }

    public final String getMyPageBirthday() {
        return Translations.INSTANCE.getString("my_page_birthdate");
    }

    public final String getEditPageLabel() {
        return Translations.INSTANCE.getString("generic_title_section_edit_my_page");
    }

    /**
     * Action buttons for directions, invite, call, buy and delete.
     */
    public final String getDirectionLabel() {
        return Translations.INSTANCE.getString("generic_button_direction");
    }

    public final String getButtonInvite() {
        return Translations.INSTANCE.getString("generic_button_invite");
    }

    public final String getButtonCall() {
        return Translations.INSTANCE.getString("generic_button_call");
    }

    public final String getBuyButton() {
        return Translations.INSTANCE.getString("generic_button_buy");
    }

    public final String getDeleteButton() {
        return Translations.INSTANCE.getString("generic_button_delete");
    }

    /**
     * Refer-a-friend button key, separate from the menu label; the refer title, more-friends,
     * email, promo and subtitle texts follow.
     */
    public final String getReferAFriend() {
        return Translations.INSTANCE.getString("generic_button_refer_a_friend");
    }

    public final String getReferTitle() {
        return Translations.INSTANCE.getString("refer_title");
    }

    public final String getReferMoreFriends() {
        return Translations.INSTANCE.getString("refer_more_friends");
    }

    public final String getEnterEmailLabel() {
        return Translations.INSTANCE.getString("generic_label_enter_mail");
    }

    public final String getRecruitFriendPromoHeader() {
        return Translations.INSTANCE.getString("recruit_friend_promo_header");
    }

    public final String getRecruitFriendPromoSubHeader() {
        return Translations.INSTANCE.getString("recruit_friend_promo_subheader");
    }

    /**
     * Text shown when a coupon is activated.
     */
    public final String getCouponActivated() {
        return Translations.INSTANCE.getString("coupon_activated");
    }

    public final String getReferSubTitle() {
        return Translations.INSTANCE.getString("refer_subtitle");
    }

    public final String getButtonActivation() {
        return Translations.INSTANCE.getString("generic_button_activate");
    }

    public final String getDone() {
        return Translations.INSTANCE.getString("generic_button_done");
    }

    /**
     * Wash flow texts; getReadyWash reads the bare key ready, while getReady reads
     * generic_button_ready, so the two are separate entries.
     */
    public final String getStartWashButton() {
        return Translations.INSTANCE.getString("start_wash_button");
    }

    public final String getReadyWash() {
        return Translations.INSTANCE.getString("ready");
    }

    /**
     * Redeem button and success title and body, plus a separate success message key.
     */
    public final String getRedeemButton() {
        return Translations.INSTANCE.getString("redeem_button");
    }

    public final String getRedeemSuccessTitle() {
        return Translations.INSTANCE.getString("redeem_success_title");
    }

    public final String getRedeemSuccessBody() {
        return Translations.INSTANCE.getString("redeem_success_body");
    }

    public final String getReadyToWash() {
        return Translations.INSTANCE.getString("ready_to_wash");
    }

    public final String getReady() {
        return Translations.INSTANCE.getString("generic_button_ready");
    }

    public final String getCancelWash() {
        return Translations.INSTANCE.getString("cancel");
    }

    /**
     * Share stamps success and error title and message.
     */
    public final String getShareStampsSuccessTitle() {
        return Translations.INSTANCE.getString("share_stamps_success_title");
    }

    public final String getShareStampsSuccessMessage() {
        return Translations.INSTANCE.getString("share_stamps_success_message");
    }

    public final String getShareStampsErrorTitle() {
        return Translations.INSTANCE.getString("share_stamps_error_title");
    }

    public final String getShareStampsErrorMessage() {
        return Translations.INSTANCE.getString("share_stamps_error_message");
    }

    public final String getRedeemSuccessMessage() {
        return Translations.INSTANCE.getString("reedem_success_message");
    }

    public final String getVippsNotFound() {
        return Translations.INSTANCE.getString("vipps_not_found");
    }

    /**
     * PIN texts for the code being on its way and for a received SMS.
     */
    public final String getPinOnItsWayMessage() {
        return Translations.INSTANCE.getString("pin_on_its_way");
    }

    public final String getPinReceivedSms() {
        return Translations.INSTANCE.getString("pin_received_sms");
    }

    /**
     * Label for the rolling period.
     */
    public final String getRollingPeriod() {
        return Translations.INSTANCE.getString("rolling_period");
    }

    /**
     * Receipt texts use two key families, receipts_ and receipt_, so total and taxes each exist
     * twice as separate entries.
     */
    public final String getReceiptsTotal() {
        return Translations.INSTANCE.getString("receipts_total");
    }

    public final String getReceiptsTaxes() {
        return Translations.INSTANCE.getString("receipts_taxes");
    }

    public final String getReceiptTotal() {
        return Translations.INSTANCE.getString("receipt_total");
    }

    public final String getReceiptTaxes() {
        return Translations.INSTANCE.getString("receipt_taxes");
    }

    /**
     * Rebates read from the plural receipts_ family.
     */
    public final String getReceiptRebates() {
        return Translations.INSTANCE.getString("receipts_rebates");
    }

    public final String getReceiptPaymentEnding() {
        return Translations.INSTANCE.getString("receipt_payment_ending");
    }

    public final String getReceiptQuantity() {
        return Translations.INSTANCE.getString("receipt_quantity");
    }

    /**
     * Opening hours label and closed label, separate from the store state keys.
     */
    public final String getStoreOpeningLabel() {
        return Translations.INSTANCE.getString("generic_openinghours_label");
    }

    public final String getStoreClosedLabel() {
        return Translations.INSTANCE.getString("generic_openinghours_closed_label");
    }

    /**
     * Same key as getSend.
     */
    public final String getButtonSend() {
        return Translations.INSTANCE.getString("generic_button_send");
    }

    /**
     * Same key as getButtonConfirm.
     */
    public final String getConfirm() {
        return Translations.INSTANCE.getString("generic_button_confirm");
    }

    /**
     * Error text for a PIN.
     */
    public final String getPinError() {
        return Translations.INSTANCE.getString("pin_error");
    }

    /**
     * Close and OK buttons from generic_button_ keys.
     */
    public final String getClose() {
        return Translations.INSTANCE.getString("generic_button_close");
    }

    public final String getOk() {
        return Translations.INSTANCE.getString("generic_button_ok");
    }

    public final String getStoreDetails() {
        return Translations.INSTANCE.getString("store_details");
    }

    /**
     * Uses getIcon rather than getString, so this value comes from the icon lookup; it gives the
     * same result as getStoreIcon("new").
     */
    public final String getNewIcon() {
        return Translations.INSTANCE.getIcon("new");
    }

    /**
     * Passes type unchanged as the icon key after rejecting null.
     */
    public final String getStoreIcon(String type) {
        Intrinsics.checkNotNullParameter(type, "type");
        return Translations.INSTANCE.getIcon(type);
    }

    /**
     * Passes type unchanged to the link lookup after rejecting null.
     */
    public final String getSocialLink(String type) {
        Intrinsics.checkNotNullParameter(type, "type");
        return Translations.INSTANCE.getLink(type);
    }

    /**
     * The state or country that the navigation query puts before a store's street address, made
     * from the build flavor's country: "latvia" gives "Latvia, ". An empty country gives "".
     */
    public final String getStateOrCountry(String country) {
        // Throws on null before the empty check, so a null country never reaches the formatting.
        Intrinsics.checkNotNullParameter(country, "country");
        // Needed because charAt(0) on an empty string throws StringIndexOutOfBoundsException.
        if (country.isEmpty()) {
            return "";
        }
        // Uppercases only the first char and keeps the rest as given: "latvia" becomes "Latvia, "
        // and "LATVIA" stays "LATVIA, ". The char plus the substring concatenates as text because
        // the right operand is a String.
        return Character.toUpperCase(country.charAt(0)) + country.substring(1) + ", ";
    }
}
