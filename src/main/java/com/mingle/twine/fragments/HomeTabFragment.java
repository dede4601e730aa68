/*
 * Renders one invoice in a personal or a company variant, chosen by the tab type that newInstance
 * stores in the arguments. onCreateView inflates the data-binding layout and reads the tab type.
 * onStart then takes the invoice from the host, which must be an InvoiceActivity, and passes it to
 * bindInvoice. bindInvoice fills in the company details, bill-to fields, dates, amounts and the
 * first package item. Every money field goes through formatAmount, so all of them share the same
 * currency prefix and two-decimal format.
 */
package com.mingle.twine.fragments;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.honestyapps.GameRev.R;
import com.mingle.twine.TwineApplication;
import com.mingle.twine.activities.InvoiceActivity;
import com.mingle.twine.databinding.InvoiceLayoutBinding;
import com.mingle.twine.models.Invoice;
import com.mingle.twine.utils.AppUtils;
import com.mingle.twine.utils.DateUtils2;
import com.mingle.twine.views.customviews.invoice.InvoicePackageItemRow;

import java.text.DecimalFormat;
import java.util.Locale;

public class HomeTabFragment extends BaseFragment {
    private static final String ARG_INVOICE_TAB_TYPE = "ARG_INVOICE_TAB_TYPE";

    /**
     * 0 selects the personal variant and any other value selects the company variant, matching
     * getTabTitle.
     */
    private int invoiceTabType = 0;

    private InvoiceLayoutBinding binding;

    public HomeTabFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding must exist before bindInvoice runs, which holds because onStart follows
        // onCreateView.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_invoice_layout, container, false);

        if (getArguments() != null) {
            invoiceTabType = getArguments().getInt(ARG_INVOICE_TAB_TYPE);
        }
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Binding on every start refreshes the views each time the fragment becomes visible again.
        bindInvoice(((InvoiceActivity) getActivity()).getInvoice2());
    }

    public static HomeTabFragment newInstance(int invoiceTabType) {
        HomeTabFragment fragment = new HomeTabFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_INVOICE_TAB_TYPE, invoiceTabType);
        fragment.setArguments(args);
        return fragment;
    }

    public static String getTabTitle(Context context, int invoiceTabType) {
        return invoiceTabType == 0 ? context.getString(R.string.tw_invoice_tab_personal) : context.getString(R.string.tw_invoice_tab_company);
    }


    public void bindInvoice(Invoice invoice) {
        // A null invoice leaves every view as inflated.
        if (invoice != null) {
            if (invoice.getInvoiceTemplate() != null) {
                if (!TextUtils.isEmpty(invoice.getInvoiceTemplate().getCompanyLogoUrl())) {
                    // Uses the application context, so the image request is not bound to this
                    // fragment's lifecycle; SOURCE caches the original downloaded image on disk.
                    Glide.with(TwineApplication.getInstance()).load(invoice.getInvoiceTemplate().getCompanyLogoUrl()).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.SOURCE).into(binding.imgInvoiceLogo);
                }
                binding.tvInvoiceAddress.setText(invoice.getInvoiceTemplate().getCompanyAddress());
                binding.tvInvoiceWebsite.setText(invoice.getInvoiceTemplate().getCompanyWebsite());
                binding.tvInvoiceCompanyIncor.setText(invoice.getInvoiceTemplate().getCompanyIncorporation());
                binding.tvInvoicePhone.setText(invoice.getInvoiceTemplate().getCompanyPhoneNumber());
            }

            // Tab 0 bills the attendee as a person, while any other tab bills the attendee's
            // company name, address and email.
            if (invoiceTabType == 0) {
                binding.tvInvoiceName.setText(getString(R.string.tw_invoice_invoice_a));
                binding.tvInvoiceBillToName.setText(invoice.getAttendeeName());
                binding.tvInvoiceBillToAddress.setText(invoice.getAttendeeAddress());
                binding.tvInvoiceBillToEmail.setText(invoice.getAttendeePersonEmail());
            } else {
                binding.tvInvoiceName.setText(getString(R.string.tw_invoice_invoice_b));
                binding.tvInvoiceBillToName.setText(invoice.getAttendeeCompanyName());
                binding.tvInvoiceBillToAddress.setText(invoice.getAttendeeCompanyAddress());
                binding.tvInvoiceBillToEmail.setText(invoice.getAttendeeCompanyEmail());
            }
            binding.tvInvoiceDetailNumber.setText(invoice.getInvoiceNumber());
            // Converts a date stored as year-month-day into a full month name, a two-digit day and
            // a four-digit year.
            String invoiceDate = DateUtils2.reformatDate(invoice.getInvoiceDate(), "yyyy-MM-dd", "MMMM dd, yyyy");
            binding.tvInvoiceDetailDate.setText(invoiceDate);
            if (invoice.getInvoiceTemplate() != null) {
                binding.tvInvoiceNoteMessage.setText(invoice.getInvoiceTemplate().getNote());
            }

            String paymentDate = DateUtils2.reformatDate(invoice.getPaymentDate(), "yyyy-MM-dd", "MMMM dd, yyyy");
            binding.tvInvoiceDetailPaymentDue.setText(paymentDate);


            binding.tvInvoiceTotal.setText(formatAmount(invoice, invoice.getTotalPrice()));
            binding.tvInvoiceDetailAmountDue.setText(formatAmount(invoice, invoice.getAmountDue()));

            // A zero or negative discount hides the whole discount box instead of printing an
            // amount.
            if (invoice.getDiscount() > 0) {
                binding.tvInvoiceDiscount.setText(formatAmount(invoice, invoice.getDiscount()));
            } else {
                binding.boxInvoiceDiscount.setVisibility(View.GONE);
            }
            bindPackageItems(invoice);
        }
    }

    private String formatAmount(Invoice invoice, double amount) {
        // The pattern always gives at least one integer digit, exactly two decimals and no
        // grouping: 0.5 gives "0.50" and 1234.5 gives "1234.50", and with currency "$" the result
        // is "$1234.50".
        DecimalFormat df = new DecimalFormat("#0.00");
        return (invoice != null && !TextUtils.isEmpty(invoice.getCurrency()))
                ? invoice.getCurrency() + df.format(amount) : df.format(amount);
    }

    private void bindPackageItems(Invoice invoice) {
        // Only the first item is shown, and any further items are ignored.
        if (!AppUtils.isCollectionEmpty(invoice.getItems())) {
            if (invoice.getItems().get(0) != null) {
                // Clearing first keeps repeated binds from stacking duplicate rows.
                binding.boxInvoiceItemPackages.removeAllViews();
                InvoicePackageItemRow row = new InvoicePackageItemRow(getActivity());
                // Without a title, the row keeps whatever name it shows by default.
                if (!TextUtils.isEmpty(invoice.getItems().get(0).getTitle())) {
                    row.setPackageName(invoice.getItems().get(0).getTitle());
                }
                row.setPackageAmount(formatAmount(invoice, invoice.getItems().get(0).getPrice()));
                binding.boxInvoiceItemPackages.addView(row);
            }
        }
    }

}
