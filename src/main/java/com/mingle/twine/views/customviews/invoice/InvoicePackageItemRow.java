/*
 * Shows one invoice line as a horizontal row. The name text takes all spare width, and the amount
 * keeps its own width at the row's end. Both texts are set only through the two setters.
 */
package com.mingle.twine.views.customviews.invoice;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.honestyapps.GameRev.R;

/**
 * One line of an invoice: the package name on the left, its amount on the right. The name reads
 * "Package" until setPackageName gives another.
 */
public class InvoicePackageItemRow extends LinearLayout {

    private final TextView nameText;
    private final TextView amountText;

    public InvoicePackageItemRow(Context context) {
        this(context, null);
    }

    public InvoicePackageItemRow(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        nameText = new TextView(context);
        nameText.setText(R.string.tw_invoice_package);
        // Weight 1 with width 0 lets a long name push against the amount without covering it.
        addView(nameText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        amountText = new TextView(context);
        amountText.setGravity(Gravity.END);
        // Wrap-content width keeps the amount fully visible, and the name is what shrinks.
        addView(amountText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setPackageName(String name) {
        nameText.setText(name);
    }

    public void setPackageAmount(String amount) {
        amountText.setText(amount);
    }
}
