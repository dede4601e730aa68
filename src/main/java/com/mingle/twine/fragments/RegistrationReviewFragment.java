/*
 * Shows the last step of a registration flow for review: the chosen ticket package with its total
 * price, the chosen payment method, and buttons to go back, edit either choice or proceed. All of
 * its data comes from the hosting RegistrationActivity while the view is being created, through
 * getTicketInfo, getPromotion, getPaymentType and getPaymentDescription. Under any other host
 * activity the layout is inflated but left unfilled, and taps do nothing. The total comes from
 * calculatePrice, inherited from TicketPriceFragment, and every tap is handed back to the
 * activity, which owns the step navigation.
 */
package com.mingle.twine.fragments;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.honestyapps.GameRev.R;
import com.mingle.twine.activities.RegistrationActivity;
import com.mingle.twine.databinding.FragmentRegistrationReviewBinding;
import com.mingle.twine.models.TicketInfo;
import com.mingle.twine.utils.AppUtils;
import com.mingle.twine.utils.NumberFormatUtils;

public class RegistrationReviewFragment extends TicketPriceFragment implements View.OnClickListener {

    /**
     * Assigned in onCreateView before bindListeners and bindTicketInfo run, since both read it;
     * calling either earlier would hit a null binding.
     */
    FragmentRegistrationReviewBinding binding;

    public RegistrationReviewFragment() {
        // Required empty public constructor
    }

    /**
     * Tints the two edit links and the proceed button with the app's primary color, and sends all
     * four clickable views to this fragment's onClick.
     */
    private void bindListeners() {
        int primaryColor = AppUtils.getPrimaryColor(getContext());
        binding.tvEditPackage.setTextColor(primaryColor);
        binding.tvEditPayment.setTextColor(primaryColor);
        AppUtils.setViewBackgroundColor(binding.btnProceed, primaryColor);
        binding.btnProceed.setOnClickListener(this);
        binding.btnBack.setOnClickListener(this);
        binding.tvEditPackage.setOnClickListener(this);
        binding.tvEditPayment.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Views are matched by identity against the binding's fields, so only these four are
        // handled. Edit package jumps straight to the first step instead of moving back one.
        if (getActivity() instanceof RegistrationActivity) {
            // Proceed shows the confirmation step and then starts the payment on the same tap.
            // Edit payment goes back a step, the same action as the back button.
            if (view == binding.btnBack) {
                ((RegistrationActivity) getActivity()).showPreviousStep();
            }
            else if (view == binding.btnProceed) {
                ((RegistrationActivity) getActivity()).showNextStep();
                ((RegistrationActivity) getActivity()).proceedWithPayment();
            }
            else if (view == binding.tvEditPackage) {
                ((RegistrationActivity) getActivity()).showStep1();
            }
            else if (view == binding.tvEditPayment) {
                ((RegistrationActivity) getActivity()).showPreviousStep();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_registration_review, container, false);
        bindListeners();
        bindTicketInfo();
        // Only the four known methods write text. For any other value, null included, the layout's
        // own text stays. Credit card takes its description from the activity, not a string
        // resource, and PayPal clears it.
        if (getActivity() instanceof RegistrationActivity) {
            RegistrationActivity.PaymentMethod paymentMethod = ((RegistrationActivity)getActivity()).getPaymentType();
            if (paymentMethod == RegistrationActivity.PaymentMethod.PAY_AT_EVENT) {
                binding.tvPaymentMethod.setText(getString(R.string.tw_payment_pay_at_event));
                binding.tvPaymentDescription.setText(getString(R.string.tw_payment_pay_at_event_description));
            }
            else if (paymentMethod == RegistrationActivity.PaymentMethod.BANK_DEPOSIT) {
                binding.tvPaymentMethod.setText(getString(R.string.tw_payment_bank_deposit));
                binding.tvPaymentDescription.setText(getString(R.string.tw_payment_bank_deposit_description));
            }
            else if (paymentMethod == RegistrationActivity.PaymentMethod.CREDIT_CARD) {
                binding.tvPaymentMethod.setText(getString(R.string.tw_payment_credit_card));
                binding.tvPaymentDescription.setText(((RegistrationActivity)getActivity()).getPaymentDescription());
            }
            else if (paymentMethod == RegistrationActivity.PaymentMethod.PAYPAL) {
                binding.tvPaymentMethod.setText(getString(R.string.tw_payment_paypal));
                binding.tvPaymentDescription.setText("");
            }
        }


        return binding.getRoot();
    }

    /**
     * An empty Bundle is attached so getArguments returns non-null later.
     */
    public static RegistrationReviewFragment newInstance() {
        RegistrationReviewFragment fragment = new RegistrationReviewFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    /**
     * When the activity has no ticket yet, all ticket views are skipped. bindPrice is only reached
     * from here, after the null check, because it reads ticketInfo without checking it.
     */
    private void bindTicketInfo() {
        if (getActivity() instanceof RegistrationActivity) {
            TicketInfo ticketInfo = ((RegistrationActivity)getActivity()).getTicketInfo();
            if (ticketInfo != null) {
                binding.tvPackageName.setText(getString(R.string.tw_registration_package_normal_package, ticketInfo.getType()));
                binding.tvPackageDetails.setText(ticketInfo.getDescription());
                bindPrice();
            }
        }
    }

    private void bindPrice() {
        if (getActivity() instanceof RegistrationActivity) {
            TicketInfo ticketInfo = ((RegistrationActivity)getActivity()).getTicketInfo();

            PriceBreakdown priceBreakdown = calculatePrice(ticketInfo, ((RegistrationActivity)getActivity()).getPromotion());

            // "%s%s" joins the unit and the formatted total with no separator, so a unit of "$"
            // puts "$" directly before the number.
            binding.tvPrice.setText(String.format("%s%s", ticketInfo.getUnit(), NumberFormatUtils.formatDecimal(priceBreakdown.getTotal())));
        }
    }

}
