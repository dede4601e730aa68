/*
 * Builds an editable form of custom profile fields and writes the edited values back. The
 * constructor first copies stored values from UserCustomInfo into the field models. Each field
 * then gets a row chosen by its type and whether it is displayable, and the holders receive the
 * shared listener. validate checks that required fields have values and shows a dialog for the
 * first one that is missing. buildInfoJson puts the current values back into the same
 * UserCustomInfo object and returns its string form. It does no checking of its own.
 */
package com.mingle.twine.views.adapters.customfield;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.honestyapps.GameRev.R;
import com.mingle.twine.databinding.CustomFieldPlainTextBinding;
import com.mingle.twine.databinding.ViewEmptyItemBinding;
import com.mingle.twine.databinding.ViewEditCustomInfoTypeIntegerBinding;
import com.mingle.twine.databinding.ViewEditCustomInfoTypeSelectBinding;
import com.mingle.twine.models.maps.UserCustomInfo;
import com.mingle.twine.models.twine.onboarding.iam.IAmCustomField;
import com.mingle.twine.utils.AppUtils;
import com.mingle.twine.utils.DialogHelper;
import com.mingle.twine.views.adapters.viewholder.FeedItemViewHolder;
import com.mingle.twine.views.adapters.viewholder.customfield.PlainCustomFieldViewHolder;
import com.mingle.twine.views.adapters.viewholder.customfield.SpinnerCustomFieldViewHolder;
import com.mingle.twine.views.adapters.viewholder.customfield.TextCustomFieldViewHolder;
import com.mingle.twine.views.adapters.viewholder.listenter.userprofiles.EditCustomFieldViewHolderListener;

import java.util.ArrayList;

public class CustomInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private UserCustomInfo customInfo;
    private FragmentManager fragmentManager;
    private ArrayList<IAmCustomField> fields;
    private boolean isCompanyProfile;
    private EditCustomFieldViewHolderListener listener;

    public CustomInfoAdapter(Context context, FragmentManager fragmentManager,
                             UserCustomInfo customInfo, boolean isCompanyProfile, ArrayList<IAmCustomField>
                                     fields,
                             EditCustomFieldViewHolderListener listener) {
        this.context = context;
        this.fragmentManager = fragmentManager;
        this.customInfo = customInfo;
        this.isCompanyProfile = isCompanyProfile;
        this.fields = fields;
        this.listener = listener;

        // Runs before any row is bound, so the holders see stored values from the first bind.
        applyExistingValues();
    }

    private void applyExistingValues() {
        // Nothing is copied when there are no fields or no customInfo. Only non-empty stored
        // values overwrite a field. For example, a stored "age" → "30" sets the field named "age"
        // to "30", while an empty stored value leaves the field's existing value unchanged.
        if (AppUtils.isCollectionEmpty(fields))
            return;

        if (customInfo == null)
            return;

        for (IAmCustomField field : fields) {
            String value = customInfo.getStringOrNull(field.getName());
            if (!TextUtils.isEmpty(value)) {
                field.setValue(value);
            }
        }
    }

    // view types: 0 text, 1 integer, 2 select, 3 empty
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        RecyclerView.ViewHolder viewHolder;
        ViewDataBinding binding;
        // Types 0, 1 and 2 each pair a layout with the binding class the holder expects. The casts
        // hold only while each layout generates that binding type.
        if (viewType
                == 0) {
            binding = DataBindingUtil.inflate(inflater, R.layout.view_edit_custom_info_type_text,
                    parent, false);
            viewHolder = new PlainCustomFieldViewHolder((CustomFieldPlainTextBinding) binding, listener);
        } else if (viewType == 1) {
            binding = DataBindingUtil.inflate(inflater, R.layout.view_edit_custom_info_type_integer,
                    parent, false);
            viewHolder = new TextCustomFieldViewHolder((ViewEditCustomInfoTypeIntegerBinding) binding, listener);
        } else if (viewType == 2) {
            binding = DataBindingUtil.inflate(inflater, R.layout.view_edit_custom_info_type_select, parent, false);
            viewHolder = new SpinnerCustomFieldViewHolder((ViewEditCustomInfoTypeSelectBinding) binding,
                    fragmentManager, listener);
        } else {
            // Type 3 covers hidden fields and unknown types. It shows the empty item layout, which
            // is cast to ViewEmptyItemBinding.
            binding = DataBindingUtil.inflate(inflater, R.layout.view_empty_item, parent, false);
            viewHolder = new FeedItemViewHolder((ViewEmptyItemBinding) binding);
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        IAmCustomField field = fields.get(position);

        // Dispatch is by holder class, so FeedItemViewHolder rows (type 3) are left unbound.
        if (holder instanceof PlainCustomFieldViewHolder) {
            ((PlainCustomFieldViewHolder) holder).bind(field);
        } else if (holder instanceof TextCustomFieldViewHolder) {
            ((TextCustomFieldViewHolder) holder).bind(field);
        } else if (holder instanceof SpinnerCustomFieldViewHolder) {
            ((SpinnerCustomFieldViewHolder) holder).bind(field);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Type names are matched without regard to case, so "Select" gives 2. A field that is not
        // displayable, or has an unknown type such as "date", gives 3.
        if (fields.get(position).isDisplayable()) {

            if ("text"
                    .equalsIgnoreCase(fields.get(position).getType())) {
                return 0;
            } else if ("integer"
                    .equalsIgnoreCase(fields.get(position).getType())) {
                return 1;
            } else if ("select"
                    .equalsIgnoreCase(fields.get(position).getType())) {
                return 2;
            }
        }
        return 3;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder and getItemViewType are never
        // called and never read a null list.
        return fields != null ? fields.size() : 0;
    }

    public boolean validate() {
        // Only fields that are editable, not special, and of type text, integer or select must be
        // non-empty. Displayability is not checked. The loop stops at the first empty field, so at
        // most one dialog appears, and it names that field's display name.
        for (IAmCustomField field : fields) {
            if (!field.isSpecial() && field.isEditable()) {
                if ("text"
                        .equalsIgnoreCase(field.getType())
                        || "integer"
                        .equalsIgnoreCase(field.getType())
                        || "select"
                        .equalsIgnoreCase(field.getType())) {
                    if (TextUtils.isEmpty(field.getValue())) {
                        DialogHelper.showMessage(context, "",
                                context.getString(R.string.tw_edit_profile_invalid_custom_info, field.getDisplayName()), null);
                        return false;
                    }
                }
            }
        }

        return true;
    }

    public String buildInfoJson() {
        // Stays null when there is no customInfo. Fields with empty values are skipped, so a key
        // already present in customInfo keeps its old value.
        String infoStr = null;
        if (customInfo != null) {
            if (!AppUtils.isCollectionEmpty(fields)) {
                for (IAmCustomField field : fields) {
                    if (!TextUtils.isEmpty(field.getValue())) {
                        // On a company profile, the field displayed as "company" is also stored
                        // under "name". For example, a value "abc" in a field named "org" sets
                        // both "org" and "name" to "abc".
                        if (isCompanyProfile && "company".equalsIgnoreCase(field.getDisplayName())) {
                            customInfo.putQuietly("name", field.getValue());
                        }
                        customInfo.putQuietly(field.getName(), field.getValue());
                    }
                }
            }

            infoStr = customInfo.toString();
        }

        return infoStr;
    }
}
