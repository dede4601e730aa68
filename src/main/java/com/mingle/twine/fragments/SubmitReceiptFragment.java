/*
 * Drives the payment step of a registration flow. It shows the ticket price and any promotion
 * total, lets the user pick a payment method, and then either checks typed card fields into a
 * Braintree CardBuilder or requires an uploaded receipt photo for bank deposit. Most shared state
 * lives on the host RegistrationActivity: payment type, receipt information, ticket info,
 * promotion and card summary. Nearly every call into the host is guarded by an instanceof check.
 * onCreateView wires listeners and input formatting, restores earlier choices and builds the bank
 * pager. onClick routes taps. The receipt path runs camera permission request, then
 * onActivityResult, then UploadReceiptTask calling uploadReceipt in the background, then a reload
 * of the image on completion.
 */
package com.mingle.twine.fragments;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.honestyapps.GameRev.R;
import com.mingle.global.net.S3ClientProvider;
import com.mingle.global.net.ServerSettings;
import com.mingle.global.utils.DensityUtils;
import com.mingle.global.utils.S3Uploader;
import com.mingle.global.utils.TintUtils;
import com.mingle.twine.TwineApplication;
import com.mingle.twine.activities.RegistrationActivity;
import com.mingle.twine.databinding.FragmentRegistrationSubmitReceiptBinding;
import com.mingle.twine.session.UserSession;
import com.mingle.twine.models.BankInfo;
import com.mingle.twine.models.ConfPromotion;
import com.mingle.twine.models.TicketInfo;
import com.mingle.twine.net.ApiKeys;
import com.mingle.twine.utils.AppUtils;
import com.mingle.twine.utils.DeviceStorage;
import com.mingle.twine.utils.DialogHelper;
import com.mingle.twine.utils.NumberFormatUtils;
import com.mingle.twine.views.adapters.BankInfoPagerAdapter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Implements View.OnClickListener so that each button registered in onCreateView and
 * updatePaymentOptions is handled by the single onClick dispatcher, which compares the tapped view
 * by identity.
 */
public class SubmitReceiptFragment extends TicketPriceFragment implements View.OnClickListener {
    /**
     * Assigned in onCreateView and read by every other method, so none of them may run before the
     * view has been created.
     */
    FragmentRegistrationSubmitReceiptBinding binding;

    /**
     * Taken from the session's onboarding data; stays null when the session has no onboarding or
     * no bank list, and setupPageDots treats null like empty.
     */
    ArrayList<BankInfo> bankInfos;

    /**
     * dotCount and dotViews are sized from pagerAdapter.getCount() in setupPageDots;
     * onPageSelected indexes dotViews by page position, so the adapter count and the dot array
     * must agree.
     */
    private int dotCount;
    private ImageView[] dotViews;
    /**
     * Primary color read once per view creation; the labels, the proceed button and the active
     * pager dot are all tinted with it.
     */
    private int accentColor;
    private BankInfoPagerAdapter pagerAdapter;

    /**
     * Arguments are an empty bundle; the fragment takes all its data from the host activity and
     * the user session instead.
     */
    public static SubmitReceiptFragment newInstance() {
        SubmitReceiptFragment f = new SubmitReceiptFragment();
        f.setArguments(new Bundle());
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned root view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_registration_submit_receipt, container, false);
        accentColor = AppUtils.getPrimaryColor(getContext());

        AppUtils.setViewBackgroundColor(binding.btnProceed, accentColor);

        binding.vpBanks.setClipToPadding(false);
        // Side padding that centres a 280dp-wide page. For example, a 1080 px wide screen at
        // density 3 gives 280dp = 840 px, so margin = (1080 - 840) / 2 = 120 px. With
        // clipToPadding off, neighbouring pages show inside that padding.
        int margin = (int) ((DensityUtils.getScreenSize(getContext()).x - DensityUtils.dpToPx(getContext(), 280.0F)) / 2f);
        binding.vpBanks.setPadding(margin, 20, margin, 20);
        binding.vpBanks.setPageMargin(30);

        binding.tvTotalCost.setTextColor(accentColor);
        binding.tvTotalCostTitle.setTextColor(accentColor);

