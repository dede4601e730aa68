/*
 * Lets the user pick a registration ticket package from a swipeable pager of cards, optionally
 * check a promo code, and see the resulting price before moving to the next registration step.
 * Tickets come from the user session's onboarding data. The chosen ticket and any accepted
 * promotion are stored on the hosting RegistrationActivity, which this fragment reads back to
 * restore the selection and to recompute prices. selectPackage is the only place the selection
 * changes: it updates the activity, the header price and the totals, then refreshes the pager so
 * the cards redraw. Promo codes are checked on the server through Retrofit, and a callback holding
 * the fragment weakly applies the result and can trigger the next step.
 */
package com.mingle.twine.fragments;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.honestyapps.GameRev.R;
import com.mingle.global.utils.DensityUtils;
import com.mingle.global.utils.KeyboardUtil;
import com.mingle.global.utils.TintUtils;
import com.mingle.twine.TwineApplication;
import com.mingle.twine.activities.RegistrationActivity;
import com.mingle.twine.session.UserSession;
import com.mingle.twine.databinding.ConfPackageItemBinding;
import com.mingle.twine.databinding.RegistrationPackagesBinding;
import com.mingle.twine.models.ConfPromotion;
import com.mingle.twine.models.TicketInfo;
import com.mingle.twine.models.requests.Base;
import com.mingle.twine.net.ApiCallback;
import com.mingle.twine.net.RetrofitHelper;
import com.mingle.twine.utils.AppUtils;
import com.mingle.twine.utils.NumberFormatUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Inherits calculatePrice, used by updatePrices, and acts as the click listener for both the
 * proceed and the check-promo buttons.
 */
public class RegistrationPackagesFragment extends TicketPriceFragment implements View.OnClickListener {
    /**
     * Number of pages and dots, fixed when the dots are built; onPageSelected loops over this many
     * dots.
     */
    private int pageCount;
    private TicketPagerAdapter pagerAdapter;
    /**
     * Page currently shown in the pager, which is distinct from the chosen package; it survives
     * recreation through the saved-state bundle and decides which card gets the themed border.
     */
    private int currentPage = 0;
    private RegistrationPackagesBinding binding;
    /**
     * Primary app color read in applyTheme; the adapter and the dots use it, so applyTheme must
     * run before either is built.
     */
    private int themeColor;
    /**
     * The same list instance is handed to the adapter, so indexes here and page positions in the
     * pager always refer to the same ticket.
     */
    private ArrayList<TicketInfo> tickets;
    /**
     * -1 means no package is chosen yet; it is only assigned inside selectPackage once the index
     * is in range.
     */
    private int selectedIndex = -1;
    private ImageView[] dotViews;

