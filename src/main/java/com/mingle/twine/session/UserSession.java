package com.mingle.twine.session;

import com.mingle.twine.models.twine.onboarding.Onboarding;
import com.mingle.twine.models.twine.onboarding.iam.IAm;

import java.util.ArrayList;

/**
 * What the server told this run of the app before and around sign-in: the onboarding answer (the
 * event's settings and features), the "I am" form, and the search options taken from the
 * onboarding answer. Kept in memory only; a new start asks the server again.
 */
public class UserSession {

    private static UserSession instance;

    private Onboarding onboarding;
    private IAm iAm;
    private SearchOptions searchOptions;

    public static synchronized UserSession getInstance() {
        if (instance == null) {
            instance = new UserSession();
        }
        return instance;
    }

    public Onboarding getOnboarding() {
        return onboarding;
    }

    /**
     * The search options follow the answer: its categories, none selected. An answer without
     * categories leaves no search options.
     */
    public void setOnboarding(Onboarding onboarding) {
        this.onboarding = onboarding;
        if (onboarding != null && onboarding.getCategories() != null && !onboarding.getCategories().isEmpty()) {
            searchOptions = new SearchOptions(onboarding.getCategories());
        } else {
            searchOptions = null;
        }
    }

    public IAm getIAm() {
        return iAm;
    }

    public void setIAm(IAm iAm) {
        this.iAm = iAm;
    }

    public SearchOptions getSearchOptions() {
        return searchOptions;
    }

    /**
     * Forgets everything the server told this session, as after a log out.
     */
    public void clear() {
        onboarding = null;
        iAm = null;
        searchOptions = null;
    }

    public static class SearchOptions {
        private final ArrayList<String> categories;
        private final ArrayList<String> selectedCategories = new ArrayList<>();

        SearchOptions(ArrayList<String> categories) {
            this.categories = new ArrayList<>(categories);
        }

        public ArrayList<String> getCategories() {
            return categories;
        }

        public ArrayList<String> getSelectedCategories() {
            return selectedCategories;
        }
    }
}