        binding.tvName.setTextColor(accentColor);
        binding.tvTitlePaymentMethod.setTextColor(accentColor);

        binding.btnProceed.setOnClickListener(this);
        binding.btnBack.setOnClickListener(this);
        binding.btnSubmitReceipt.setOnClickListener(this);
        // imgPaypal and imgPayAtEvent get their listener here; imgCreditCard and imgBankDeposit
        // only get one in updatePaymentOptions, when their feature flag is on.
        binding.imgPaypal.setOnClickListener(this);
        binding.imgPayAtEvent.setOnClickListener(this);

        // card number, grouped by four digits
        binding.etCreditCardNumber.addTextChangedListener(new TextWatcher() {
            // Character placed between groups of four digits; the length checks below assume
            // groups of four plus this single separator, so every fifth position is a separator
            // slot.
            private char separator = ' ';

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any character other than a digit or a space causes only the last character to be
                // dropped, which covers one character typed at the end. setText fires this watcher
                // again on the shortened text, and the cursor is moved back to the end.
                if (!isNumericWithSpaces(binding.etCreditCardNumber.getText().toString())
                        && !TextUtils.isEmpty(binding.etCreditCardNumber.getText().toString())) {
                    binding.etCreditCardNumber.setText(binding.etCreditCardNumber.getText().toString()
                            .substring(0, binding.etCreditCardNumber.getText().toString().length() - 1));
                    binding.etCreditCardNumber.setSelection(binding.etCreditCardNumber.getText().toString().length());
                }
                // Remove a trailing separator
                int itemLength = s.length();
                // Lengths 5, 10, 15 and so on are separator slots. If the text ends in the
                // separator there, for example "1234 " after deleting the digit that followed it,
                // the space is removed to leave "1234".
                if (itemLength > 0 && itemLength % 5 == 0) {
                    final char c = s.charAt(s.length() - 1);
                    if (separator == c) {
                        s.delete(s.length() - 1, s.length());
                    }
                }

                // Only codes 2 and 3 get a brand icon; any other result clears the drawable. With
                // "^4[0-9]{6,}$" the Visa icon appears from the seventh digit: "4111111" gives 2,
                // while "411111" still gives 0.
                switch (detectCardType(binding.etCreditCardNumber.getText().toString().replaceAll(" ", ""))) {
                    case 2: // Visa
                        binding.etCreditCardNumber.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.payment_visa, 0);
                        break;
                    case 3: // MasterCard
                        binding.etCreditCardNumber.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.payment_master, 0);
                        break;
                    default:
                        binding.etCreditCardNumber.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                        break;
                }

