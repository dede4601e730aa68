/*
 * Shows a floor map of booths and, when a booth is tapped or named in the arguments, fetches that
 * booth's user from the server and shows a small profile popup over the booth. onStart reads the
 * floor and optional booth code, configures the map view and, when the feature flag is on, builds
 * booth views and opens the requested booth by simulating a click at 0,0. A click saves the booth
 * view and touch position in fields, and the asynchronous request's callback reads them back to
 * place the popup. The host activity's fragmentShown flag is true while the popup is up and
 * cleared on every dismissal path.
 */
package com.mingle.twine.fragments.booths;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.honestyapps.GameRev.R;
import com.mingle.global.utils.Log;
import com.mingle.twine.TwineApplication;
import com.mingle.twine.activities.floorsmap.FloorsMapActivity;
import com.mingle.twine.activities.userprofiles.UserProfileActivity;
import com.mingle.twine.fragments.BaseFragment;
import com.mingle.twine.models.maps.Booth;
import com.mingle.twine.models.maps.BoothUserInfo;
import com.mingle.twine.models.maps.Floor;
import com.mingle.twine.models.requests.Base;
import com.mingle.twine.net.RetrofitHelper;
import com.mingle.twine.utils.AppUtils;
import com.mingle.twine.utils.CornerTransformation;
import com.mingle.twine.utils.DialogHelper;
import com.mingle.twine.views.customviews.boothmap.BoothMapsView;
import com.mingle.twine.views.customviews.boothmap.BoothView;

