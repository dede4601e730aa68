/*
 * Form screen for adding or editing one work experience, returned to the caller through setResult.
 * When launched with a WorkExperience in EXPERIENCE_EXTRA, the form is prefilled and the button
 * reads "save". The from/to fields open DatePickerDialogFragment, and onDateSet stores the chosen
 * Calendar and shows it as "MMM yyyy". fromCalendar and toCalendar, not the text fields, hold the
 * dates used for validation and output. The "working here" switch replaces the end date text with
 * "present" and disables the end date checks. submitExperience runs validateInput, then returns
 * the experience along with a flag saying whether it was an edit.
 */
package com.mingle.twine.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.SwitchCompat;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.honestyapps.GameRev.R;
import com.mingle.global.utils.KeyboardUtil;
import com.mingle.twine.fragments.dialog.DatePickerDialogFragment;
import com.mingle.twine.models.WorkExperience;
import com.mingle.twine.utils.DateUtils2;
import com.mingle.twine.utils.DialogHelper;

import java.util.Calendar;
import java.util.Date;
import java.util.Random;

public class WorkExperienceActivity
    extends TwineBaseActivity
    implements
    View.OnClickListener,
    CompoundButton.OnCheckedChangeListener,
    DatePickerDialogFragment.SetDateCallback
{

    /**
     * Non-null only when an experience was passed in for editing; submitExperience updates that
     * object in place and reports the result as an update.
     */
    private WorkExperience experience;

    private EditText titleInput;
    private EditText companyInput;
    private EditText descriptionInput;
    private EditText fromInput;
    private EditText toInput;
    private SwitchCompat workingHereSwitch;

    /**
     * Null until a date is parsed from the passed-in experience or picked in the dialog;
     * validation rejects a missing start date even when the field shows text.
     */
    private Calendar fromCalendar;
    private Calendar toCalendar;

    @Override protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_conf_work_experience);
        setSupportActionBar((Toolbar) findViewById(com.google.android.gms.R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        TextView tvAdd = (TextView) findViewById(R.id.tvAdd);

        tvAdd.setOnClickListener(this);
        findViewById(R.id.imgClose).setOnClickListener(this);

        titleInput = (EditText) findViewById(R.id.etTitle);
        companyInput = (EditText) findViewById(R.id.etCompanyName);
        descriptionInput = (EditText) findViewById(R.id.etDesc);
        fromInput = (EditText) findViewById(R.id.etFrom);
        toInput = (EditText) findViewById(R.id.etTo);
        workingHereSwitch = (SwitchCompat) findViewById(R.id.swWorkingHere);

        fromInput.setOnClickListener(this);
        toInput.setOnClickListener(this);

        // The switch is reset before its listener is attached, so this initial state does not
        // trigger onCheckedChanged.
        workingHereSwitch.setChecked(false);
        workingHereSwitch.setOnCheckedChangeListener(this);

        // The instanceof check also covers a null or differently typed extra, leaving the form
        // empty in add mode.
        if (getIntent().hasExtra("EXPERIENCE_EXTRA") &&
                    getIntent().getSerializableExtra(
                            "EXPERIENCE_EXTRA") instanceof
                            WorkExperience)
        {
            experience = (WorkExperience) getIntent().getSerializableExtra
                ("EXPERIENCE_EXTRA");
            populateForm();
            tvAdd.setText(R.string.tw_action_save);
        }
    }

    @Override public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.tvAdd:
                submitExperience();
                break;
            case R.id.imgClose:
                finish();
                break;
            case R.id.etFrom:
                // The current calendar (possibly null) and the field's view id are passed, and
                // onDateSet uses that id to decide which date to update.
                showDatePicker(fromCalendar, v.getId());
                break;
            case R.id.etTo:
                showDatePicker(toCalendar, v.getId());
                break;
        }
    }

    /**
     * Stored dates use yyyy-MM-dd and are shown as month and year; for example "2019-03-01" is
     * shown as Mar 2019, with the month in the device locale. A date that fails to parse leaves
     * its calendar null and its field empty, so it must be picked again before saving.
     */
    private void populateForm()
    {
        if (experience != null)
        {
            titleInput.setText(experience.getTitle());
            companyInput.setText(experience.getCompanyName());
            descriptionInput.setText(experience.getDescription());
            if (!TextUtils.isEmpty(experience.getFromDate()))
            {
                Date from = DateUtils2.parseDate(experience.getFromDate(), "yyyy-MM-dd");
                if (from != null)
                {
                    fromCalendar = Calendar.getInstance();
                    fromCalendar.setTime(from);
                    String date = DateUtils2.formatDate(from, "MMM yyyy");
                    fromInput.setText(date);
                }
            }
            if (!TextUtils.isEmpty(experience.getToDate()))
            {
                Date to = DateUtils2.parseDate(experience.getToDate(), "yyyy-MM-dd");
                if (to != null)
                {
                    toCalendar = Calendar.getInstance();
                    toCalendar.setTime(to);
                    String date = DateUtils2.formatDate(to, "MMM yyyy");
                    toInput.setText(date);
                }
            }

            // The listener is attached by now, so checking the switch also sets "present"; the
            // explicit setText below does the same for the current case.
            workingHereSwitch.setChecked(experience.isCurrent());

            if (experience.isCurrent())
            {
                toInput.setText(R.string.tw_edit_profile_work_experience_present);
            }
        }
    }

    /**
     * Reached only after validation, so fromCalendar is non-null here. An end date is written only
     * when toCalendar exists, even if the switch is on; otherwise an edited object keeps its
     * previous to date.
     */
    private void submitExperience()
    {
        if (validateInput())
        {
            WorkExperience experience;
            if (this.experience == null)
            {
                experience = new WorkExperience();
            }
            else
            {
                experience = this.experience;
            }

            // A random local id is assigned to new items, and to edited items that lack one, so
            // every returned experience carries a local id.
            if (this.experience == null || this.experience
                                                   .getLocalId() == null)
            {
                // Create a local id for this object
                experience.setLocalId(new Random().nextInt());
            }

            experience.setDescription(descriptionInput.getText().toString());
            experience.setCurrent(workingHereSwitch.isChecked());
            experience.setTitle(titleInput.getText().toString());
            experience.setCompanyName(companyInput.getText().toString());
            experience.setFromDate(DateUtils2.formatDate(fromCalendar.getTime(), "yyyy-MM-dd"));

            if (toCalendar != null)
            {
                experience.setToDate(DateUtils2.formatDate(toCalendar.getTime(), "yyyy-MM-dd"));
            }


            Intent data = new Intent();
            data.putExtra("EXPERIENCE_RESULT", experience);
            // True when an existing experience was edited; false when a new one was created.
            data.putExtra("HAS_UPDATE_RESULT", this.experience != null);
            setResult(Activity.RESULT_OK, data);
            finish();
        }
    }

    /**
     * Checks company, title, start date, end date, end after start, and then future months,
     * showing only the first failure. The end date checks apply only while the switch is off.
     */
    private boolean validateInput()
    {
        boolean isValid = false;
        if (TextUtils.isEmpty(companyInput.getText().toString().trim()))
        {
            DialogHelper.showMessage(getContext(), getString(R.string.tw_error), getString(R.string
                    .tw_edit_profile_add_work_validate_company), null);
        }
        else if (TextUtils.isEmpty(titleInput.getText().toString().trim()))
        {
            DialogHelper.showMessage(getContext(), getString(R.string.tw_error), getString(R.string
                    .tw_edit_profile_add_work_validate_title), null);
        }
        else if (TextUtils.isEmpty(fromInput.getText().toString().trim()) || fromCalendar == null)
        {
            DialogHelper.showMessage(getContext(), getString(R.string.tw_error), getString(R.string
                    .tw_edit_profile_add_work_validate_from), null);
        }
        else if (!workingHereSwitch.isChecked() && (TextUtils.isEmpty(toInput.getText().toString()
                .trim()) || toCalendar == null))
        {
            DialogHelper.showMessage(getContext(), getString(R.string.tw_error), getString(R.string
                    .tw_edit_profile_add_work_validate_to), null);
        }
        else if (!workingHereSwitch.isChecked() && fromCalendar != null && toCalendar != null &&
                         !toCalendar.getTime().after(
                                 fromCalendar.getTime()))
        {
            DialogHelper.showMessage(getContext(), getString(R.string.tw_error),
                    getString(R.string.tw_edit_profile_add_work_validate_before_form), null);
        }
        else
        {
            // The future checks compare year and month only. For example, if now is month 5 of
            // year Y, a date in month 6 of Y or in year Y+1 is rejected, while any day in month 5
            // of Y passes.
            Calendar now = Calendar.getInstance();
            int currMonth = now.get(Calendar.MONTH);
            int currYear = now.get(Calendar.YEAR);

            if (!workingHereSwitch.isChecked() && toCalendar != null)
            {
                int mToMonth = toCalendar.get(Calendar.MONTH);
                int mToYear = toCalendar.get(Calendar.YEAR);

                if (mToYear > currYear || (mToMonth > currMonth && mToYear == currYear))
                {
                    DialogHelper.showMessage(getContext(), getString(R.string
                            .tw_error), getString(R.string
                            .tw_edit_profile_add_work_validate_future), null);
                    return isValid;
                }
            }

            if (fromCalendar != null)
            {
                int mFromMonth = fromCalendar.get(Calendar.MONTH);
                int mFromYear = fromCalendar.get(Calendar.YEAR);
                if (mFromYear > currYear || (mFromMonth > currMonth && mFromYear == currYear))
                {
                    DialogHelper.showMessage(getContext(), getString(R.string
                            .tw_error), getString(R.string
                            .tw_edit_profile_add_work_validate_future), null);
                    return isValid;
                }
            }

            isValid = true;
        }
        return isValid;
    }

    /**
     * The fragment tag is looked up first, so a second tap cannot stack a second picker. The
     * keyboard is hidden before the dialog opens, and commitAllowingStateLoss lets the commit go
     * through even after the activity's state has been saved.
     */
    private void showDatePicker(Calendar selected, int editId)
    {
        if (getSupportFragmentManager().findFragmentByTag(DatePickerDialogFragment.class.getName()) ==
                    null)
        {
            if (getCurrentFocus() != null)
            {
                KeyboardUtil.hideKeyboard(getContext(), getCurrentFocus().getWindowToken());
            }
            FragmentTransaction transaction = getSupportFragmentManager()
                    .beginTransaction();
            DatePickerDialogFragment fragment = DatePickerDialogFragment.newInstance
                    (selected, editId);
            fragment.setCallback(this);
            transaction.add(fragment,
                    DatePickerDialogFragment.class.getName());
            transaction.commitAllowingStateLoss();
        }
    }

    /**
     * Any other editId is ignored; the picker's Calendar becomes the stored date, and the field
     * shows only its month and year.
     */
    @Override public void onDateSet(Calendar selected, int editId)
    {
        if (editId == R.id.etFrom)
        {
            fromCalendar = selected;
            String date = DateUtils2.formatDate(fromCalendar.getTime(), "MMM yyyy");
            fromInput.setText(date);
        }
        else if (editId == R.id.etTo)
        {
            toCalendar = selected;
            String date = DateUtils2.formatDate(toCalendar.getTime(), "MMM yyyy");
            toInput.setText(date);
        }
    }

    /**
     * Unchecking restores the formatted end date only when one was picked; otherwise the field
     * keeps the "present" text while toCalendar stays null, and validateInput then asks for an end
     * date.
     */
    @Override public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
    {
        if (isChecked)
        {
            toInput.setText(R.string.tw_edit_profile_work_experience_present);
        }
        else if (toCalendar != null)
        {
            String date = DateUtils2.formatDate(toCalendar.getTime(), "MMM yyyy");
            toInput.setText(date);
        }
    }
}