                // Insert char where need
                if (s.length() > 0 && s.length() % 5 == 0) {
                    char c = s.charAt(s.length() - 1);
                    // Only if its a digit where there should be a space we insert a space
                    if (Character.isDigit(c) && TextUtils.split(s.toString(), String.valueOf(separator)).length <= 3) {
                        s.insert(s.length() - 1, String.valueOf(separator));
                    }
                }
            }
        });

        // expire date (MM/yy)
        binding.etExpiryDate.addTextChangedListener(new TextWatcher() {
            // Remembers the text as it was after the last failed parse, so the parse-failure
            // branch can tell a deletion across the slash from fresh typing.
            String previousText = "";
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // All-digit text above 12 cannot be a month, for example "13" (spaces are not
                // read). The error is set and the slash handling below is skipped.
                String month = s.toString().replaceAll(" ", "");
                if (isNumericWithSpaces(month) && Integer.parseInt(month) > 12) {
                    binding.expiryDateWrapper.setError(getString(R.string.tw_validation_invalid_expire_date));
                    return;
                }
                // Non-empty text with characters other than digits, spaces and slashes gets the
                // error but is left unchanged. isNumericWithSpaces returns false on "", which is
                // why the month check above never parses empty text.
                if (!TextUtils.isEmpty(s.toString()) && !isNumericWithSpaces(s.toString().replaceAll("/", ""))) {
                    binding.expiryDateWrapper.setError(getString(R.string.tw_validation_invalid_expire_date));
                } else {
                    if (TextUtils.isEmpty(s.toString())) {
                        binding.expiryDateWrapper.setError("");
                    }
                    // Two typed characters without a slash get one appended, so "12" becomes
                    // "12/". The before == 1 case covers backspace on "12/": the slash is put back
                    // and the cursor is placed before it at index 2, so the next backspace removes
                    // the "2" instead.
                    if (s.length() == 2 && before != 1 && !binding.etExpiryDate.getText().toString().contains("/")) {
                        binding.etExpiryDate.getText().append("/");
                    } else if (s.length() == 2 && before == 1 && !binding.etExpiryDate.getText().toString().contains("/")) {
                        binding.etExpiryDate.getText().append("/");
                        binding.etExpiryDate.setSelection(binding.etExpiryDate.getText().toString().length() - 1);
                    } else if (s.length() == 1 && s.toString().equalsIgnoreCase("/")) {
                        binding.etExpiryDate.getText().clear();
                    }
                    String inputString = s.toString();

                    // Parsing with "MM/yy" in the US locale separates complete month/year text
                    // from partial input. Partial input throws ParseException and is handled in
                    // the catch block, which returns before the CVV focus step.
                    SimpleDateFormat sdf = new SimpleDateFormat("MM/yy", Locale.US);
                    Calendar calendar = Calendar.getInstance();
                    try {

                        calendar.setTime(sdf.parse(inputString));
                    } catch (ParseException e) {
                        try {
                            // For a two-character text whose numeric part is at most 12: if the
                            // previous text did not end in a slash, one is appended; if it did,
                            // the text is cut back to its first character, so deleting across the
                            // slash also removes a digit.
                            if (s.length() == 2 && !previousText.endsWith("/")) {
                                if (Integer.parseInt(inputString.replaceAll("/", "")) <= 12) {
                                    binding.etExpiryDate.append("/");
                                }
                            } else if (s.length() == 2 && previousText.endsWith("/")) {
                                if(Integer.parseInt(inputString.replaceAll("/", "")) <= 12){
                                    binding.etExpiryDate.setText(binding.etExpiryDate.getText().toString().substring(0, 1));
                                    binding.etExpiryDate.setSelection(binding.etExpiryDate.getText().toString().length());
                                }
                            }
                            previousText = binding.etExpiryDate.getText().toString();
                        } catch (NumberFormatException ne) {
                            binding.expiryDateWrapper.setError(getString(R.string.tw_validation_invalid_expire_date));
                            return;
                        }
                        return;
                    }

                    // Focus moves to the CVV field only after a full five-character expiry that
                    // parsed, was not produced by a one-character deletion, and left no error on
                    // the wrapper.
                    if (s.length() == 5 && before != 1 && TextUtils.isEmpty(binding.expiryDateWrapper.getError())) {
                        binding.etCvv.requestFocus();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Runs before the saved method is restored below, so disabled options are already hidden
        // and click listeners are attached before any selection tint is applied.
        updatePaymentOptions();

        // Restores the uploaded receipt image and the holder name from the host when the view is
        // re-created, for example when the user returns to this step.
        if (getActivity() instanceof RegistrationActivity) {
            if (!TextUtils.isEmpty(((RegistrationActivity) getActivity()).getReceiptInformation().getReceiptPhotoUrl())) {
                Glide.with(this).load(((RegistrationActivity) getActivity()).getReceiptInformation().getReceiptPhotoUrl()).into(binding.btnSubmitReceipt);
            }

            if (!TextUtils.isEmpty(((RegistrationActivity) getActivity()).getReceiptInformation().getName())) {
                binding.tvName.setText(((RegistrationActivity) getActivity()).getReceiptInformation().getName());
            }
        }

        populateTicketInfo();

        // A null or NONE payment type skips selectPaymentMethod, so the method layouts keep their
        // inflated visibility.
        if (getActivity() instanceof RegistrationActivity) {
            RegistrationActivity.PaymentMethod paymentMethod = ((RegistrationActivity) getActivity()).getPaymentType();
            if (paymentMethod != null && paymentMethod != RegistrationActivity.PaymentMethod.NONE) {
                selectPaymentMethod(paymentMethod);
            }
        }

        // The bank pager is only filled and shown when the session holds a non-empty bank list.
        // setupPageDots is called after the adapter is set because it reads
        // pagerAdapter.getCount().
        if (getActivity().getApplication() instanceof TwineApplication) {
            if (UserSession.getInstance().getOnboarding() != null
                    && UserSession.getInstance().getOnboarding().getBankInfos() != null) {
                bankInfos = UserSession.getInstance().getOnboarding().getBankInfos();
                if (!bankInfos.isEmpty()) {
                    pagerAdapter = new BankInfoPagerAdapter(getActivity(), bankInfos);
                    binding.vpBanks.setAdapter(pagerAdapter);
                    pagerAdapter.notifyDataSetChanged();
                    binding.vpBanks.setVisibility(View.VISIBLE);
                    setupPageDots();
                }
            }
        }

        return binding.getRoot();
    }

    /**
     * Adds one dot per pager page to viewPagerCountDots and marks the first as active. It only
     * runs after pagerAdapter has been created over a non-empty list. Each call appends new dots,
     * and it is called once per view creation.
     */
    private void setupPageDots() {
        if (!AppUtils.isCollectionEmpty(bankInfos)) {
            dotCount = pagerAdapter.getCount();
            dotViews = new ImageView[dotCount];

            for (int i = 0; i < dotCount; i++) {
                dotViews[i] = new ImageView(getActivity());
                dotViews[i].setBackgroundResource(R.drawable.tw_pager_dot_color_off);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
                );
                int dimen = getResources().getDimensionPixelSize(R.dimen.tw_dimen_margin_tiny);
                params.setMargins(dimen, 0, dimen, 0);

                binding.viewPagerCountDots.addView(dotViews[i], params);
            }

            dotViews[0].setBackgroundResource(R.drawable.tw_pager_dot_color_on);
            AppUtils.setViewBackgroundColor(dotViews[0], accentColor);

            binding.vpBanks.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Every dot is reset and then only the selected one is re-marked.
                    // setBackgroundResource replaces the earlier tinted background, so the accent
                    // colour must be applied again after it.
                    for (int i = 0; i < dotCount; i++) {
                        dotViews[i].setBackgroundResource(R.drawable.tw_pager_dot_color_off);
                    }
                    dotViews[position].setBackgroundResource(R.drawable.tw_pager_dot_color_on);
                    AppUtils.setViewBackgroundColor(dotViews[position], accentColor);
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });

            if (dotViews.length > 0) {
                binding.viewPagerCountDots.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Checks the card fields in a fixed order: number, holder, expiry, then CVV. It stops at the
     * first failing field, sets that field's error and returns null, leaving later fields' errors
     * as they were. On success it clears the errors, stores a masked summary on the host and
     * returns a builder with the space-stripped number; onClick treats null as "stay on this
     * screen".
     */
    private com.braintreepayments.api.models.CardBuilder buildCardPayment() {
        com.braintreepayments.api.models.CardBuilder cardPayment = null;
        // Uses AppUtils.detectCardType for validity, which is separate from the local
        // detectCardType that only chooses the brand icon.
        if (binding.etCreditCardNumber.getText() != null && !TextUtils.isEmpty(binding.etCreditCardNumber.getText().toString())
                && AppUtils.detectCardType(binding.etCreditCardNumber.getText().toString().replaceAll(" ", ""))
                != AppUtils.CardType.UNVALID) {

            binding.creditCardNumberWrapper.setError("");

            if (binding.etCreditCardHolder.getText() != null && !TextUtils.isEmpty(binding.etCreditCardHolder.getText().toString())) {
                binding.creditCardHolderWrapper.setError("");
                if (binding.etExpiryDate.getText() != null && !TextUtils.isEmpty(binding.etExpiryDate.getText().toString())) {
                    // The format check comes before the expiry check, so malformed text reports
                    // the invalid-date message rather than the expired one.
                    if (!AppUtils.isValidExpiryFormat(binding.etExpiryDate.getText().toString())) {
                        binding.expiryDateWrapper.setError(getString(R.string.tw_validation_invalid_expire_date));
                    } else if (AppUtils.isExpired(binding.etExpiryDate.getText().toString())) {
                        binding.expiryDateWrapper.setError(getString(R.string.tw_validation_card_expired));
                    } else {
                        binding.expiryDateWrapper.setError("");

                        if (binding.etCvv.getText() != null && !TextUtils.isEmpty(binding.etCvv.getText().toString())) {
                            binding.cvvWrapper.setError("");

                            // The last four digits of the space-stripped number are kept. "4111
                            // 1111 1111 1234" gives the line "XXXX-XXXX-XXXX- 1234". %n inserts
                            // the platform line separator between the holder, number and expiry
                            // lines.
                            String cardNumber = binding.etCreditCardNumber.getText().toString().replaceAll(" ", "").trim();
                            String receiptText = String.format(Locale.US, "%s %n %s %s %n %s",
                                    binding.etCreditCardHolder.getText().toString(),
                                    "XXXX-XXXX-XXXX-",
                                    cardNumber.substring(cardNumber.length() - 4),
                                    binding.etExpiryDate.getText().toString());
                            if (getActivity() instanceof RegistrationActivity) {
                                ((RegistrationActivity) getActivity()).setCardSummary(receiptText);
                            }

                            cardPayment = new com.braintreepayments.api.models.CardBuilder()
                                    .cardNumber(binding.etCreditCardNumber.getText().toString().replaceAll(" ", ""))
                                    .cardholderName(binding.etCreditCardHolder.getText().toString())
                                    .cvv(binding.etCvv.getText().toString())
                                    .expirationDate(binding.etExpiryDate.getText().toString());
                        } else {
                            binding.cvvWrapper.setError(getString(R.string.tw_validation_invalid_cvv));
                        }
                    }
                } else {
                    binding.expiryDateWrapper.setError(getString(R.string.tw_validation_invalid_expire_date));
                }
            } else {
                binding.creditCardHolderWrapper.setError(getString(R.string.tw_validation_invalid_holder));
            }
        } else {
            binding.creditCardNumberWrapper.setError(getString(R.string.tw_validation_invalid_number));
        }

        return cardPayment;
    }

    /**
     * True only for a non-empty string made entirely of digits and spaces, because of the "+"
     * quantifier; the pattern is compiled on every call.
     */
    private boolean isNumericWithSpaces(String number) {
        final String REGEX_NUMBER = "[0-9 ]+";
        Pattern pattern = Pattern.compile(REGEX_NUMBER);
        Matcher matcher = pattern.matcher(number);
        return matcher.matches();
    }

    /**
     * Classifies a space-free card number by its prefix and minimum length. Patterns are tried in
     * order and the first match wins. It returns 0 for empty text or no match; the text watcher
     * only acts on 2 and 3.
     */
    private int detectCardType(String cardNumber) {
        int result = 0;
        if (!TextUtils.isEmpty(cardNumber)) {
            if (cardNumber.matches("^4[0-9]{6,}$")) {
                result = 2;
            } else if (cardNumber.matches("^5[1-5][0-9]{5,}$")) {
                result = 3;
            } else if (cardNumber.matches("^3[47][0-9]{5,}$")) {
                result = 4;
            } else if (cardNumber.matches("^3(?:0[0-5]|[68][0-9])[0-9]{4,}$")) {
                result = 5;
            } else if (cardNumber.matches("^6(?:011|5[0-9]{2})[0-9]{3,}$")) {
                result = 6;
            } else if (cardNumber.matches("^(?:2131|1800|35[0-9]{3})[0-9]{3,}$")) {
                result = 7;
            }
        }
        return result;
    }

    /**
     * Shows or hides the credit card, bank deposit and pay-at-event options according to the
     * application flags, and attaches the click listener only to options that are shown. PayPal is
     * not gated here.
     */
    private void updatePaymentOptions() {
        if (!TwineApplication.getInstance().isCreditCardEnabled()) {
            binding.imgCreditCard.setVisibility(View.GONE);
        } else {
            binding.imgCreditCard.setVisibility(View.VISIBLE);
            binding.imgCreditCard.setOnClickListener(this);
        }

        if (!TwineApplication.getInstance().isBankDepositEnabled()) {
            binding.imgBankDeposit.setVisibility(View.GONE);
        } else {
            binding.imgBankDeposit.setVisibility(View.VISIBLE);
            binding.imgBankDeposit.setOnClickListener(this);
        }

        if (!TwineApplication.getInstance().isPayAtEventEnabled()) {
            binding.imgPayAtEvent.setVisibility(View.GONE);
        } else {
            binding.imgPayAtEvent.setVisibility(View.VISIBLE);
            binding.imgPayAtEvent.setOnClickListener(this);
        }
    }

    /**
     * The package price is shown as the unit followed by the raw price value, while
     * updatePriceLabels formats the discount and total with NumberFormatUtils. Nothing is shown
     * when the host has no ticket info.
     */
    private void populateTicketInfo() {
        if (getActivity() instanceof RegistrationActivity) {
            TicketInfo ticketInfo = ((RegistrationActivity) getActivity()).getTicketInfo();
            if (ticketInfo != null) {
                binding.tvPackagePriceTitle.setText(String.format("%s %s", ticketInfo.getType(), getString(R.string.tw_registration_package_package)));
                binding.tvPackagePrice.setText(String.format("%s%s", ticketInfo.getUnit(), ticketInfo.getPrice()));
                updatePriceLabels();
            }
        }
    }

    /**
     * Reads ticketInfo.getUnit() without a null check, so it relies on being called only from
     * populateTicketInfo after that check. The discount label is filled only when a promotion
     * exists; the total is always filled.
     */
    private void updatePriceLabels() {
        if (getActivity() instanceof RegistrationActivity) {
            TicketInfo ticketInfo = ((RegistrationActivity) getActivity()).getTicketInfo();
            ConfPromotion promotion = ((RegistrationActivity) getActivity()).getPromotion();
            PriceBreakdown priceBreakdown = calculatePrice(ticketInfo, promotion);

            if (promotion != null) {
                binding.tvSpecialPromo.setText(String.format("%s%s", ticketInfo.getUnit(), NumberFormatUtils.formatDecimal(Double.valueOf(priceBreakdown.getDiscount()))));
            }

            binding.tvTotalCost.setText(String.format("%s%s", ticketInfo.getUnit(), NumberFormatUtils.formatDecimal(Double.valueOf(priceBreakdown.getTotal()))));
        }
    }

    /**
     * Proceed is gated by payment type. Bank deposit needs a non-empty receipt URL, credit card
     * needs a non-null builder from buildCardPayment, and pay at event and PayPal advance
     * directly. Any other type shows the select-a-method message.
     */
    @Override
    public void onClick(View v) {
        if (v == binding.btnProceed) {
            if (getActivity() instanceof RegistrationActivity) {
                if (((RegistrationActivity) getActivity()).getPaymentType() == RegistrationActivity.PaymentMethod.BANK_DEPOSIT) {
                    // The receipt URL is written by uploadReceipt and set back to null when the
                    // upload fails.
                    if (((RegistrationActivity) getActivity()).getReceiptInformation().getReceiptPhotoUrl() != null
                            && !TextUtils.isEmpty(((RegistrationActivity) getActivity()).getReceiptInformation().getReceiptPhotoUrl())) {
                        ((RegistrationActivity) getActivity()).showNextStep();
                    } else {
                        DialogHelper.showCancelableMessage(getContext(), getString(R.string.tw_payment_sorry),
                                getString(R.string.tw_payment_receipt_required), null, true);
                    }
                } else if (((RegistrationActivity) getActivity()).getPaymentType() == RegistrationActivity.PaymentMethod.PAY_AT_EVENT) {
                    ((RegistrationActivity) getActivity()).showNextStep();
                } else if (((RegistrationActivity) getActivity()).getPaymentType() == RegistrationActivity.PaymentMethod.CREDIT_CARD) {
                    com.braintreepayments.api.models.CardBuilder cardPayment = buildCardPayment();
                    if (cardPayment != null) {
                        ((RegistrationActivity) getActivity()).setPaymentMethod(cardPayment);
                        ((RegistrationActivity) getActivity()).showNextStep();
                    }
                } else if (((RegistrationActivity) getActivity()).getPaymentType() == RegistrationActivity.PaymentMethod.PAYPAL) {
                    ((RegistrationActivity) getActivity()).showNextStep();
                } else {
                    DialogHelper.showMessage(getContext(), getString(R.string.tw_select_payment_method), "", null);
                }
            }
        } else if (v == binding.btnBack) {
            if (getActivity() instanceof RegistrationActivity) {
                ((RegistrationActivity) getActivity()).showPreviousStep();
            }
        } else if (v == binding.btnSubmitReceipt) {
            // Request code 1 matches the check in onActivityResult, and registering this fragment
            // on the host tells it where to deliver the camera result.
            if (getActivity() instanceof RegistrationActivity) {
                ((RegistrationActivity) getActivity()).requestCodeOpenCamera = 1;
                ((RegistrationActivity) getActivity()).contextRequestOpenCamera = this;
                ((RegistrationActivity) getActivity()).checkCameraPermission(1);
            }
        } else if (v == binding.imgCreditCard) {
            selectPaymentMethod(RegistrationActivity.PaymentMethod.CREDIT_CARD);
        } else if (v == binding.imgPaypal) {
            selectPaymentMethod(RegistrationActivity.PaymentMethod.PAYPAL);
        } else if (v == binding.imgBankDeposit) {
            selectPaymentMethod(RegistrationActivity.PaymentMethod.BANK_DEPOSIT);
        } else if (v == binding.imgPayAtEvent) {
            selectPaymentMethod(RegistrationActivity.PaymentMethod.PAY_AT_EVENT);
        }
    }

    /**
     * Stores the choice on the host both as the enum and as its lowercase name in the receipt
     * information, so PAY_AT_EVENT becomes "pay_at_event". It then hides all four layouts and
     * untints all four icons before showing and tinting the chosen one; any other value leaves
     * everything hidden.
     */
    private void selectPaymentMethod(RegistrationActivity.PaymentMethod paymentMethod) {
        if (getActivity() instanceof RegistrationActivity) {
            ((RegistrationActivity) getActivity()).setPaymentType(paymentMethod);
            ((RegistrationActivity) getActivity()).getReceiptInformation().setPaymentType(paymentMethod.name().toLowerCase());
        }

        binding.layoutBankDeposit.setVisibility(View.GONE);
        binding.layoutCreditCard.setVisibility(View.GONE);
        binding.layoutPayAtEvent.setVisibility(View.GONE);
        binding.layoutPaypal.setVisibility(View.GONE);

        TintUtils.setImageTintFromTheme(getContext(), binding.imgBankDeposit, R.color.tw_unselected_item);
        TintUtils.setImageTintFromTheme(getContext(), binding.imgCreditCard, R.color.tw_unselected_item);
        TintUtils.setImageTintFromTheme(getContext(), binding.imgPayAtEvent, R.color.tw_unselected_item);
        TintUtils.setImageTintFromTheme(getContext(), binding.imgPaypal, R.color.tw_unselected_item);

        int color = AppUtils.getPrimaryColor(getActivity());

        if (paymentMethod == RegistrationActivity.PaymentMethod.BANK_DEPOSIT) {
            binding.layoutBankDeposit.setVisibility(View.VISIBLE);
            // The bank pager is made visible together with the bank deposit layout even when no
            // bank list was loaded.
            binding.vpBanks.setVisibility(View.VISIBLE);
            TintUtils.setImageTint(binding.imgBankDeposit, color);
        } else if (paymentMethod == RegistrationActivity.PaymentMethod.CREDIT_CARD) {
            binding.layoutCreditCard.setVisibility(View.VISIBLE);
            TintUtils.setImageTint(binding.imgCreditCard, color);
        } else if (paymentMethod == RegistrationActivity.PaymentMethod.PAY_AT_EVENT) {
            binding.layoutPayAtEvent.setVisibility(View.VISIBLE);
            TintUtils.setImageTint(binding.imgPayAtEvent, color);
        } else if (paymentMethod == RegistrationActivity.PaymentMethod.PAYPAL) {
            binding.layoutPaypal.setVisibility(View.VISIBLE);
            TintUtils.setImageTint(binding.imgPaypal, color);
        }
    }

    /**
     * Called from UploadReceiptTask.doInBackground, so the upload runs off the main thread. The
     * resized copy is uploaded when one is produced; otherwise the original file is used.
     */
    public void uploadReceipt(String filePath) {
        String downSizedPath = DeviceStorage.getResizedImagePath(getContext(), filePath, 640);
        if (downSizedPath != null) {
            filePath = downSizedPath;
        }

        // The object name combines the device id with the current time in milliseconds, so
        // repeated uploads from one device get distinct names.
        String revisePaymentReceiptPhotoName = DeviceStorage.getDeviceId() + "_"
                + System.currentTimeMillis() + ".jpg";
        // The receipt URL is stored on the registration before the upload result is known, and
        // cleared again when the upload fails.
        if (getActivity() instanceof RegistrationActivity) {
            ((RegistrationActivity) getActivity()).getReceiptInformation().setReceiptPhotoUrl(ServerSettings.inboxCdnHttpUrl + "/MGRegisterTicket/" + revisePaymentReceiptPhotoName);
        }

        // Success is recognised only by the exact string "successful"; any other result takes the
        // failure path below.
        String transferResult = S3Uploader.uploadImage("conference-prod-assets", filePath, revisePaymentReceiptPhotoName,
                "MGRegisterTicket", S3ClientProvider.getS3Client(ApiKeys.S3_ACCESS_KEY_ID, ApiKeys.S3_SECRET_KEY));

        // Only the resized copy is deleted, and only on success; the original photo file is never
        // deleted here.
        if ("successful".equals(transferResult)) {
            // the resized copy is no longer needed
            if (downSizedPath != null) {
                DeviceStorage.delete(new java.io.File(downSizedPath));
            }
            return;
        }

        if (getActivity() instanceof RegistrationActivity) {
            ((RegistrationActivity) getActivity()).getReceiptInformation().setReceiptPhotoUrl(null);
        }
        DialogHelper.showCancelableMessage(getContext(), "Sorry", "Upload receipt picture fail, please try again",
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                }, true);
    }

    /**
     * Only request code 1 with RESULT_OK and a non-empty "photo_path" extra starts an upload;
     * other request codes or result codes go to the superclass. A code-1 OK result without a path
     * does nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            if (data.getStringExtra("photo_path") != null && !"".equalsIgnoreCase(data.getStringExtra("photo_path"))) {
                String photoPath = data.getStringExtra("photo_path");
                // upload the taken picture in the background
                if (getActivity() instanceof RegistrationActivity) {
                    ((RegistrationActivity) getActivity()).showLoading(false);
                    UploadReceiptTask uploadReceiptTask = new UploadReceiptTask();
                    binding.progressBarUploading.setVisibility(View.VISIBLE);
                    uploadReceiptTask.execute(photoPath);
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }


    /**
     * Runs uploadReceipt on a background thread. On completion it hides the loading indicators and
     * shows the stored receipt URL on the submit button. If the upload failed, the URL was
     * cleared, so the button image is left unchanged.
     */
    private class UploadReceiptTask extends io.fabric.sdk.android.services.concurrency.AsyncTask<String, Void, Void> {
        @Override
        protected Void doInBackground(String... params) {
            String filePath = params[0];
            uploadReceipt(filePath);
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            if (getActivity() instanceof RegistrationActivity) {
                ((RegistrationActivity) getActivity()).hideLoading();
                binding.progressBarUploading.setVisibility(View.GONE);

                // The image is fetched from the remote URL rather than the local file; if that
                // load fails, the default upload drawable is put back.
                if (!TextUtils.isEmpty(((RegistrationActivity) getActivity()).getReceiptInformation().getReceiptPhotoUrl())) {
                    Glide.with(getContext()).load(((RegistrationActivity) getActivity()).getReceiptInformation().getReceiptPhotoUrl())
                            .into(new com.bumptech.glide.request.target.SimpleTarget<com.bumptech.glide.load.resource.drawable.GlideDrawable>() {
                                @Override
                                public void onResourceReady(com.bumptech.glide.load.resource.drawable.GlideDrawable resource,
                                        com.bumptech.glide.request.animation.GlideAnimation<? super com.bumptech.glide.load.resource.drawable.GlideDrawable> glideAnimation) {
                                    binding.btnSubmitReceipt.setImageDrawable(resource);
                                }

                                @Override
                                public void onLoadFailed(Exception e, Drawable errorDrawable) {
                                    binding.btnSubmitReceipt.setImageResource(R.drawable.tw_conf_upload_receipt);
                                }
                            });
                }
            }
        }
    }
}
