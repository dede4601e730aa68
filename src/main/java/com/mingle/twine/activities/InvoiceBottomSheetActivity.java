/*
 * Slide-up sheet, started for a result, that works in two modes chosen by the sheet-type extra.
 * Mode 0 edits a name and an address, prefilled from the passed invoice's person or company
 * fields; any other value asks for an email, prefilled with the current user's email. On OK the
 * input is checked, written as arg_* extras into the launching intent, and returned with
 * RESULT_OK. Cancel hides the sheet, and the behaviour callback then finishes with no result set.
 * The invoice-type extra (0 person, else company) picks the fields and is echoed back as arg_type.
 */
package com.mingle.twine.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.transition.Transition;
import android.transition.TransitionInflater;
import android.view.View;

import com.honestyapps.GameRev.R;
import com.mingle.twine.TwineApplication;
import com.mingle.twine.databinding.EditInvoiceBottomSheetBinding;
import com.mingle.twine.models.Invoice;
import com.mingle.twine.utils.AppUtils;

public class InvoiceBottomSheetActivity extends Activity implements View.OnClickListener {
    /**
     * Stays null in send mode, because that createIntent adds no invoice extra.
     */
    private Invoice invoice;
    /**
     * Both types default to 0 (person, edit) when their extras are missing.
     */
    private int invoiceType = 0;
    private int sheetType = 0;
    private EditInvoiceBottomSheetBinding binding;
    private BottomSheetBehavior<LinearLayout> behavior;

    //Edit invoice
    public static Intent createIntent(Context context, Invoice invoice, int sheetType, int invoiceType) {
        Intent intent = new Intent(context, InvoiceBottomSheetActivity.class);
        intent.putExtra("extra-invoice", invoice);
        intent.putExtra("extra-sheet-type", sheetType);
        intent.putExtra("extra-type", invoiceType);
        return intent;
    }

    //Send invoice
    public static Intent createIntent(Context context, int sheetType, int invoiceType) {
        Intent intent = new Intent(context, InvoiceBottomSheetActivity.class);
        intent.putExtra("extra-sheet-type", sheetType);
        intent.putExtra("extra-type", invoiceType);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_invoice_bottom_sheet);
        // The status bar starts transparent; the sheet callback switches it to the dark colour
        // only while expanded.
        applyStatusBarStyle(true);

