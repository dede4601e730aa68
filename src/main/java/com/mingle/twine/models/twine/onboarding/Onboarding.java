/*
 * Holds an event's onboarding settings as Gson reads them: age range, careers and categories, bank
 * and ticket data, feature switches and custom profile field settings. Fields marked
 * @SerializedName map snake_case keys onto camelCase names, and the rest are named after their
 * keys directly. Only some fields have getters. careers, bank_info, emailEnabled, isCommunity,
 * onboardingButtons, availableGender, availableLookingFor and eula_required have none here.
 */
package com.mingle.twine.models.twine.onboarding;

import com.google.gson.annotations.SerializedName;
import com.mingle.twine.models.BankInfo;
import com.mingle.twine.models.FeaturesEnabled;
import com.mingle.twine.models.TicketInfo;
import com.mingle.twine.models.UserCustomInfoSettings;

import java.util.ArrayList;

public class Onboarding {

    private String age_range;

    private ArrayList<String> careers;
    private ArrayList<String> categories;
    /**
     * A single BankInfo under the key bank_info, separate from the bankInfos list under
     * bank_infos. Only the list has a getter.
     */
    private BankInfo bank_info;
    @SerializedName("group_chat_enabled")
    private boolean groupChatEnabled;

    @SerializedName("features_enabled")
    private FeaturesEnabled featuresEnabled;

    @SerializedName("email_enabled")
    private boolean emailEnabled;

    @SerializedName("is_community")
    private boolean isCommunity;

    @SerializedName("onboarding_buttons")
    private ArrayList<String> onboardingButtons;

    @SerializedName("password_required")
    private boolean passwordRequired;

    @SerializedName("available_gender")
    private ArrayList<String> availableGender;

    @SerializedName("available_looking_for")
    private ArrayList<String> availableLookingFor;

    @SerializedName("user_custom_info_fields")
    private UserCustomInfoSettings userCustomInfoFields;

    @SerializedName("ticket_info")
    private ArrayList<TicketInfo> ticketInfo;

    @SerializedName("bank_infos")
    private ArrayList<BankInfo> bankInfos;

    private boolean eula_required;

    /**
     * The event's settings as the server keeps them, stored as they come.
     */
    private String config;

    /**
     * "hubId,subAppId" of the event in the hub.
     */
    private String hub_sub_app_ids;

    /**
     * Leaves every field at its default: null for objects and false for booleans, until Gson fills
     * the ones present in the JSON.
     */
    public Onboarding() {
    }

    public String getConfig() {
        return this.config;
    }

    /**
     * Returns the combined string unparsed; it is not split into its two ids here.
     */
    public String getHubSubAppIds() {
        return this.hub_sub_app_ids;
    }

    public ArrayList<String> getCategories() {
        return this.categories;
    }

    public UserCustomInfoSettings getUserCustomInfoFields() {
        return userCustomInfoFields;
    }

    public String getAgeRange() {
        return this.age_range;
    }

    public ArrayList<BankInfo> getBankInfos() {
        return this.bankInfos;
    }

    public ArrayList<TicketInfo> getTicketInfo() {
        return this.ticketInfo;
    }

    public boolean isPasswordRequired() {
        return this.passwordRequired;
    }

    public boolean isGroupChatEnabled() {
        return this.groupChatEnabled;
    }

    public FeaturesEnabled getFeaturesEnabled() {
        return this.featuresEnabled;
    }

}