import java.lang.ref.WeakReference;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BoothMapsFragment extends BaseFragment implements BoothMapsView.OnBlockClickListener {

  private LinearLayout rootLayout;
  private BoothMapsView mapsView;
  private FrameLayout childFrame;
  private ImageView background;
  private PopupWindow popupWindow;
  private BoothView selectedBooth;
  /**
   * Touch position saved by onBlockClick and read later by the response callback; 0,0 means there
   * is no touch position, as when a booth is opened from the arguments.
   */
  private int clickLeftMargin;
  private int clickTop;
  private Floor floor;
  /**
   * Null or empty means no booth to open automatically; TextUtils.isEmpty treats both the same.
   */
  private String boothCode = "";
  private boolean argumentsRead = false;

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_booth_maps, container, false);
    bindViews(view);
    return view;
  }

  /**
   * onStart runs on every return to the fragment, so the map is set up again each time, while
   * readArguments makes the argument booth open only the first time.
   */
  @Override public void onStart() {
    super.onStart();
    readArguments();
    setupMaps();
  }

  @Override public void onDestroyView() {
    // Dismisses a showing popup before the fragment's views go away.
    if (popupWindow != null && popupWindow.isShowing()) {
      popupWindow.dismiss();
    }
    super.onDestroyView();
  }

  private void readArguments() {
    if (!this.argumentsRead) {
      // getArguments is dereferenced without a check, so the fragment must be created with an
      // arguments bundle.
      floor = getArguments().getParcelable("ARG_FLOOR_OBJ");
      boothCode = getArguments().getString("ARG_VIEW_BOOTH_CODE");
      this.argumentsRead = true;
    } else {
      // The requested booth is only opened on the first start
      boothCode = "";
    }
  }

  private void bindViews(View view) {
    rootLayout = (LinearLayout) view.findViewById(R.id.booth_maps_root_layout);
    mapsView = (BoothMapsView) view.findViewById(R.id.booth_maps_view);
    childFrame = (FrameLayout) view.findViewById(R.id.booth_maps_child_frame);
    background = (ImageView) view.findViewById(R.id.booth_maps_background);
  }

  private void setupMaps() {
    mapsView.setDebug(false);
    mapsView.setMapFloor(floor);
    mapsView.setChildFrame(childFrame);
    mapsView.setChildBackground(background);
    mapsView.setOnBlockClickListener(this);

    mapsView.loadFloorImage();

    // Booth views exist only when this flag is on, and indexOfBooth and the list lookups below
    // depend on them, so the same check guards the auto-open.
    if (TwineApplication.getInstance().isFeatureSEnabled()) {
      mapsView.buildBoothViews();
    }

    if (!TextUtils.isEmpty(boothCode)) {
      if (TwineApplication.getInstance().isFeatureSEnabled()) {
        int boothIndex = mapsView.indexOfBooth(boothCode);
        if (boothIndex >= 0) {
          // Passing 0,0 makes showBoothPopup centre the popup over the booth view instead of a
          // touch point; the index is used in both lists, so they must be in the same order.
          onBlockClick(mapsView.getListBoothsView().get(boothIndex), mapsView.getListBooths().get(boothIndex), 0, 0);
        } else {
          Toast.makeText(getActivity(), getString(R.string.tw_tradeshow_maps_boothcode_notfound_message), Toast.LENGTH_SHORT).show();
        }
      }
    }
  }

  /**
   * The view and position are stored before the request because the popup is built from the
   * callback; a second click before the first response overwrites them, so whichever response
   * arrives later is drawn at the latest booth.
   */
  @Override public void onBlockClick(BoothView boothView, Booth booth, int leftMargin, int top) {
    this.selectedBooth = boothView;
    clickLeftMargin = leftMargin;
    clickTop = top;
    loadBoothUser(booth.getBoothCode());
  }

  private void showBoothNotFound() {
    DialogHelper.showMessage(getActivity(), getString(R.string.tw_oops), getString(R.string.tw_tradeshow_maps_booth_notfound_message), null);
  }

  private void showBoothPopup(BoothView boothView, final BoothUserInfo boothUser, int leftMargin, int top) {
    LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService("layout_inflater");
    View view = inflater.inflate(R.layout.view_popup_window_booth_profile, null, false);

    int popupSize = (int) getResources().getDimension(R.dimen.tw_tradeshow_block_popup_size);
    popupWindow = new PopupWindow(getActivity());
    popupWindow.setWidth(popupSize);
    popupWindow.setHeight(popupSize);
    popupWindow.setContentView(view);
    popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    // With a transparent background and outside touch enabled, a tap outside the popup closes it.
    popupWindow.setOutsideTouchable(true);

    // Runs however the popup closes, including outside taps, so the activity flag never stays
    // true.
    popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
      @Override public void onDismiss() {
        ((FloorsMapActivity) getActivity()).fragmentShown = false;
      }
    });

    LinearLayout rootView = (LinearLayout) view.findViewById(R.id.booth_maps_popup_rootview);
    rootView.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        openUserProfile(boothUser);
      }
    });

    TextView fullName = (TextView) view.findViewById(R.id.booth_full_name);
    // An empty name leaves the layout's default text.
    if (!TextUtils.isEmpty(boothUser.getUser().getName())) {
      fullName.setText(boothUser.getUser().getName());
    }

    ImageView logo = (ImageView) view.findViewById(R.id.booth_popup_logo);
    String logoUrl = boothUser.getUser().getMediaThumbnail();
    // The placeholder covers both the loading time and a missing thumbnail URL.
    if (!TextUtils.isEmpty(logoUrl)) {
      Glide.with(getActivity())
          .load(logoUrl)
          .centerCrop()
          .bitmapTransform(new Transformation[]{new CornerTransformation(getActivity(), 12, 0, CornerTransformation.CornerType.TOP)})
          .placeholder(R.drawable.tw_place_holder_black_corner)
          .dontAnimate()
          .into(logo);
    } else {
      logo.setImageResource(R.drawable.tw_place_holder_black_corner);
    }

    int x, y;

    // Without a touch position the popup is centered above the booth view
    if (leftMargin == 0 && top == 0) {
      // Example: booth at x 300, width 100, popupSize 200 gives x = 300 + 50 - 100 = 250, centring
      // the popup horizontally on the booth; y sits half a booth height above its top.
      x = (int) boothView.getX() + boothView.getWidth()/2 - popupSize/2;
      y = (int) boothView.getY() - boothView.getHeight()/2;
    } else {
      // Example: touch at 400 with popupSize 200 gives x = 300, centred on the touch.
      x = leftMargin - popupSize/2;
      y = top - boothView.getHeight()/2;
    }

    // Moves the popup's pointer so it stays over the booth near the screen edges
    ImageView source = (ImageView) view.findViewById(R.id.booth_img_source);
    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) source.getLayoutParams();
    int sourceSize = (int) getResources().getDimension(R.dimen.tw_tradeshow_block_popup_source_width);
    // Example with popupSize 200 and sourceSize 20: x = -30 gives a pointer margin of -30 + 100 -
    // 10 = 60; x past screen width minus 200 gives 200 - 40 = 160; otherwise 90, the centre.
    if (leftMargin == 0) {
      if (x < 0) {
        leftMargin = x + popupSize/2 - sourceSize/2;
      } else  if (x > (AppUtils.getScreenWidth(getActivity()) - popupSize)) {
        leftMargin = popupSize - sourceSize*2;
      } else {
        leftMargin = popupSize/2 - sourceSize/2;
      }
    } else if (leftMargin >= popupSize/2) {
      if (leftMargin > (AppUtils.getScreenWidth(getActivity()) - popupSize/2)) {
        leftMargin = popupSize - sourceSize*2;
      } else {
        leftMargin = popupSize/2 - sourceSize/2;
      }
    }
    // The params are changed in place and set back so the layout applies the new margin.
    layoutParams.leftMargin = leftMargin;
    source.setLayoutParams(layoutParams);

    // Gravity.NO_GRAVITY makes x and y offsets from the top-left of rootLayout's window.
    popupWindow.showAtLocation(rootLayout, Gravity.NO_GRAVITY, x , y);

    ((FloorsMapActivity) getActivity()).fragmentShown = true;
  }

  /**
   * The popup must have been created by an earlier showBoothPopup; the flag is cleared even if it
   * was already dismissed.
   */
  public void dismissPopup() {
    if (popupWindow.isShowing()) {
      popupWindow.dismiss();
    }
    ((FloorsMapActivity) getActivity()).fragmentShown = false;
  }

  private void loadBoothUser(String boothCode) {
    RetrofitHelper rh = TwineApplication.getInstance().getRetrofitHelper();

    // Starts from the common request parameters built by Base and adds the booth code.
    Map<String, Object> paramters = new Base(getContext()).buildParams();
    paramters.put("booth_code", boothCode);

    Call<BoothUserInfo> call = rh.getApi().getBoothUserInfo(paramters);
    // The callback keeps only a weak reference, so a pending request does not keep the fragment
    // alive.
    call.enqueue(new BoothUserCallback(this));
  }

  private void openUserProfile(BoothUserInfo boothUser) {
    Intent intent = new Intent(getContext(), UserProfileActivity.class);
    intent.putExtra("user_id", boothUser.getUser().getId());
    intent.putExtra("is_from_maps", true);

    // Marks the profile as the viewer's own when the booth user's id matches the current user's.
    if (TwineApplication.getInstance().getCurrentUser().getId() == boothUser.getUser().getId()) {
      intent.putExtra("is_owner", true);
    } else {
      intent.putExtra("is_owner", false);
    }

    startActivity(intent);
  }

  /**
   * Static so it holds no implicit reference to the fragment, only the weak one.
   */
  private static class BoothUserCallback implements Callback<BoothUserInfo> {

    private WeakReference<BoothMapsFragment> fragmentRef;

    BoothUserCallback(BoothMapsFragment fragment) {
      this.fragmentRef = new WeakReference<>(fragment);
    }

    @Override public void onResponse(Call<BoothUserInfo> call, final Response<BoothUserInfo> response) {
      // Responses arriving after the fragment is detached or collected are dropped.
      if (fragmentRef.get() != null && fragmentRef.get().isAdded()) {
        // An error body or empty body shows nothing at all.
        if (response.errorBody() == null) {
          if (response.body() != null) {

            Log.debug("mapsAPI", "response: " + response.body().getBooth().getBoothCode());

            // Both user and custom info are required; otherwise the not-found dialog appears.
            if (response.body().getUser() != null && response.body().getUserCustomInfo() != null) {
              // Defers the popup through rootLayout's message queue, and the runnable checks again
              // because the fragment or its view may be gone when it runs.
              fragmentRef.get().rootLayout.post(new Runnable() {
                @Override public void run() {
                  BoothMapsFragment fragment = fragmentRef.get();
                  if (fragment == null || !fragment.isAdded() || fragment.getView() == null) {
                    return;
                  }
                  fragment.showBoothPopup(fragment.selectedBooth, response.body(),  fragment.clickLeftMargin, fragment.clickTop);
                }
              });
            } else  {
              fragmentRef.get().showBoothNotFound();
            }
          }
        }
      }
    }

    /**
     * A network failure shows the same not-found dialog as a booth without a user.
     */
    @Override public void onFailure(Call<BoothUserInfo> call, Throwable t) {
      if (fragmentRef.get() != null && fragmentRef.get().isAdded()) {
        Log.debug("mapsAPI", "failed: " + call.toString());
        fragmentRef.get().showBoothNotFound();
      }
    }
  }

}
