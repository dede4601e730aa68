/*
 * Feeds an expandable side menu where each HubMenuCategory is a parent row and its HubSubAppInfo
 * entries are child rows. ExpandableRecyclerAdapter holds the category list and calls the create
 * and bind hooks here. addSubApp, removeSubApp and updateSubApp change that same list in place,
 * then report the exact parent or child positions so only the affected rows are redrawn.
 */
package com.mingle.hub.views.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.honestyapps.GameRev.R;
import com.mingle.hub.HubActivity;
import com.mingle.hub.delegates.OnSideMenuListener;
import com.mingle.hub.interfaces.Parent;
import com.mingle.hub.models.HubMenuCategory;
import com.mingle.hub.models.HubSubAppInfo;
import com.mingle.hub.views.adapters.sidemenu.ExpandableRecyclerAdapter;
import com.mingle.hub.views.adapters.viewholder.sidemenu.ChildViewHolder;
import com.mingle.hub.views.adapters.viewholder.sidemenu.MenuCategoryViewHolder;
import com.mingle.hub.views.adapters.viewholder.sidemenu.ParentViewHolder;
import com.mingle.hub.views.adapters.viewholder.sidemenu.SubAppViewHolder;
import com.mingle.twine.FeatureFlags;
import com.mingle.twine.utils.AppUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SideMenuAdapter extends ExpandableRecyclerAdapter {

    private Context context;
    /**
     * The reference is weak so the adapter does not keep the activity alive. get() can return null
     * once the activity is collected, and that null is passed on to SubAppViewHolder.bind.
     */
    private WeakReference<HubActivity> activityRef;
    private LayoutInflater inflater;
    private OnSideMenuListener listener;

    public SideMenuAdapter(Context context, HubActivity activity, List<HubMenuCategory> parentList, OnSideMenuListener listener) {
        super(parentList);
        this.context = context;
        this.activityRef = new WeakReference<>(activity);
        // One inflater, built from the constructor context, is reused for every row.
        this.inflater = LayoutInflater.from(context);
        this.listener = listener;
    }

    @Override
    public ParentViewHolder onCreateParentViewHolder(ViewGroup parent, int viewType) {
        return createCategoryViewHolder(parent, viewType);
    }

    @Override
    public ChildViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
        return createSubAppViewHolder(parent, viewType);
    }

    @Override
    public void onBindParentViewHolder(ParentViewHolder parentViewHolder, int position, Parent parent) {
        bindCategoryViewHolder((MenuCategoryViewHolder) parentViewHolder, position, (HubMenuCategory) parent);
    }

    @Override
    public void onBindChildViewHolder(ChildViewHolder childViewHolder, int parentPosition, int childPosition, Object child) {
        bindSubAppViewHolder((SubAppViewHolder) childViewHolder, parentPosition, childPosition, (HubSubAppInfo) child);
    }

    public MenuCategoryViewHolder createCategoryViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.view_hub_category_item, parent, false);
        return new MenuCategoryViewHolder(view);
    }

    public SubAppViewHolder createSubAppViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.view_hub_sub_app_info_item, parent, false);
        // Each sub-app holder is given the OnSideMenuListener when it is created.
        return new SubAppViewHolder(view, listener);
    }

    public void bindCategoryViewHolder(MenuCategoryViewHolder holder, int position, HubMenuCategory category) {
        holder.bind(category);
    }

    public void bindSubAppViewHolder(SubAppViewHolder holder, int parentPosition, int childPosition, HubSubAppInfo subAppInfo) {
        holder.bind(activityRef.get(), subAppInfo);
    }


    /**
     * Puts a sub-app into a category chosen by build mode, matching category names without regard
     * to case. If the category exists, the app is appended as its last child. Otherwise a new
     * one-item category is appended as the last parent.
     */
    public void addSubApp(HubSubAppInfo subAppInfo) {
        List<HubMenuCategory> allCategories = getParentList();
        HubMenuCategory menuCategory = null;

        if (FeatureFlags.isHubApp()) {
            String category;
            // In hub builds the app's location names its category. When the location is null or
            // empty, the downloaded label is used instead.
            if (!TextUtils.isEmpty(subAppInfo.getLocation())) {
                category = subAppInfo.getLocation();
            } else {
                category = context.getString(R.string.tw_hub_downloaded);
            }

            for (int i = 0; i < allCategories.size(); i++) {
                if (allCategories.get(i).getName().equalsIgnoreCase(category)) {
                    menuCategory = allCategories.get(i);
                    menuCategory.getHubSubAppInfos().add(subAppInfo);
                    // The child index is size - 1 because the app was just appended; e.g. a
                    // category that held 3 apps reports child 3 inserted. The parent row is then
                    // refreshed as well.
                    notifyChildInserted(i, menuCategory.getHubSubAppInfos().size() - 1);
                    notifyParentChanged(i);
                    break;
                }
            }

            if (menuCategory == null) {
                menuCategory = new HubMenuCategory();
                menuCategory.setName(category);
                // The list is wrapped in an ArrayList because singletonList is fixed-size, and
                // later adds and removes change this list in place.
                menuCategory.setHubSubAppInfos(new ArrayList<>(Collections.singletonList(subAppInfo)));
                allCategories.add(menuCategory);
                notifyParentInserted(allCategories.size() - 1);
            }

        } else {
            // Outside hub builds, every added app goes to the single events-and-conferences
            // category, which is created on first use.
            for (int i = 0; i < allCategories.size(); i++) {
                if (allCategories.get(i).getName().equalsIgnoreCase(context.getString(R.string.tw_hub_events_and_conferences))) {
                    menuCategory = allCategories.get(i);
                    menuCategory.getHubSubAppInfos().add(subAppInfo);
                    notifyChildInserted(i, menuCategory.getHubSubAppInfos().size() - 1);
                    notifyParentChanged(i);
                    break;
                }
            }

            if (menuCategory == null) {
                menuCategory = new HubMenuCategory();
                menuCategory.setName(context.getString(R.string.tw_hub_events_and_conferences));
                menuCategory.setHubSubAppInfos(new ArrayList<>(Collections.singletonList(subAppInfo)));
                allCategories.add(menuCategory);
                notifyParentInserted(allCategories.size() - 1);
            }
        }

    }

    /**
     * From each category, removes the last child whose name matches without regard to case. If
     * that leaves the category empty, the category is dropped too. Null input is ignored.
     */
    public void removeSubApp(HubSubAppInfo subAppInfo) {
        if (subAppInfo != null) {
            List<HubMenuCategory> allCategories = getParentList();
            // Walking the categories from the end means that removing category i does not shift
            // the indexes still to be visited.
            for (int i = allCategories.size() - 1; i >= 0; i--) {
                List<HubSubAppInfo> hubSubAppInfos = allCategories.get(i).getHubSubAppInfos();
                if (!AppUtils.isCollectionEmpty(hubSubAppInfos)) {
                    for (int j = hubSubAppInfos.size() - 1; j >= 0; j--) {
                        if (subAppInfo.getName().equalsIgnoreCase(hubSubAppInfos.get(j).getName())) {
                            hubSubAppInfos.remove(j);
                            notifyChildRemoved(i, j);
                            // An emptied category is removed and reported as a removed parent
                            // right after its child removal. Otherwise the parent row is rebound.
                            if (hubSubAppInfos.size() == 0) {
                                allCategories.remove(i);
                                notifyParentRemoved(i);
                            } else {
                                notifyParentChanged(i);
                            }
                            break;
                        }
                    }
                }
            }
        }
    }

    /**
     * In each category, rebinds the first child whose name matches without regard to case. The
     * list itself is not changed, so the row redraws from the HubSubAppInfo already stored there.
     */
    public void updateSubApp(HubSubAppInfo subAppInfo) {
        if (subAppInfo != null) {
            List<HubMenuCategory> allCategories = getParentList();
            for (int i = 0; i < allCategories.size(); i++) {
                List<HubSubAppInfo> hubSubAppInfos = allCategories.get(i).getHubSubAppInfos();
                if (!AppUtils.isCollectionEmpty(hubSubAppInfos)) {
                    for (int j = 0; j < hubSubAppInfos.size(); j++) {
                        if (subAppInfo.getName().equalsIgnoreCase(hubSubAppInfos.get(j).getName())) {
                            notifyChildChanged(i, j);
                            break;
                        }
                    }
                }
            }
        }
    }

}