        // The slide-up enter transition is applied only on Lollipop and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Transition transition = TransitionInflater.from(this).inflateTransition(R.transition.bottom_sheet_slide_up_transition);
            getWindow().setEnterTransition(transition);
        }

        if (getIntent().hasExtra("extra-invoice")) {
            invoice = getIntent().getParcelableExtra("extra-invoice");
        }

        if (getIntent().hasExtra("extra-type")) {
            invoiceType = getIntent().getIntExtra("extra-type", 0);
        }

        if (getIntent().hasExtra("extra-sheet-type")) {
            sheetType = getIntent().getIntExtra("extra-sheet-type", 0);
        }

        // sheet type 0: edit invoice, otherwise send invoice
        if (sheetType == 0) {
            binding.addressLayout.setVisibility(View.VISIBLE);
            binding.nameLayout.setVisibility(View.VISIBLE);
            binding.emailLayout.setVisibility(View.GONE);

            binding.btnOK.setText(getString(R.string.tw_action_save));
            binding.tvTitle.setText(getString(R.string.tw_invoice_edit_invoice));

            // Without an invoice the edit fields stay blank, but the title and button are still
            // set.
            if (invoice != null) {
                // invoice type 0: person, otherwise company
                if (invoiceType == 0) {
                    binding.tvNameTitle.setText(getString(R.string.tw_name));
                    binding.etName.setText(invoice.getAttendeeName());
                    binding.etAddress.setText(invoice.getAttendeeAddress());
                } else {
                    binding.tvNameTitle.setText(getString(R.string.tw_company_name));
                    binding.etName.setText(invoice.getAttendeeCompanyName());
                    binding.etAddress.setText(invoice.getAttendeeCompanyAddress());
                }
            }
        } else {
            binding.addressLayout.setVisibility(View.GONE);
            binding.nameLayout.setVisibility(View.GONE);
            binding.emailLayout.setVisibility(View.VISIBLE);

            binding.btnOK.setText(getString(R.string.tw_invoice_send));
            binding.tvTitle.setText(getString(R.string.tw_invoice_send_invoice));

            // An empty user email leaves the field as an empty string; with no current user the
            // field is left untouched.
            if (TwineApplication.getInstance().getCurrentUser() != null)
                binding.etEmail.setText(!TextUtils.isEmpty(TwineApplication.getInstance().getCurrentUser().getEmail()) ? TwineApplication.getInstance().getCurrentUser().getEmail() : "");
        }

        setupViews(binding);
    }

    /**
     * Transparent, or the darker primary colour when false; it does nothing below Lollipop.
     */
    private void applyStatusBarStyle(boolean isTransparent) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(isTransparent ? Color.TRANSPARENT : ContextCompat.getColor(this, R.color.tw_primaryColorDarker));
        }
    }

    private void setupViews(EditInvoiceBottomSheetBinding binding) {
        // The sheet's states drive both the status bar and closing: hidden finishes the activity,
        // which is how cancel ends it without a result.
        behavior = BottomSheetBehavior.from(binding.filterBottomSheet);
        behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View bottomSheet, int newState) {
                switch (newState) {
                    case BottomSheetBehavior.STATE_EXPANDED:
                        applyStatusBarStyle(false);
                        break;

                    case BottomSheetBehavior.STATE_HIDDEN:
                        finish(); break;

                    default:
                        applyStatusBarStyle(true);
                }
            }

            @Override
            public void onSlide(View bottomSheet, float slideOffset) {

            }
        });

        binding.btnCancel.setOnClickListener(this);
        binding.btnOK.setOnClickListener(this);

        AppUtils.setViewBackgroundColor(binding.btnOK, AppUtils.getPrimaryColor(this));
        AppUtils.setViewBackgroundColor(binding.btnCancel, AppUtils.getSecondaryColor(this));
    }

    /**
     * Rejects empty input before the AppUtils format check.
     */
    private boolean isValidEmail(String email) {
        return (!TextUtils.isEmpty(email) && AppUtils.isValidEmail(email));
    }

    private boolean isNotEmpty(String text) {
        return (!TextUtils.isEmpty(text));
    }

    /**
     * Results are put on getIntent(), the intent that started this sheet, so the returned data
     * also still carries the extra-* keys.
     */
    @Override
    public void onClick(View v) {
        if (v == binding.btnCancel || v == binding.coordinatorLayout) {
            behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        } else if (v == binding.btnOK) {
            if (sheetType == 0) {
                // Only the name is required in edit mode; an empty address is accepted and
                // returned as an empty string.
                if (isNotEmpty(binding.etName.getText().toString())) {
                    binding.inputName.setError(null);
                    getIntent().putExtra("arg_name", binding.etName.getText().toString());
                    getIntent().putExtra("arg_address", binding.etAddress.getText().toString());
                    getIntent().putExtra("arg_type", invoiceType);
                    setResult(RESULT_OK, getIntent());
                    finish();
                } else
                    binding.inputName.setError(getString(R.string.tw_sign_up_validate_name));
            } else {
                // Send mode accepts only a non-empty email that passes the format check; otherwise
                // the error stays shown and the sheet stays open.
                if (isValidEmail(binding.etEmail.getText().toString())) {
                    binding.inputEmail.setError(null);
                    getIntent().putExtra("arg_email", binding.etEmail.getText().toString());
                    getIntent().putExtra("arg_type", invoiceType);
                    setResult(RESULT_OK, getIntent());
                    finish();
                } else
                    binding.inputEmail.setError(getString(R.string.tw_feedback_validate_email_invalid_format));
            }
        }
    }
}
