/*
 * Shows the current user's invoice in a tabbed pager, and lets the user edit its person or company
 * billing details or email it. onCreate builds the toolbar and empty tabs, then fetchInvoice
 * requests the user's invoices; FetchInvoiceCallback stores the first one and rebuilds the tabs.
 * The edit and send buttons open InvoiceBottomSheetActivity with request codes 1 and 2, and
 * onActivityResult turns the returned extras into an update or send-email request. Each callback
 * reaches the activity through a WeakReference and drops responses once it is gone or finishing.
 */
package com.mingle.twine.activities;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import com.honestyapps.GameRev.R;
import com.mingle.global.utils.Log;
import com.mingle.global.utils.TintUtils;
import com.mingle.global.widgets.customtablayout.CustomTabLayout;
import com.mingle.twine.TwineApplication;
import com.mingle.twine.databinding.ActivityInvoiceBinding;
import com.mingle.twine.fragments.HomeTabFragment;
import com.mingle.twine.models.Invoice;
import com.mingle.twine.models.requests.Base;
import com.mingle.twine.models.requests.InvoiceSendEmail;
import com.mingle.twine.models.requests.InvoiceUpdate;
import com.mingle.twine.net.ApiCallback;
import com.mingle.twine.net.RetrofitHelper;
import com.mingle.twine.utils.AppUtils;
import com.mingle.twine.utils.DialogHelper;
import com.mingle.twine.views.adapters.HomeTabAdapter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

public class InvoiceActivity extends TwineBaseActivity implements View.OnClickListener {
    /**
     * Tag for the debug lines logged in onActivityResult after each sheet result.
     */
    private static final String logTag = InvoiceActivity.class.getSimpleName();
    /**
     * Assigned in onCreate just before fetchInvoice, which dereferences it, so that call must stay
     * after the assignment.
     */
    private RetrofitHelper retrofitHelper;

    private ActivityInvoiceBinding binding;
    private HomeTabAdapter pagerAdapter;

