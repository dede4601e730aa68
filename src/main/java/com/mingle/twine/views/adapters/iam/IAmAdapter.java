/*
 * Runs a RecyclerView form in which row 0 picks one entry from the IAm's valid data and each later
 * row shows one custom field of that entry. When an entry is picked through dataListener, the
 * adapter stores it, inserts phone, email and name fields as fieldMode and isSpecial require, and
 * fills values from the strings given to the constructor. It then clears validation and redraws
 * every row. getItemViewType turns each field's type string into a view type, onCreateViewHolder
 * builds the matching holder, and onBindViewHolder binds field position - 1 to it. The host reads
 * results through isFormValid and getValuesMap and pushes state back through setValidationEnabled
 * and setFirstEmptyRequiredValue, while field holders' requests reach IAmAdapterListener.
 */
package com.mingle.twine.views.adapters.iam;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.honestyapps.GameRev.R;
import com.mingle.global.utils.FileNameGenerator;
import com.mingle.twine.databinding.ViewCustomInfoTypeEmailBinding;
import com.mingle.twine.databinding.ViewCustomInfoTypeImageBinding;
import com.mingle.twine.databinding.ViewCustomInfoTypeIntegerBinding;
import com.mingle.twine.databinding.ViewCustomInfoTypePhoneBinding;
import com.mingle.twine.databinding.ViewCustomInfoTypeSelectBinding;
import com.mingle.twine.databinding.ViewCustomInfoTypeTextBinding;
import com.mingle.twine.databinding.ViewEmptyItemBinding;
import com.mingle.twine.models.twine.onboarding.iam.IAm;
import com.mingle.twine.models.twine.onboarding.iam.IAmCustomField;
import com.mingle.twine.models.twine.onboarding.iam.IAmData;
import com.mingle.twine.utils.DialogHelper;
import com.mingle.twine.utils.AppUtils;
import com.mingle.twine.views.adapters.viewholder.iam.EmailFieldViewHolder;
import com.mingle.twine.views.adapters.viewholder.iam.PhotoFieldViewHolder;
import com.mingle.twine.views.adapters.viewholder.iam.TextFieldViewHolder;
import com.mingle.twine.views.adapters.viewholder.iam.PhoneFieldViewHolder;
import com.mingle.twine.views.adapters.viewholder.iam.SpinnerFieldViewHolder;
import com.mingle.twine.views.adapters.viewholder.iam.NameFieldViewHolder;
import com.mingle.twine.views.adapters.viewholder.iam.IAmDataViewHolder;
import com.mingle.twine.views.adapters.viewholder.listenter.iam.CustomFieldViewHolderListener;
import com.mingle.twine.views.adapters.viewholder.listenter.iam.IAmDataViewHolderListener;
import com.mingle.twine.views.adapters.viewholder.FeedItemViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Adapter positions are offset by one from the field list: position p shows
 * getIAmCustomFields().get(p - 1), so list index 0 appears at position 1 and row 0 is always the
 * selector.
 */
