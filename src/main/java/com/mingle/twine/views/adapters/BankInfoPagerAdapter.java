/*
 * Pages through BankInfo entries in a ViewPager, inflating one card per page that shows bank name,
 * account number, account name and branch. The app's primary color is read once in the constructor
 * and used to tint each card's title background. Each page's root view is also the page key
 * returned from instantiateItem, which isViewFromObject and destroyItem rely on.
 */
package com.mingle.twine.views.adapters;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.honestyapps.GameRev.R;
import com.mingle.global.utils.TintUtils;
import com.mingle.twine.models.BankInfo;
import com.mingle.twine.utils.AppUtils;

import java.util.ArrayList;

public class BankInfoPagerAdapter extends PagerAdapter {
    private ArrayList<BankInfo> bankInfos;
    private int accentColor;
    private Context context;
    private LayoutInflater inflater;

    public BankInfoPagerAdapter(Context context, ArrayList<BankInfo> bankInfos) {
        super();

        this.context = context;
        inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.bankInfos = bankInfos;
        this.accentColor = AppUtils.getPrimaryColor(context);
    }

    @Override
    public int getCount() {
        // There is no null check here, so the list must be non-null before the pager asks for a
        // count.
        return bankInfos.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the ViewPager drop and rebuild every page on notifyDataSetChanged,
        // so edited bank data shows even when the page count stays the same.
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View itemView = inflater.inflate(R.layout.view_conf_bank_item, container, false);

        TextView bankName, bankAccNumber, bankAccName, bankBranch;
        bankName = (TextView) itemView.findViewById(R.id.tvBankName);
        bankAccNumber = (TextView) itemView.findViewById(R.id.tvAccountNoValue);
        bankAccName = (TextView) itemView.findViewById(R.id.tvAccountNameValue);
        bankBranch = (TextView) itemView.findViewById(R.id.tvBankBranchValue);

        BankInfo bankInfo = bankInfos.get(position);

        TintUtils.tintBackgroundWithColor(bankName, R.drawable.tw_conf_top_round_package_1_title_color, accentColor);

        bankName.setText(bankInfo.getBankName());
        bankAccName.setText(bankInfo.getBankAccountName());
        bankAccNumber.setText(bankInfo.getBankAccountNumber());
        bankBranch.setText(bankInfo.getBranch());

        // PagerAdapter leaves attaching the page to instantiateItem, so the view is added here;
        // passing false to inflate above only borrowed the container's layout params.
        container.addView(itemView);
        return itemView;
    }
}
