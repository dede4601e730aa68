/*
 * Keeps a search sort mode and three lists of career, category and tag filters, stores them by key
 * through PreferenceHelper and passes them as a Parcelable. Each setter and reset stores its value
 * and then tells the registered listener, passing this filter, while copyFrom changes fields
 * without telling it. The default state is SORT_BY_NONE with all three lists null, and load
 * returns it when nothing is stored under the key. buildSortParams is static and turns a sort mode
 * into request parameters, independent of any instance.
 */
package com.mingle.twine.models;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.mingle.global.utils.Log;
import com.mingle.twine.TwineApplication;
import com.mingle.twine.preferences.PreferenceHelper;
import com.mingle.twine.session.UserSession;
import com.mingle.twine.models.twine.onboarding.iam.IAmCustomField;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchFilter implements Parcelable {
    private static final String TAG = SearchFilter.class.getSimpleName();

    private int mSortBy;
    private List<String> mCareerFilter;
    private List<String> mCategoryFilter;
    private List<String> mTagFilter;

    /**
     * Only one listener is held and setting another replaces it; it is not written to the parcel,
     * so a filter rebuilt from a parcel has none.
     */
    private OnFilterChangeListener mListener;

    /**
     * Private, so outside code checks for it through isSortNone or isEmptyFilter;
     * SORT_BY_RELEVANCE is 0 and counts as a chosen sort, not as none.
     */
    private static final int SORT_BY_NONE = -1;
    public static final int SORT_BY_RELEVANCE = 0;
    public static final int SORT_BY_AZ = 1;
    public static final int SORT_BY_ZA = 2;
    public static final int SORT_BY_I_AM = 3;

    public static interface OnFilterChangeListener {
        void onFilterChanged(SearchFilter filter);
    }

    private SearchFilter(int sortBy, List<String> careerFilter, List<String> categoryFilter, List<String> tagFilter) {
        mSortBy = sortBy;
        mCareerFilter = careerFilter;
        mCategoryFilter = categoryFilter;
        mTagFilter = tagFilter;
    }

    private static SearchFilter ofDefault() {
        return new SearchFilter(SORT_BY_NONE, null, null, null);
    }

    public static SearchFilter load(Context context, String key) {
        SearchFilter filter = PreferenceHelper.getSearchFilter(context, key);
        return filter == null ? ofDefault() : filter;
    }

    public static void save(Context context, SearchFilter filter, String key) {
        PreferenceHelper.saveSearchFilter(context, filter, key);
    }

    public void copyFrom(SearchFilter other) {
        // The list objects are shared with other, not copied, so later changes to a list's
        // contents show in both filters; no listener is told.
        mCareerFilter  = other.getCareerFilter();
        mCategoryFilter = other.getCategoryFilter();
        mTagFilter = other.getTagFilter();

        mSortBy = other.mSortBy;
    }

    public void reset() {
        mSortBy = SORT_BY_NONE;
        mCareerFilter  = null;
        mCategoryFilter = null;
        mTagFilter = null;

        // One notification for the whole reset, sent only after every field is back to its
        // default.
        notifyListener();
    }

    public void setListener(OnFilterChangeListener listener) {
        mListener = listener;
    }

    public void clearListener() {
        mListener = null;
    }

    public int getSortBy() {
        return mSortBy;
    }

    public void setSortBy(int sortBy) {
        mSortBy = sortBy;
        notifyListener();
    }

    public void notifyListener() {
        if (mListener != null) {
            mListener.onFilterChanged(this);
        }
    }

    public List<String> getCareerFilter() {
        return mCareerFilter;
    }

    public void setCareerFilter(List<String> careerFilter) {
        mCareerFilter = careerFilter;

        notifyListener();
    }

    public List<String> getCategoryFilter() {
        return mCategoryFilter;
    }

    public void setCategoryFilter(List<String> categoryFilter) {
        mCategoryFilter = categoryFilter;

        notifyListener();
    }

    public List<String> getTagFilter() {
        return mTagFilter;
    }

    public void setTagFilter(List<String> tagFilter) {
        mTagFilter = tagFilter;

        notifyListener();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.mSortBy);
        // A null list is written as a null marker and createStringArrayList turns it back into
        // null, so unset lists stay null rather than becoming empty.
        dest.writeStringList(this.mCareerFilter);
        dest.writeStringList(this.mCategoryFilter);
        dest.writeStringList(this.mTagFilter);
    }

    private SearchFilter(Parcel in) {
        this.mSortBy = in.readInt();
        this.mCareerFilter = in.createStringArrayList();
        this.mCategoryFilter = in.createStringArrayList();
        this.mTagFilter = in.createStringArrayList();
    }

    public static final Parcelable.Creator<SearchFilter> CREATOR = new Parcelable.Creator<SearchFilter>() {
        @Override
        public SearchFilter createFromParcel(Parcel source) {
            return new SearchFilter(source);
        }

        @Override
        public SearchFilter[] newArray(int size) {
            return new SearchFilter[size];
        }
    };

    public boolean isEmptyFilter() {
        Log.info(TAG, "mSortBy: " + this.mSortBy);
        // Empty lists count the same as null. Example: sort none with an empty career list gives
        // true; the same filter sorted by relevance (0) gives false.
        return this.mSortBy == SORT_BY_NONE
                && (this.mCareerFilter == null || this.mCareerFilter.isEmpty())
                && (this.mCategoryFilter == null || this.mCategoryFilter.isEmpty())
                && (this.mTagFilter == null || this.mTagFilter.isEmpty());
    }

    public boolean isSortNone() {
        return mSortBy == SORT_BY_NONE;
    }

    public static Map<String, String> buildSortParams(int sortBy) {
        Map<String, String> params = new HashMap<>();

        // SORT_BY_RELEVANCE, SORT_BY_NONE and unknown values reach default and give an empty map.
        // Example: SORT_BY_ZA yields one entry, "sort_conditions[name.lower_case_sort]" = "desc".
        switch (sortBy) {
            case SORT_BY_AZ:
                params.put("sort_conditions[name.lower_case_sort]", "asc");
                break;
            case SORT_BY_ZA:
                params.put("sort_conditions[name.lower_case_sort]", "desc");
                break;
            case SORT_BY_I_AM:
                // Needs isIAmEnabled() true, a non-null session getIAm() and a
                // findNonEditableSpecialField result with a non-empty name, otherwise the map
                // stays empty. Example: a field named "role" gives "sort_conditions[role]" =
                // "asc".
                if (TwineApplication.getInstance().isIAmEnabled() && UserSession.getInstance().getIAm() != null) {
                    IAmCustomField iAmCustomField = UserSession.getInstance().getIAm().findNonEditableSpecialField();
                    if (iAmCustomField != null && !TextUtils.isEmpty(iAmCustomField.getName())) {
                        params.put(String.format("sort_conditions[%s]", iAmCustomField.getName()), "asc");
                    }
                }
                break;
            default:
                break;
        }

        return params;
    }
}
