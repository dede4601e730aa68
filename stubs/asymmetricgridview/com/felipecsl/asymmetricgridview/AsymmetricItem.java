// Stand-in for AsymmetricGridView's AsymmetricItem (com.felipecsl.asymmetricgridview): how many
// columns and rows a grid cell spans.
package com.felipecsl.asymmetricgridview;

import android.os.Parcelable;

public interface AsymmetricItem extends Parcelable {
    int getColumnSpan();

    int getRowSpan();
}