    /**
     * Null until FetchInvoiceCallback succeeds; while it is null, openEditSheet, sendInvoiceEmail
     * and updateInvoice2 do nothing. A successful update replaces it with the server's returned
     * copy.
     */
    private Invoice invoice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_invoice);
        AppUtils.setViewBackgroundColor(binding.buttonSendInvoice, AppUtils.getPrimaryColor(this));
        AppUtils.setViewBackgroundColor(binding.buttonEditInvoice, AppUtils.getSecondaryColor(this));

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        binding.tvAppBarTitle.setText(R.string.tw_invoice);

        // Both buttons route to onClick, which tells them apart by comparing the view with the
        // binding's fields.
        binding.buttonEditInvoice.setOnClickListener(this);
        binding.buttonSendInvoice.setOnClickListener(this);

        // Tabs are built now, before any data arrives, and built again once the invoice is
        // fetched.
        setupTabs();

        retrofitHelper = TwineApplication.getInstance().getRetrofitHelper();
        fetchInvoice();
    }

    /**
     * Creates a new HomeTabAdapter on every call and sets it on the pager, so a second call
     * replaces the adapter and its tab views rather than updating them.
     */
    private void setupTabs() {
        pagerAdapter = new HomeTabAdapter(getSupportFragmentManager(), this);
        binding.viewPager.setAdapter(pagerAdapter);
        binding.tabLayout.setSelectedTabIndicator(TintUtils.getColorTintedDrawable(this, R.drawable.tab_red_indicator, AppUtils.getPrimaryColor(this), true));
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        // Each tab gets the custom view the adapter builds for its index; null tabs are skipped.
        for (int i = 0; i < binding.tabLayout.getTabCount(); i++) {
            CustomTabLayout.Tab tab = binding.tabLayout.getTabAt(i);
            if (tab != null) tab.setCustomView(pagerAdapter.getTabView(i));
        }

        binding.tabLayout.setSelected(true);

        // The first tab is selected, and its custom view is also marked selected so it is drawn in
        // the selected state.
        CustomTabLayout.Tab tab = binding.tabLayout.getTabAt(0);
        if (tab != null) {
            View view = tab.getCustomView();
            if (view != null) view.setSelected(true);
            tab.select();
        }
    }

    /**
     * Read by the sheet launcher, the request builders and pushInvoiceToFragments.
     */
    public Invoice getInvoice2() {
        return invoice;
    }

    public void setInvoice(Invoice invoice) {
        this.invoice = invoice;
    }

    /**
     * Casts every adapter fragment to HomeTabFragment and hands it the current invoice; it does
     * nothing when the adapter holds no fragments.
     */
    private void pushInvoiceToFragments() {
        if (!AppUtils.isCollectionEmpty(pagerAdapter.getFragments())) {
            for (int i = 0; i < pagerAdapter.getFragments().size(); i++) {
                ((HomeTabFragment) pagerAdapter.getFragments().get(i)).bindInvoice(getInvoice2());
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;

        // The toolbar's up arrow closes the screen; other items go to the superclass.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                result = true;
                break;
            default:
                result = super.onOptionsItemSelected(item);
                break;
        }

        return result;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Code 1 is the edit sheet and code 2 the send sheet, matching openEditSheet and
        // openSendSheet. The sheet only sets a result on its OK path, so data is read only for
        // RESULT_OK.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                String arg_name = data.getStringExtra("arg_name");
                String arg_address = data.getStringExtra("arg_address");
                // arg_type defaults to 0, the person invoice, when the extra is absent.
                int arg_type = data.getIntExtra("arg_type", 0);

                updateInvoice2(arg_name, arg_address, arg_type);
                Log.debug(logTag, "updated invoice: " + arg_name + "-" + arg_address + "-" + arg_type);
            }
        } else if (requestCode == 2) {
            if (resultCode == RESULT_OK) {
                String arg_email = data.getStringExtra("arg_email");
                int arg_type = data.getIntExtra("arg_type", 0);

                sendInvoiceEmail(arg_email, arg_type);
                Log.debug(logTag, "send email invoice: " + arg_email + "-" + arg_type);
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        if (v == binding.buttonEditInvoice) {
            openEditSheet();
        } else if (v == binding.buttonSendInvoice) {
            openSendSheet();
        }
    }

    /**
     * When shouldFinish is true, the dialog's listener closes this screen. Fetch errors pass true,
     * because the screen has nothing to show without an invoice. Update and send errors pass
     * false.
     */
    public void showErrorDialog(String message, boolean shouldFinish) {
        DialogHelper.showTextDialogWithListener(this, message, shouldFinish ? new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        } : null);
    }

    /**
     * Builds a new parameter map from Base for every request; it is sent alongside each API call's
     * path arguments.
     */
    private Map<String, Object> buildRequestParams() {
        return new Base(getApplicationContext()).buildParams();
    }

    /**
     * Passes the current invoice so the sheet can prefill it. The current pager index is passed as
     * the invoice type, so tab 0 edits the person details and any other tab edits the company
     * details.
     */
    private void openEditSheet() {
        // sheet type 0: edit invoice
        if (getInvoice2() != null)
            startActivityForResult(InvoiceBottomSheetActivity.createIntent(this, getInvoice2(), 0, binding.viewPager.getCurrentItem()), 1);
    }

    /**
     * No invoice is passed here, but sendInvoiceEmail later still needs a fetched invoice for its
     * id.
     */
    private void openSendSheet() {
        // sheet type 1: send invoice
        startActivityForResult(InvoiceBottomSheetActivity.createIntent(this, 1, binding.viewPager.getCurrentItem()), 2);
    }

    /**
     * Always fills all four fields. The edited pair comes from the sheet and the other pair is
     * copied from the current invoice, so it is sent unchanged. For example, arg_type 1 with name
     * N and address A gives company name N and address A, while the attendee name and address keep
     * their invoice values.
     */
    private InvoiceUpdate buildInvoiceUpdate(Invoice invoice, String arg_name, String arg_address, int arg_type) {
        InvoiceUpdate invoiceUpdate = new InvoiceUpdate();
        if (arg_type == 0) {
            invoiceUpdate.setAttendeeName(arg_name);
            invoiceUpdate.setAttendeeAddress(arg_address);

            invoiceUpdate.setAttendeeCompanyName(invoice.getAttendeeCompanyName());
            invoiceUpdate.setAttendeeCompanyAddress(invoice.getAttendeeCompanyAddress());
        } else {
            invoiceUpdate.setAttendeeName(invoice.getAttendeeName());
            invoiceUpdate.setAttendeeAddress(invoice.getAttendeeAddress());

            invoiceUpdate.setAttendeeCompanyName(arg_name);
            invoiceUpdate.setAttendeeCompanyAddress(arg_address);
        }

        return invoiceUpdate;
    }

    /**
     * Type 0 maps to "person"; any other value, including the company tab index, maps to
     * "company".
     */
    private InvoiceSendEmail buildSendEmailRequest(String email, int invoiceType) {
        InvoiceSendEmail invoiceSendEmail = new InvoiceSendEmail();
        if (invoiceType == 0) {
            invoiceSendEmail.setSendType("person");
        } else {
            invoiceSendEmail.setSendType("company");
        }
        invoiceSendEmail.setReceiveEmail(email);
        return invoiceSendEmail;
    }

    /**
     * Without a current user no request is made, and the screen keeps its empty tabs. The user id
     * is sent as a string path value.
     */
    private void fetchInvoice() {
        if (TwineApplication.getInstance().getCurrentUser() != null) {
            Call<ArrayList<Invoice>> request = retrofitHelper.getApi().getInvoice(String.valueOf(TwineApplication.getInstance().getCurrentUser().getId()), buildRequestParams());
            request.enqueue(new FetchInvoiceCallback(this));
        }
    }

    /**
     * Needs both a current user and a fetched invoice, since the request is addressed by user id
     * and invoice id; otherwise the sheet's result is dropped.
     */
    private void sendInvoiceEmail(String email, int invoiceType) {
        if (TwineApplication.getInstance().getCurrentUser() != null && getInvoice2() != null) {
            InvoiceSendEmail invoiceSendEmail = buildSendEmailRequest(email, invoiceType);

            Call<Void> request = retrofitHelper.getApi().sendInvoiceToMail(String.valueOf(TwineApplication.getInstance().getCurrentUser().getId()),
                    String.valueOf(getInvoice2().getId()), invoiceSendEmail, buildRequestParams());
            request.enqueue(new SendEmailCallback(this));
        }
    }

    /**
     * Same guards as sendInvoiceEmail. The update body comes from buildInvoiceUpdate, which merges
     * the sheet's input with the current invoice.
     */
    private void updateInvoice2(String arg_name, String arg_address, int arg_type) {
        if (TwineApplication.getInstance().getCurrentUser() != null && getInvoice2() != null) {
            InvoiceUpdate invoiceUpdate = buildInvoiceUpdate(getInvoice2(), arg_name, arg_address, arg_type);

            Call<Invoice> request = retrofitHelper.getApi().updateInvoice(String.valueOf(TwineApplication.getInstance().getCurrentUser().getId()),
                    String.valueOf(getInvoice2().getId()), invoiceUpdate, buildRequestParams());
            request.enqueue(new UpdateInvoiceCallback(this));
        }
    }

    private void openSentConfirm() {
        startActivity(InvoiceSentConfirmActivity.createIntent(this));
    }

    /**
     * Holds the activity weakly, so a pending call does not keep it alive. Every access re-reads
     * the reference.
     */
    private static class SendEmailCallback extends ApiCallback<Void> {
        private WeakReference<InvoiceActivity> activityRef;

        private SendEmailCallback(InvoiceActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onResponse(Call<Void> call, Response<Void> response) {
            // Responses arriving after the activity is collected or finishing are ignored
            // entirely.
            if (activityRef.get() != null && !activityRef.get().isFinishing()) {
                activityRef.get().hideLoading();

                if (!response.isSuccessful()) {
                    // Uses the server's parsed error text, falling back to the generic
                    // unknown-error string when that text is empty.
                    String errorResult = TwineApplication.getInstance().getRetrofitHelper().parseErrorMessage(response.errorBody());
                    if (!TextUtils.isEmpty(errorResult)) {
                        activityRef.get().showErrorDialog(errorResult, false);
                    } else {
                        activityRef.get().showErrorDialog(activityRef.get().getString(R.string.tw_error_unknown), false);
                    }
                } else {
                    // This screen closes as the confirmation opens, so leaving the confirmation
                    // does not return to the invoice.
                    activityRef.get().finish();
                    activityRef.get().openSentConfirm();
                }
            }
        }

        @Override
        public void onFailure(Call<Void> call, Throwable t) {
            // Network failures get only ApiCallback's handling; nothing is done on the activity
            // here.
            super.onFailure(call, t);
        }
    }

    /**
     * On success with a body, the returned invoice replaces the stored one and is pushed to every
     * tab. A null body leaves the old invoice and tabs as they were.
     */
    private static class UpdateInvoiceCallback extends ApiCallback<Invoice> {
        private WeakReference<InvoiceActivity> activityRef;

        private UpdateInvoiceCallback(InvoiceActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onResponse(Call<Invoice> call, Response<Invoice> response) {
            if (activityRef.get() != null && !activityRef.get().isFinishing()) {
                activityRef.get().hideLoading();

                if (!response.isSuccessful()) {
                    String errorResult = TwineApplication.getInstance().getRetrofitHelper().parseErrorMessage(response.errorBody());
                    if (!TextUtils.isEmpty(errorResult)) {
                        activityRef.get().showErrorDialog(errorResult, false);
                    } else {
                        activityRef.get().showErrorDialog(activityRef.get().getString(R.string.tw_error_unknown), false);
                    }
                } else {
                    if (response.body() != null) {
                        activityRef.get().setInvoice(response.body());
                        activityRef.get().pushInvoiceToFragments();
                    }
                }
            }
        }

        @Override
        public void onFailure(Call<Invoice> call, Throwable t) {
            super.onFailure(call, t);
        }
    }

    /**
     * Any error here closes the screen through showErrorDialog's finishing listener, since there
     * is no invoice to show.
     */
    private static class FetchInvoiceCallback extends ApiCallback<ArrayList<Invoice>> {
        private WeakReference<InvoiceActivity> activityRef;

        private FetchInvoiceCallback(InvoiceActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onResponse(Call<ArrayList<Invoice>> call, Response<ArrayList<Invoice>> response) {
            if (activityRef.get() != null && !activityRef.get().isFinishing()) {
                activityRef.get().hideLoading();

                if (!response.isSuccessful()) {
                    String errorResult = TwineApplication.getInstance().getRetrofitHelper().parseErrorMessage(response.errorBody());
                    if (!TextUtils.isEmpty(errorResult)) {
                        activityRef.get().showErrorDialog(errorResult, true);
                    } else {
                        activityRef.get().showErrorDialog(activityRef.get().getString(R.string.tw_error_unknown), true);
                    }
                } else {
                    // An empty list, or a null first element, is treated like an error. Only
                    // element 0 is used, even when the server returns several.
                    if (AppUtils.isCollectionEmpty(response.body()) || response.body().get(0) == null) {
                        activityRef.get().showErrorDialog(activityRef.get().getString(R.string.tw_error_unknown), true);
                    } else {
                        activityRef.get().setInvoice(response.body().get(0));
                        // Rebuilds the tabs with the invoice now stored, rather than pushing it to
                        // the existing fragments.
                        activityRef.get().setupTabs();
                    }
                }
            }
        }

        @Override
        public void onFailure(Call<ArrayList<Invoice>> call, Throwable t) {
            super.onFailure(call, t);
        }
    }
}