public class IAmAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private IAm iAm;
    /**
     * Stays null until the user picks an entry in row 0, and while it is null only that row
     * exists.
     */
    private IAmData iAmData;
    private FragmentManager fragmentManager;

    /**
     * Passed to most holders on bind. Selecting a new entry resets it to false, so a fresh entry
     * starts without validation state.
     */
    private boolean validationEnabled;
    /**
     * Values other than 0, 1 or 2 insert neither a phone nor an email field.
     */
    private int fieldMode;
    /**
     * These user-supplied strings are written into matching fields each time an entry is selected,
     * by ensureDefaultFields and applyUserValues.
     */
    private String name;
    private String email;
    private String phone;
    private String company;
    private String title;

    private IAmAdapterListener listener;

    /**
     * iAmData is not set here, so a new adapter shows one row if iAm is non-null and none if it is
     * null.
     */
    public IAmAdapter(Context context,
                      IAm iAm, FragmentManager fragmentManager, int fieldMode,
                      String name, String email, String phone, String company, String title,
                      IAmAdapterListener listener) {
        this.context = context;
        this.iAm = iAm;
        this.fragmentManager = fragmentManager;
        this.fieldMode = fieldMode;
        this.name = name;
        this.email = email;
        this.phone = phone;
        this.company = company;
        this.title = title;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        ViewDataBinding dataBinding;
        RecyclerView.ViewHolder viewHolder;
        // View types come from getItemViewType. Types 0 and 3 inflate the same select layout, but
        // 0 builds the entry selector wired to dataListener, while 3 builds a field spinner wired
        // to fieldListener.
        if (viewType == 0) {
            dataBinding = DataBindingUtil.inflate(layoutInflater, R.layout.view_custom_info_type_select, parent, false);
            viewHolder = new IAmDataViewHolder((ViewCustomInfoTypeSelectBinding) dataBinding, fragmentManager, dataListener);
        } else if (viewType == 1) {
            dataBinding = DataBindingUtil.inflate(layoutInflater, R.layout.view_custom_info_type_text, parent, false);
            viewHolder = new NameFieldViewHolder((ViewCustomInfoTypeTextBinding) dataBinding, fieldListener);
        } else if (viewType == 2) {
            dataBinding = DataBindingUtil.inflate(layoutInflater, R.layout.view_custom_info_type_integer, parent, false);
            viewHolder = new TextFieldViewHolder((ViewCustomInfoTypeIntegerBinding) dataBinding, fieldListener);
        } else if (viewType == 3) {
            dataBinding = DataBindingUtil.inflate(layoutInflater, R.layout.view_custom_info_type_select, parent, false);
            viewHolder = new SpinnerFieldViewHolder((ViewCustomInfoTypeSelectBinding) dataBinding, fragmentManager, fieldListener);
        } else if (viewType == 4) {
            dataBinding = DataBindingUtil.inflate(layoutInflater, R.layout.view_custom_info_type_image, parent, false);
            viewHolder = new PhotoFieldViewHolder((ViewCustomInfoTypeImageBinding) dataBinding, fieldListener);
        } else if (viewType == 5) {
            dataBinding = DataBindingUtil.inflate(layoutInflater, R.layout.view_custom_info_type_email, parent, false);
            viewHolder = new EmailFieldViewHolder((ViewCustomInfoTypeEmailBinding) dataBinding, fieldListener);
        } else if (viewType == 6) {
            dataBinding = DataBindingUtil.inflate(layoutInflater, R.layout.view_custom_info_type_phone, parent, false);
            viewHolder = new PhoneFieldViewHolder((ViewCustomInfoTypePhoneBinding) dataBinding, fieldListener);
        } else {
            // Type 7 and any other value get an empty row, so non-creatable or unrecognised fields
            // still take a position but show nothing.
            dataBinding = DataBindingUtil.inflate(layoutInflater, R.layout.view_empty_item, parent, false);
            viewHolder = new FeedItemViewHolder((ViewEmptyItemBinding) dataBinding);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Row 0 is bound only to an IAmDataViewHolder, and iAmData may still be null at this
        // point.
        if (position == 0
                && (holder instanceof IAmDataViewHolder)) {
            ((IAmDataViewHolder) holder).bind(iAm, iAmData, validationEnabled);
        } else if (position > 0) {
            // Positions above 0 exist only once iAmData is set, because getItemCount returns 1
            // until then. For example, position 3 binds list index 2.
            IAmCustomField iAmCustomField = iAmData.getIAmCustomFields()
                    .get(position - 1);
            // The flag compares list indexes, so it must be computed against position - 1. Spinner
            // and photo holders do not take it.
            boolean isLastInputField = (iAmData.findLastInputFieldIndex() == position - 1);
            // FeedItemViewHolder rows match none of these branches and are left unbound.
            if (holder instanceof NameFieldViewHolder) {
                ((NameFieldViewHolder) holder).bind(iAmCustomField, isLastInputField, validationEnabled);
            } else if (holder instanceof TextFieldViewHolder) {
                ((TextFieldViewHolder) holder).bind(iAmCustomField, isLastInputField, validationEnabled);
            } else if (holder instanceof SpinnerFieldViewHolder) {
                ((SpinnerFieldViewHolder) holder).bind(iAmCustomField, validationEnabled);
            } else if (holder instanceof PhotoFieldViewHolder) {
                ((PhotoFieldViewHolder) holder).bind(iAmCustomField);
            } else if (holder instanceof EmailFieldViewHolder) {
                ((EmailFieldViewHolder) holder).bind(iAmCustomField, isLastInputField, validationEnabled);
            } else if (holder instanceof PhoneFieldViewHolder) {
                ((PhoneFieldViewHolder) holder).bind(iAmCustomField, isLastInputField, validationEnabled);
            }
        }
    }

    // 0: I-am selector row, 1-6: custom field types, 7: empty item
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return 0;
        } else {
            // Type strings are matched case-insensitively: a creatable field of type "Email" gives
            // 5, while a type such as "date", or any non-creatable field, falls through to 7.
            if (iAmData != null
                    && !AppUtils.isCollectionEmpty(iAmData.getIAmCustomFields())
                    && iAmData.getIAmCustomFields().get(position - 1).isCreatable()) {
                if ("text".equalsIgnoreCase(iAmData.getIAmCustomFields().get(position - 1).getType())) {
                    return 1;
                } else if ("integer".equalsIgnoreCase(iAmData.getIAmCustomFields().get(position - 1).getType())) {
                    return 2;
                } else if ("select".equalsIgnoreCase(iAmData.getIAmCustomFields().get(position - 1).getType())) {
                    return 3;
                } else if ("image".equalsIgnoreCase(iAmData.getIAmCustomFields().get(position - 1).getType())) {
                    return 4;
                } else if ("email".equalsIgnoreCase(iAmData.getIAmCustomFields().get(position - 1).getType())) {
                    return 5;
                } else if ("phone".equalsIgnoreCase(iAmData.getIAmCustomFields().get(position - 1).getType())) {
                    return 6;
                }
            }
            return 7;
        }
    }

    @Override
    public int getItemCount() {
        // The size call is reachable only after a selection, and ensureDefaultFields has already
        // replaced a null list by then. For example, 4 fields give 5 rows.
        return iAm != null ? (iAmData == null ? 1 : 1 + iAmData.getIAmCustomFields().size()) : 0;
    }

    private IAmDataViewHolderListener dataListener = new IAmDataViewHolderListener() {
        @Override
        public void onIAmDataSelected(int position) {
            // The position reported by the selector indexes iAm.getValidData() directly. The
            // chosen object is kept and changed in place, so re-selecting it sees fields injected
            // earlier.
            iAmData = iAm.getValidData().get(position);
            // Fields are injected before values are applied, so the injected name, email and sms
            // fields also receive applyUserValues' values. notifyDataSetChanged is needed because
            // both the row count and the view types change.
            ensureDefaultFields(iAmData);
            applyUserValues(iAmData);
            validationEnabled = false;
            notifyDataSetChanged();
        }
    };

    /**
     * Custom Field View Listener
     */
    private CustomFieldViewHolderListener fieldListener = new CustomFieldViewHolderListener() {
        // Each callback forwards to the host listener only when one was given; with a null
        // listener the request is dropped.
        @Override
        public void requestRegister() {
            if (listener != null) {
                listener.requestRegister();
            }
        }

        @Override
        public void requestBoothNumber(String boothNumber) {
            if (listener != null) {
                listener.requestBoothNumber(boothNumber);
            }
        }

        @Override
        public void requestOpenCamera(IAmCustomField iAmCustomField) {
            if (listener != null) {
                listener.requestOpenCamera(iAmCustomField);
            }
        }
    };

    /**
     * Each add method inserts at index 0, so later inserts end up in front. In mode 2 with a
     * non-special entry and none already present, the list starts name, email, phone, followed by
     * the entry's own fields.
     */
    private void ensureDefaultFields(IAmData iAmData) {
        // A null or empty list is replaced so that the add methods, which skip null lists, have
        // somewhere to insert, and so getItemCount can call size safely.
        if (AppUtils.isCollectionEmpty(iAmData.getIAmCustomFields())) {
            iAmData.setIAmCustomFields(new ArrayList<>());
        }

        // 0: phone field, 1: email field, 2: both
        if (fieldMode == 0) {
            addPhoneField(iAmData.getIAmCustomFields());
        } else if (fieldMode == 1) {
            addEmailField(iAmData.getIAmCustomFields());
        } else if (fieldMode == 2) {
            addPhoneField(iAmData.getIAmCustomFields());
            addEmailField(iAmData.getIAmCustomFields());
        }

        // Special entries get no injected name field.
        if (!iAmData.isSpecial()) {
            addNameField(iAmData.getIAmCustomFields());
        }
    }

    /**
     * The phone field's value always starts with the tw_plus string: a phone already starting with
     * it is used as is, otherwise it is appended, e.g. "5551234" becomes prefix + "5551234".
     */
    private String plusPrefixedPhone() {
        String plus = context.getString(R.string.tw_plus);
        // A null or empty phone yields just the prefix, so the sms field starts with the prefix
        // instead of empty.
        if (TextUtils.isEmpty(phone)) {
            return plus;
        }
        return phone.startsWith(plus) ? phone : plus + phone;
    }

    private void addPhoneField(ArrayList<IAmCustomField> list) {
        if (list != null) {
            // Arguments mark the field creatable, displayable and editable, not special, with no
            // valid data. Its name "sms" is what applyUserValues matches, and its type "phone"
            // gives view type 6 and the phone check in isFormValid.
            IAmCustomField checkField = createField("sms", context.getString(R.string.tw_login_sms_mobile_number), "phone", true, true, true, false, null);
            checkField.setValue(plusPrefixedPhone());

            // contains relies on IAmCustomField.equals to see whether the field is already
            // present. This keeps repeated selections of the same entry from stacking duplicate
            // fields.
            if (!list.contains(checkField)) {
                list.add(0, checkField);
            }
        }
    }

    private void addEmailField(ArrayList<IAmCustomField> list) {
        if (list != null) {
            IAmCustomField iAmCustomField = createField("email", context.getString(R.string.tw_custom_info_email_address), "email", true, true, true, false, null);
            // An empty email leaves the value unset here, and applyUserValues writes this.email
            // right after in any case.
            if (!TextUtils.isEmpty(this.email)) {
                iAmCustomField.setValue(this.email);
            }

            if (!list.contains(iAmCustomField)) {
                list.add(0, iAmCustomField);
            }
        }
    }

    private void addNameField(ArrayList<IAmCustomField> list) {
        if (list != null) {
            // Type "text" maps to view type 1, which is bound by NameFieldViewHolder.
            IAmCustomField iAmCustomField = createField("name", context.getString(R.string.tw_name), "text", true, true, true, false, null);
            if (!TextUtils.isEmpty(this.name)) {
                iAmCustomField.setValue(this.name);
            }

            if (!list.contains(iAmCustomField)) {
                list.add(0, iAmCustomField);
            }
        }
    }

    /**
     * Copies every argument onto a new field with no further logic. Positional booleans are
     * creatable, displayable, editable and special, in that order.
     */
    private IAmCustomField createField(String name, String displayName, String type, boolean creatable, boolean displayable,
                                       boolean editable, boolean special, ArrayList<String> validData) {
        IAmCustomField iAmCustomField = new IAmCustomField();
        iAmCustomField.setName(name);
        iAmCustomField.setDisplayName(displayName);
        iAmCustomField.setType(type);
        iAmCustomField.setCreatable(creatable);
        iAmCustomField.setDisplayable(displayable);
        iAmCustomField.setEditable(editable);
        iAmCustomField.setSpecial(special);
        iAmCustomField.setValidData(validData);
        return iAmCustomField;
    }

    /**
     * name, email and sms are matched by field name, while company, title and position are matched
     * by display name. For example, a field displayed as "Position" receives this.title.
     */
    private void applyUserValues(IAmData iAmData) {
        if (iAmData != null
                && !AppUtils.isCollectionEmpty(iAmData.getIAmCustomFields())) {
            for (IAmCustomField iAmCustomField : iAmData.getIAmCustomFields()) {
                if ("name".equalsIgnoreCase(iAmCustomField.getName())) {
                    iAmCustomField.setValue(this.name);
                } else if ("email".equalsIgnoreCase(iAmCustomField.getName())) {
                    iAmCustomField.setValue(this.email);
                } else if ("sms".equalsIgnoreCase(iAmCustomField.getName())) {
                    iAmCustomField.setValue(plusPrefixedPhone());
                } else if ("company".equalsIgnoreCase(iAmCustomField.getDisplayName().toLowerCase())) {
                    iAmCustomField.setValue(this.company);
                } else if ("title".equalsIgnoreCase(iAmCustomField.getDisplayName().toLowerCase())
                        || "position".equalsIgnoreCase(iAmCustomField.getDisplayName().toLowerCase())) {
                    iAmCustomField.setValue(this.title);
                } else {
                    // Any other field is cleared to null on every selection, which discards values
                    // entered under an earlier choice.
                    iAmCustomField.setValue(null);
                }
            }
        }
    }

    /**
     * Requires a selected entry with a non-empty name and checks only creatable fields. It returns
     * false at the first failure: phone and email values go through AppUtils, and any other
     * non-image field needs a non-empty value.
     */
    public boolean isFormValid() {
        if (iAmData != null
                && !TextUtils.isEmpty(iAmData.getName())) {
            if (!AppUtils.isCollectionEmpty(iAmData.getIAmCustomFields())) {
                for (IAmCustomField customField : iAmData.getIAmCustomFields()) {
                    if (customField.isCreatable()) {
                        if ("phone".equalsIgnoreCase(customField.getType())
                                && !AppUtils.isValidPhone(customField.getValue())) {
                            return false;
                        } else if ("email".equalsIgnoreCase(customField.getType())
                                && !AppUtils.isValidEmail(customField.getValue())) {
                            return false;
                        } else {
                            // Only an image field named profile_photo is checked here. Other image
                            // fields skip the else-if below, because it excludes images, so they
                            // never fail.
                            if ("image".equalsIgnoreCase(customField.getType())
                                    && "profile_photo".equalsIgnoreCase(customField.getName())) {
                                // check photo for profile_photo file
                                if (TextUtils.isEmpty(customField.getPhotoFilePath())
                                        || TextUtils.isEmpty(customField.getPhotoFileName())
                                        || !FileNameGenerator.isValidFileName(customField.getPhotoFilePath())) {
                                    // This case is the only one that shows a dialog; every other
                                    // failure returns false without a message.
                                    String message = context.getString(R.string.tw_please_choose, customField.getDisplayName());
                                    DialogHelper.showMessage(context, context.getString(R.string.tw_require), message, null);
                                    return false;
                                }
                            } else if (TextUtils.isEmpty(customField.getValue())
                                    && !"image".equalsIgnoreCase(customField.getType())) {
                                return false;
                            }
                        }
                    }
                }
            }
            // An entry with no fields counts as valid once its name is non-empty.
            return true;
        }
        return false;
    }

    /**
     * Returns null when there is no selection. Otherwise it maps iAm.getName() to the chosen
     * entry's display name and each field with a non-empty value to its field name, and a later
     * duplicate name overwrites an earlier one.
     */
    public Map<String, Object> getValuesMap() {
        Map<String, Object> map = null;
        if (iAm != null && iAmData != null) {
            map = new HashMap<>();
            map.put(iAm.getName(), iAmData.getDisplayName());
            if (!AppUtils.isCollectionEmpty(iAmData.getIAmCustomFields())) {
                for (IAmCustomField customField : iAmData.getIAmCustomFields()) {
                    if (!TextUtils.isEmpty(customField.getValue())) {
                        map.put(customField.getName(), customField.getValue());
                        // For a special entry, a field displayed as "company" with value v also
                        // puts "name" to v. Iteration order decides whether this or a name field's
                        // value survives.
                        if (iAmData.isSpecial()
                                && customField.getDisplayName().equalsIgnoreCase("company")) {
                            map.put("name", customField.getValue());
                        }
                    }
                }
            }
        }
        return map;
    }

    /**
     * Redraws all rows so every holder is rebound with the new flag.
     */
    public void setValidationEnabled(boolean validationEnabled) {
        this.validationEnabled = validationEnabled;
        notifyDataSetChanged();
    }

    /**
     * Writes value into the first field that is special and not editable, whether or not it is
     * empty, and refreshes only that row at i + 1 to allow for row 0. It does nothing when nothing
     * is selected or no field matches.
     */
    public void setFirstEmptyRequiredValue(String value) {
        if (iAmData != null
                && !AppUtils.isCollectionEmpty(iAmData.getIAmCustomFields())) {
            for (int i = 0; i < iAmData.getIAmCustomFields().size(); i++) {
                IAmCustomField customField = iAmData.getIAmCustomFields().get(i);
                if (customField.isSpecial()
                        && !customField.isEditable()) {
                    customField.setValue(value);
                    notifyItemChanged(i + 1);
                    return;
                }
            }
        }
    }

    /**
     * Receives the requests that field holders raise through fieldListener. The adapter only
     * forwards them and does nothing with them itself.
     */
    public interface IAmAdapterListener {
        void requestRegister();

        void requestBoothNumber(String boothNumber);

        void requestOpenCamera(IAmCustomField iAmCustomField);
    }
}
