/*
 * Confirmation screen opened after an invoice email is sent. It shows a titled toolbar, an icon
 * tinted with the primary colour, and a done button that closes the screen.
 */
package com.mingle.twine.activities;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.honestyapps.GameRev.R;
import com.mingle.global.utils.TintUtils;
import com.mingle.twine.databinding.ActivityInvoiceSentConfirmBinding;
import com.mingle.twine.utils.AppUtils;

public class InvoiceSentConfirmActivity extends TwineBaseActivity implements View.OnClickListener {

    private ActivityInvoiceSentConfirmBinding binding;

    /**
     * Carries no extras; the screen needs no input.
     */
    public static Intent createIntent(Activity activity) {
        return new Intent(activity, InvoiceSentConfirmActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_invoice_sent_confirm);

        setSupportActionBar(binding.toolbar);
        // The up arrow is turned off, so the done button is the on-screen way out.
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        binding.tvAppBarTitle.setText(R.string.tw_invoice_confirmation);

        binding.btnDoneSentInvoice.setOnClickListener(this);

        AppUtils.setViewBackgroundColor(binding.btnDoneSentInvoice, AppUtils.getPrimaryColor(this));
        TintUtils.tintImageColor(binding.imgInvoiceEmailSent, R.drawable.tw_ic_invoice_email_sent, AppUtils.getPrimaryColor(this), true);
    }

    @Override
    public void onClick(View v) {
        if (v == binding.btnDoneSentInvoice) {
            finish();
        }
    }
}