    public static RegistrationPackagesFragment newInstance() {
        RegistrationPackagesFragment fragment = new RegistrationPackagesFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle save) {
        super.onCreate(save);
        // Only a recreated fragment restores the page; a fresh one starts at page 0.
        if (save != null) {
            currentPage = save.getInt("BUNDLE_CURRENT_PAGE", currentPage);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_registration_packages, container, false);
        applyTheme();
        binding.packagesPager.setClipToPadding(false);
        // Side padding so that neighbouring pages peek in around a 280dp wide card
        int margin = (int) ((DensityUtils.getScreenSize(getContext()).x - DensityUtils.dpToPx(getContext(), 280.0F)) / 2f);
        // For example, with a 1080 px wide screen and 280 dp converting to 840 px, the margin is
        // (1080 - 840) / 2 = 120 px on each side; the 20 px top and bottom padding is in raw
        // pixels, not dp.
        binding.packagesPager.setPadding(margin, 20, margin, 20);
        binding.packagesPager.setPageMargin(30);
        // Tickets are read from the session only when the application is a TwineApplication.
        if (getActivity().getApplication() instanceof TwineApplication) {
            tickets = UserSession.getInstance().getOnboarding().getTicketInfo();
        }
        pagerAdapter = new TicketPagerAdapter(getContext(), tickets);
        binding.packagesPager.setAdapter(pagerAdapter);
        // Must follow setAdapter because the dot count is taken from the adapter.
        setupPageDots();
        // Restores a package already stored on the activity by matching ticket types
        // case-insensitively, so "Gold" matches "GOLD"; the first match wins.
        if (getActivity() instanceof RegistrationActivity) {
            if (((RegistrationActivity) getActivity()).getTicketInfo() != null) {
                for (int i = 0; i < tickets.size(); i++) {
                    if (tickets.get(i).getType().equalsIgnoreCase(((RegistrationActivity) getActivity()).getTicketInfo().getType())) {
                        selectPackage(i);
                        break;
                    }
                }
            }
        }
        // With no earlier choice the first ticket is chosen; if the list is empty,
        // selectPackage(0) fails its range check and disables both buttons.
        if (selectedIndex == -1) {
            selectPackage(0);
        }
        binding.proceedButton.setOnClickListener(this);
        binding.promoCodeEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Done on the keyboard only checks the code and never proceeds; returning false
                // leaves the action unconsumed, so the default IME handling still runs.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    applyPromoCode(false);
                }
                return false;
            }
        });
        binding.promoCodeEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any typed text hides the previous accepted or invalid message and offers the
                // check button again, because the old result no longer matches the code.
                if (binding.promoCodeEdit.getText() != null && !TextUtils.isEmpty(binding.promoCodeEdit.getText().toString())) {
                    binding.promoStatusText.setVisibility(View.GONE);
                    binding.checkPromoButton.setVisibility(View.VISIBLE);
                } else {
                    // Clearing the code drops any applied promotion and restores the regular prices
                    binding.checkPromoButton.setVisibility(View.GONE);
                    binding.promoStatusText.setVisibility(View.GONE);
                    if (getActivity() instanceof RegistrationActivity) {
                        ((RegistrationActivity) getActivity()).setPromotion(null);
                        if (((RegistrationActivity) getActivity()).getTicketInfo() != null) {
                            updatePrices(((RegistrationActivity) getActivity()).getTicketInfo());
                        }
                    }
                }
            }
        });
        binding.checkPromoButton.setOnClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saved so that onCreate can restore which page carries the highlight border.
        outState.putInt("BUNDLE_CURRENT_PAGE", currentPage);
        super.onSaveInstanceState(outState);
    }

    /**
     * Out-of-range indexes, including any index into an empty list, disable both buttons instead
     * of changing the selection.
     */
    public void selectPackage(int ticketIndex) {
        if (ticketIndex >= 0 && ticketIndex < tickets.size()) {
            setButtonsEnabled(true);
            selectedIndex = ticketIndex;
            // Because getItemPosition returns POSITION_NONE, this rebuilds every live card, so the
            // old card shows its select button again and the new one shows the selected icon.
            pagerAdapter.notifyDataSetChanged();
            TicketInfo ticket = tickets.get(ticketIndex);
            if (getActivity() instanceof RegistrationActivity) {
                ((RegistrationActivity) getActivity()).setTicketInfo(ticket);
            }
            if (ticket != null) {
                binding.packagePriceTitleText.setText(String.format("%s %s", ticket.getType(), getString(R.string.tw_registration_package_package)));
                // The header parses the price string as a double before formatting it, whereas the
                // card shows the raw string; a non-numeric price throws NumberFormatException
                // here.
                binding.packagePriceText.setText(String.format("%s%s", ticket.getUnit(), NumberFormatUtils.formatDecimal(Double.parseDouble(ticket.getPrice()))));
                // Totals are recomputed with whatever promotion the activity currently holds, so
                // switching packages keeps an accepted promo applied.
                updatePrices(tickets.get(ticketIndex));
            }
        } else {
            setButtonsEnabled(false);
        }
    }

    /**
     * Colors the total labels and both buttons with the primary color so they match the dots and
     * card borders.
     */
    private void applyTheme() {
        themeColor = AppUtils.getPrimaryColor(getContext());
        binding.totalCostText.setTextColor(themeColor);
        binding.totalCostTitleText.setTextColor(themeColor);
        AppUtils.setViewBackgroundColor(binding.checkPromoButton, themeColor);
        AppUtils.setViewBackgroundColor(binding.proceedButton, themeColor);
    }

    private void updatePrices(TicketInfo ticket) {
        if (getActivity() instanceof RegistrationActivity) {
            // The promotion may be null, as after the code is cleared or rejected; calculatePrice
            // then gives the undiscounted breakdown.
            PriceBreakdown breakdown = calculatePrice(ticket, ((RegistrationActivity) getActivity()).getPromotion());
            // A zero discount blanks the promo line instead of showing a zero amount, for example
            // "$" followed by the formatted 0.
            binding.specialPromoText.setText(breakdown.getDiscount() == 0 ? "" : String.format("%s%s", ticket.getUnit(), NumberFormatUtils.formatDecimal(breakdown.getDiscount())));
            binding.totalCostText.setText(String.format("%s%s", ticket.getUnit(), NumberFormatUtils.formatDecimal(breakdown.getTotal())));
        }
    }

    private void setupPageDots() {
        // With no tickets, no dots are created and no page listener is attached, so dotViews stays
        // null.
        if (!AppUtils.isCollectionEmpty(tickets)) {
            pageCount = pagerAdapter.getCount();
            dotViews = new ImageView[pageCount];
            for (int i = 0; i < pageCount; i++) {
                dotViews[i] = new ImageView(getActivity());
                dotViews[i].setBackgroundResource(R.drawable.tw_pager_dot_color_off);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                int margin = getResources().getDimensionPixelSize(R.dimen.tw_dimen_margin_tiny);
                params.setMargins(margin, 0, margin, 0);
                binding.pagerDotsLayout.addView(dotViews[i], params);
            }
            // The first dot starts lit, matching the pager's initial page 0.
            dotViews[0].setBackgroundResource(R.drawable.tw_pager_dot_color_on);
            AppUtils.setViewBackgroundColor(dotViews[0], themeColor);
            binding.packagesPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Tracks the visible page so a rotation keeps the border and newly built cards
                    // outline the right one.
                    currentPage = position;
                    for (int i = 0; i < pageCount; i++) {
                        dotViews[i].setBackgroundResource(R.drawable.tw_pager_dot_color_off);
                    }
                    dotViews[position].setBackgroundResource(R.drawable.tw_pager_dot_color_on);
                    AppUtils.setViewBackgroundColor(dotViews[position], themeColor);
                    // Passes the visible page, not selectedIndex, so the border follows swiping
                    // while the selected icon follows the chosen package.
                    pagerAdapter.highlightSelected(position);
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        }
    }

    /**
     * The two buttons always change together; they are off while a promo request is pending or
     * when no valid package exists.
     */
    private void setButtonsEnabled(boolean isEnabled) {
        binding.checkPromoButton.setEnabled(isEnabled);
        binding.proceedButton.setEnabled(isEnabled);
    }

    private void applyPromoCode(final boolean continueAfterApply) {
        // Blocks a second submit until the callback re-enables the buttons, on both response and
        // failure.
        setButtonsEnabled(false);
        RetrofitHelper retrofitHelper = ((TwineApplication) (getActivity().getApplication())).getRetrofitHelper();
        Map<String, Object> baseParams = new Base(getContext()).buildParams();
        // The code is sent exactly as typed, without trimming, together with the common request
        // parameters built from Base.
        baseParams.put("code", binding.promoCodeEdit.getText().toString());
        retrofitHelper.getApi().checkPromotionCode(baseParams).enqueue(new PromoCodeCallback(this, continueAfterApply));
    }

    @Override
    public void onClick(View v) {
        // An empty code proceeds at once; otherwise the code is checked first, and the next step
        // follows only if the server accepts it.
        if (v == binding.proceedButton) {
            if (getActivity() instanceof RegistrationActivity) {
                if (TextUtils.isEmpty(binding.promoCodeEdit.getText().toString())) {
                    ((RegistrationActivity) getActivity()).showNextStep();
                } else {
                    applyPromoCode(true);
                }
            }
        } else if (v == binding.checkPromoButton) {
            applyPromoCode(false);
            // The request is already queued when the keyboard is hidden; hiding it does not wait
            // for the result.
            KeyboardUtil.hideKeyboard(getContext(), binding.promoCodeEdit.getWindowToken());
        }
    }

    /**
     * Builds one card per ticket and keeps each live card's content layout so the border can be
     * moved without rebuilding pages.
     */
    private class TicketPagerAdapter extends PagerAdapter {
        /**
         * Maps page position to the card's content layout, not to the whole page view.
         */
        private SparseArray<View> itemViews = new SparseArray<>();
        private Context context;
        private LayoutInflater inflater;
        private ArrayList<TicketInfo> tickets;

        private TicketPagerAdapter(Context context, ArrayList<TicketInfo> tickets) {
            this.context = context;
            this.inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            this.tickets = tickets;
        }

        @Override
        public int getCount() {
            return tickets.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Dropping the entry keeps highlightSelected from touching views the pager has already
            // discarded.
            itemViews.remove(position);
            container.removeView((View) object);
        }

        // Forces every page to be rebuilt when the data set changes, so the selection state is redrawn
        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }

        @Override
        public Object instantiateItem(final ViewGroup container, final int position) {
            final View view = inflater.inflate(R.layout.view_conf_package_item, container, false);
            final ConfPackageItemBinding binding = DataBindingUtil.bind(view);
            AppUtils.setViewBackgroundColor(binding.selectedIcon, themeColor);
            TicketInfo ticket = tickets.get(position);
            // A ticket color string tints the title and button backgrounds; without one, the
            // default drawables are used untinted.
            if (ticket.getColor() != null && !TextUtils.isEmpty(ticket.getColor())) {
                TintUtils.tintBackgroundWithColor(binding.titleLayout, R.drawable.tw_conf_top_round_package_1_title_color, Color.parseColor(ticket.getColor()));
                TintUtils.tintBackgroundWithColor(binding.selectButton, R.drawable.tw_conf_shape_round_package_1_btn, Color.parseColor(ticket.getColor()));
            } else {
                binding.titleLayout.setBackgroundResource(R.drawable.tw_conf_top_round_package_1_title_color);
                binding.selectButton.setBackgroundResource(R.drawable.tw_conf_shape_round_package_1_btn);
            }
            // A non-empty icon URL is loaded with Glide into the card; otherwise the bundled bird
            // icon is shown.
            if (ticket.getIcon() != null && !TextUtils.isEmpty(ticket.getIcon())) {
                Glide.with(getContext())
                        .load(ticket.getIcon())
                        .into(binding.packageIcon);
            } else {
                binding.packageIcon.setImageResource(R.drawable.tw_conf_bird_ico);
            }
            binding.selectButton.setPadding(context.getResources().getDimensionPixelSize(R.dimen.tw_dimen_margin_large), 0, context.getResources().getDimensionPixelSize(R.dimen.tw_dimen_margin_large), 0);
            // Shows the price string exactly as received, unlike the formatted header price.
            binding.packagePriceText.setText(String.format("%s%s", ticket.getUnit(), ticket.getPrice()));
            binding.packageNameText.setText(ticket.getType());
            binding.detailsText.setText(ticket.getDescription());
            // The chosen card shows a check icon instead of a button, and only unchosen cards get
            // a click listener that selects them.
            if (position == selectedIndex) {
                binding.selectButton.setVisibility(View.GONE);
                binding.selectedIcon.setVisibility(View.VISIBLE);
            } else {
                binding.selectButton.setVisibility(View.VISIBLE);
                binding.selectButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        selectPackage(position);
                    }
                });
                binding.selectedIcon.setVisibility(View.GONE);
            }
            // Cards other than the current page keep the layout's own background, since they are
            // rebuilt from scratch after each notifyDataSetChanged.
            if (position == currentPage) {
                binding.contentLayout.setBackgroundResource(R.drawable.tw_conf_package_item_border);
                AppUtils.setViewStroke(binding.contentLayout, themeColor, getResources().getDimensionPixelSize(R.dimen.tw_dimen_border_medium_size));
            }
            container.addView(view);
            // Registered after the view is attached so highlightSelected can restyle it later.
            itemViews.put(position, binding.contentLayout);
            return view;
        }

        /**
         * The parameter is a page position and shadows the fragment's selectedIndex field; the
         * matching card gets the themed border, every other live card a transparent background.
         */
        private void highlightSelected(int selectedIndex) {
            for (int i = 0; i < itemViews.size(); i++) {
                // Keys are page positions; only the pages currently alive are stored
                int position = itemViews.keyAt(i);
                if (selectedIndex == position) {
                    itemViews.valueAt(i).setBackgroundResource(R.drawable.tw_conf_package_item_border);
                    AppUtils.setViewStroke(itemViews.valueAt(i), themeColor, getResources().getDimensionPixelSize(R.dimen.tw_dimen_border_medium_size));
                } else {
                    itemViews.valueAt(i).setBackgroundColor(ContextCompat.getColor(getContext(), R.color.tw_transparent_color));
                }
            }
        }
    }

    // Holds the fragment weakly so a pending request does not keep it alive
    private static class PromoCodeCallback extends ApiCallback<ConfPromotion> {
        /**
         * Cleared once the fragment is collected, after which responses are ignored.
         */
        private WeakReference<RegistrationPackagesFragment> fragmentRef;
        /**
         * True when the request came from the proceed button, so a successful check also advances
         * registration.
         */
        private boolean continueAfterApply;

        private PromoCodeCallback(RegistrationPackagesFragment fragment, boolean continueAfterApply) {
            fragmentRef = new WeakReference<>(fragment);
            this.continueAfterApply = continueAfterApply;
        }

        @Override
        public void onResponse(Call<ConfPromotion> call, Response<ConfPromotion> response) {
            RegistrationPackagesFragment fragment = fragmentRef.get();
            // Results are dropped if the fragment is gone or its activity is missing or finishing,
            // so no views of a dead screen are touched.
            if (fragment != null && fragment.getActivity() != null && !fragment.getActivity().isFinishing()) {
                // Buttons come back on for every response, before the body is inspected.
                fragment.setButtonsEnabled(true);
                if (response != null && response.isSuccessful()) {
                    if (response.body() != null) {
                        ConfPromotion promo = response.body();
                        // Only the status "available" counts as accepted; the promotion is stored
                        // on the activity before the totals are recomputed below.
                        if ("available".equalsIgnoreCase(promo.getPromotionStatus())) {
                            ((RegistrationActivity) fragment.getActivity()).setPromotion(promo);
                            fragment.binding.promoStatusText.setVisibility(View.VISIBLE);
                            fragment.binding.promoStatusText.setText(fragment.getString(R.string.tw_registration_package_promo_accepted));
                            int color = AppUtils.getSecondaryColor(fragment.getActivity());
                            fragment.binding.promoStatusText.setTextColor(color);
                            fragment.binding.checkPromoButton.setVisibility(View.GONE);
                            // Advances only after the promo is accepted; a rejected code leaves
                            // the user on this screen even when proceed was pressed.
                            if (continueAfterApply) {
                                ((RegistrationActivity) fragment.getActivity()).showNextStep();
                            }
                        } else {
                            ((RegistrationActivity) fragment.getActivity()).setPromotion(null);
                            // Any other status clears the stored promotion and shows the invalid
                            // message in red.
                            fragment.binding.promoStatusText.setVisibility(View.VISIBLE);
                            fragment.binding.promoStatusText.setTextColor(ContextCompat.getColor(fragment.getContext(), R.color.red));
                            fragment.binding.promoStatusText.setText(fragment.getString(R.string.tw_registration_package_promo_invalid));
                        }
                    }
                } else if (response != null) {
                    // A non-success HTTP status also drops the promotion; the invalid text is set
                    // only when an error body is present.
                    fragment.binding.promoStatusText.setVisibility(View.VISIBLE);
                    ((RegistrationActivity) fragment.getActivity()).setPromotion(null);
                    if (response.errorBody() != null) {
                        try {
                            String message = fragment.getString(R.string.tw_registration_package_promo_invalid);
                            fragment.binding.promoStatusText.setText(message);
                            fragment.binding.promoStatusText.setTextColor(ContextCompat.getColor(fragment.getContext(), R.color.red));
                        } catch (Throwable error) {
                            fragment.binding.promoStatusText.setText(fragment.getString(R.string.tw_registration_package_promo_invalid));
                            fragment.binding.promoStatusText.setTextColor(ContextCompat.getColor(fragment.getContext(), R.color.red));
                        }
                    }
                }
                // Runs after every handled response, so the totals reflect the promotion just
                // stored or cleared; a successful response with a null body leaves the promotion
                // as it was.
                if (((RegistrationActivity) fragment.getActivity()).getTicketInfo() != null) {
                    fragment.updatePrices(((RegistrationActivity) fragment.getActivity()).getTicketInfo());
                }
            }
        }

        @Override
        public void onFailure(Call<ConfPromotion> call, Throwable t) {
            RegistrationPackagesFragment fragment = fragmentRef.get();
            if (fragment != null && fragment.getActivity() != null && !fragment.getActivity().isFinishing()) {
                // A transport failure enables both buttons again so the user can retry.
                fragment.setButtonsEnabled(true);
            }
        }
    }
}
