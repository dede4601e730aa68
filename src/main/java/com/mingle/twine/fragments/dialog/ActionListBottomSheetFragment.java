/*
 * Shows a bottom sheet listing one button per string from the arguments, followed by a bold Cancel
 * button, and reports the tapped label and its position through OnUserInteract. onCreate reads the
 * list, and setupDialog then inflates the sheet, wires its behavior callback and builds the
 * buttons in list order. Dragging the sheet fully down dismisses it through bottomSheetCallback,
 * which does not notify the listener.
 */
package com.mingle.twine.fragments.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.honestyapps.GameRev.R;
import com.mingle.global.fragments.SafeBottomSheetDialogFragment;
import com.mingle.twine.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

import uk.co.chrisjenx.calligraphy.TypefaceUtils;

public class ActionListBottomSheetFragment extends SafeBottomSheetDialogFragment {


  /**
   * Receives either the chosen option or a cancel; a dismissal by swipe calls neither method.
   */
  public interface OnUserInteract {
    void onOptionSelected(String text, int position);

    void onCancel();
  }

  private List<String> items;
  private OnUserInteract listener;

  /**
   * Dismissing on STATE_HIDDEN removes the fragment once the user swipes the sheet away, instead
   * of leaving an invisible dialog.
   */
  private BottomSheetBehavior.BottomSheetCallback bottomSheetCallback = new BottomSheetBehavior.BottomSheetCallback() {
    @Override
    public void onStateChanged(View bottomSheet, int newState) {
      if (newState == BottomSheetBehavior.STATE_HIDDEN) {
        dismiss();
      }
    }

    @Override
    public void onSlide(View bottomSheet, float slideOffset) {

    }
  };

  /**
   * The list is stored under "key-data", which onCreate reads back.
   */
  public static ActionListBottomSheetFragment newInstance(ArrayList<String> items) {

    Bundle args = new Bundle();
    args.putStringArrayList("key-data", items);
    ActionListBottomSheetFragment fragment = new ActionListBottomSheetFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void setupDialog(Dialog dialog, int style) {

    // Runs after onCreate, so items is already set when the loop below reads it.
    super.setupDialog(dialog, style);
    View contentView = View.inflate(getContext(), R.layout.fragment_over_flow_menu_wall_post, null);
    dialog.setContentView(contentView);
    ((View) contentView.getParent()).setBackgroundColor(ContextCompat.getColor(getContext(), R.color.tw_transparent));
    CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) ((View) contentView.getParent()).getLayoutParams();
    CoordinatorLayout.Behavior behavior = params.getBehavior();
    // The callback is attached only when the parent actually uses a BottomSheetBehavior, so
    // another behavior does not cause a failed cast.
    if (behavior instanceof BottomSheetBehavior) {
      ((BottomSheetBehavior) behavior).setBottomSheetCallback(bottomSheetCallback);
    }

    LinearLayout container = (LinearLayout) contentView.findViewById(R.id.container);
    int margin = getResources().getDimensionPixelSize(R.dimen.tw_dimen_margin_tiny);
    // One LayoutParams object with equal margins on all sides is shared by every button, including
    // Cancel.
    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    layoutParams.setMargins(margin, margin, margin, margin);

    // Buttons are added in list order, so position i on screen matches index i in items.
    for (int i = 0; i < items.size(); i++) {
      Button item = (Button) View.inflate(getContext(), R.layout.fragment_menu_wall_item, null);
      item.setText(items.get(i));
      AppUtils.setTextColorByState(getActivity(), item, false);
      item.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          // Without a listener the tap does nothing and the sheet stays open.
          if (listener != null) {
            String text = ((Button) v).getText().toString();
            // The position is found by looking the label up again, so with duplicate labels the
            // first match wins: for items ["A", "B", "A"], tapping the third button reports
            // position 0.
            listener.onOptionSelected(text, items.indexOf(text));
            dismiss();
          }
        }
      });
      item.setLayoutParams(layoutParams);
      container.addView(item);
    }

    // add a "Cancel"
    Button cancelBtn = (Button) View.inflate(getContext(), R.layout.fragment_menu_wall_item, null);
    cancelBtn.setText(R.string.tw_cancel);
    // The final flag differs from the option buttons (false), so Cancel gets its own text color
    // states.
    AppUtils.setTextColorByState(getActivity(), cancelBtn, true);
    cancelBtn.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (listener != null) {
          listener.onCancel();
          dismiss();
        }
      }
    });
    cancelBtn.setTypeface(TypefaceUtils.load(getContext().getAssets(), getContext().getString(R.string.tw_font_bold)));
    cancelBtn.setLayoutParams(layoutParams);
    container.addView(cancelBtn);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {

    super.onCreate(savedInstanceState);
    // Without arguments the list is empty and the sheet shows only the Cancel button.
    items = getArguments() != null ? getArguments().getStringArrayList("key-data") : new ArrayList<>();
  }

  public void setOnUserInteractListener(OnUserInteract listener) {

    this.listener = listener;
  }


}
