/*
 * Scans codes with the camera and turns each decoded text into an attendee check-in or check-out
 * on the server. A result goes to checkQrCode, whose callback reads the attendee's current
 * pass-gate type and calls passGateQrCode; that callback shows the outcome in a dialog, and
 * failures show a text dialog instead. onDismiss resumes the camera preview. Flash, auto-focus,
 * format and camera choices survive recreation through the saved state bundle, and a receiver
 * registered from onStart to onStop shows or hides a no-connection dialog. Callbacks hold the
 * activity weakly, and in-flight calls are cancelled in onDestroy.
 */
package com.mingle.scanner.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.zxing.Result;
import com.honestyapps.GameRev.R;
import com.mingle.global.utils.Log;
import com.mingle.scanner.core.ZXingScannerView;
import com.mingle.twine.TwineApplication;
import com.mingle.twine.fragments.dialog.NoConnectionDialogFragment;
import com.mingle.twine.models.requests.Base;
import com.mingle.twine.models.response.QRScanAttendeeResponse;
import com.mingle.twine.net.ApiCallback;
import com.mingle.twine.utils.AppUtils;
import com.mingle.twine.utils.DialogHelper;
import com.mingle.twine.utils.NetworkUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

import uk.co.chrisjenx.calligraphy.TypefaceUtils;

public class FullScannerActivity extends AppCompatActivity
        implements DialogInterface.OnDismissListener, View.OnClickListener, ZXingScannerView.ResultHandler {

    private static final String TAG = FullScannerActivity.class.getSimpleName();

    private boolean flashOn;
    private boolean autoFocusEnabled;
    /**
     * Indices into ZXingScannerView.ALL_FORMATS; null or empty means every format and is filled in
     * by setScannerFormats.
     */
    private ArrayList<Integer> selectedFormats;
    private int cameraId = -1;

    private ZXingScannerView scannerView;
    private ImageView flashButton;
    private ImageView changeCameraButton;
    private ImageView exitButton;

    /**
     * Calls are kept so onDestroy can cancel them; each new scan replaces the previous reference,
     * so only the latest call of each kind is cancelled.
     */
    private Call<QRScanAttendeeResponse> checkQrCall;
    private CheckQrCallback checkQrCallback;
    private Call<QRScanAttendeeResponse> passGateCall;
    private PassGateCallback passGateCallback;


    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        // Keys and defaults must match those written in onSaveInstanceState; with no saved state
        // the same defaults are set directly.
        if (state != null) {
            flashOn = state.getBoolean("FLASH_STATE", false);
            autoFocusEnabled = state.getBoolean("AUTO_FOCUS_STATE", true);
            selectedFormats = state.getIntegerArrayList("SELECTED_FORMATS");
            cameraId = state.getInt("CAMERA_ID", -1);
        } else {
            flashOn = false;
            autoFocusEnabled = true;
            selectedFormats = null;
            cameraId = -1;
        }
        setContentView(R.layout.activity_full_scanner);
        setupToolbar();

        ViewGroup contentFrame = (ViewGroup) findViewById(R.id.content_frame);
        scannerView = new ZXingScannerView(this);
        // Runs after the scanner view exists so the formats reach it; setScannerFormats skips
        // setFormats while the view is null.
        setScannerFormats();
        contentFrame.addView(scannerView);
        scannerView.setSquareViewFinder(true);
        // Needs both scannerView and the flashButton found in setupToolbar, so it must follow
        // both.
        updateFlashIcon();
    }

    @Override
    protected void onStart() {
        super.onStart();
        registerConnectivityReceiver();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pairs with the registration in onStart, so the receiver is registered exactly once while
        // the activity is started.
        unregisterReceiver(connectivityReceiver);
    }

    private void registerConnectivityReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(connectivityReceiver, filter);
    }

    private BroadcastReceiver connectivityReceiver = new BroadcastReceiver(){
        @Override
        public void onReceive(Context context, Intent intent) {
            // Runs on each connectivity broadcast received while registered.
            toggleConnectionDialog();
        }
    };

    private void setupToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(com.google.android.gms.R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar ab = getSupportActionBar();

        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(false);
            ab.setDisplayShowTitleEnabled(false);
        }
        flashButton = (ImageView) toolbar.findViewById(R.id.tw_scanner_flash_btn);
        changeCameraButton = (ImageView) toolbar.findViewById(R.id.tw_scanner_change_camera_btn);
        exitButton = (ImageView) toolbar.findViewById(R.id.tw_scanner_exit_btn);

        // Only the exit button stays visible and reaches onClick.
        flashButton.setVisibility(View.GONE);
        changeCameraButton.setVisibility(View.GONE);
        exitButton.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The handler and camera settings are applied on every resume because onPause stops the
        // camera.
        scannerView.setResultHandler(this);
        scannerView.startCamera(cameraId);
        scannerView.setFlash(flashOn);
        scannerView.setAutoFocus(autoFocusEnabled);
    }

    @Override
    public void onSaveInstanceState(Bundle state) {
        super.onSaveInstanceState(state);
        state.putBoolean("FLASH_STATE", flashOn);
        state.putBoolean("AUTO_FOCUS_STATE", autoFocusEnabled);
        state.putIntegerArrayList("SELECTED_FORMATS", selectedFormats);
        state.putInt("CAMERA_ID", cameraId);
    }

    @Override
    public void handleResult(Result result) {
        Log.debug(TAG,
                "handleResult content: " + result.getText() +
                        ", Format = " + result.getBarcodeFormat().toString());

        // Every decoded result starts a new server check with the raw text.
        checkQrCode(result.getText());
    }

    private void updateFlashIcon() {
        if (scannerView.getFlash()) {
            flashButton.setImageResource(R.drawable.tw_ic_flash_on);
        } else {
            flashButton.setImageResource(R.drawable.tw_ic_flash_off_48px);
        }
    }

    public void setScannerFormats() {
        List formats = new ArrayList<>();
        // With no saved choice, every index of ALL_FORMATS is selected; for example a size of 3
        // gives [0, 1, 2]. The filled list is then saved in onSaveInstanceState.
        if (selectedFormats == null || selectedFormats.isEmpty()) {
            selectedFormats = new ArrayList<>();
            for (int i = 0; i < ZXingScannerView.ALL_FORMATS.size(); i++) {
                selectedFormats.add(i);
            }
        }
        for (int formatId : selectedFormats) {
            formats.add(ZXingScannerView.ALL_FORMATS.get(formatId));
        }
        if (scannerView != null) {
            scannerView.setFormats(formats);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        scannerView.stopCamera();
    }

    @Override
    protected void onDestroy() {
        // Cancelled calls reach onFailure, which checks isCanceled, so cancelling here shows no
        // error dialog.
        if(checkQrCall != null) { checkQrCall.cancel(); }
        if(passGateCall != null) { passGateCall.cancel(); }
        checkQrCallback = null;
        passGateCallback = null;

        super.onDestroy();
    }


    private void checkQrCode(String code) {
        Base request = new Base(this);
        checkQrCall = TwineApplication.getInstance().getRetrofitHelper().getApi().checkQRCodeOfAttendee(code, request.buildParams());
        checkQrCallback = new CheckQrCallback(this, code);
        checkQrCall.enqueue(checkQrCallback);
    }

    // Switches the attendee to the opposite of the last check type
    private void passGateQrCode(String code, String checkType) {
        Base request = new Base(this);
        // For example, null or empty gives check-in, "CHECK-IN" gives check-out, and check-out or
        // any other value gives check-in.
        checkType = (TextUtils.isEmpty(checkType)) ? "check-in"
                : ("check-in".equalsIgnoreCase(checkType)) ? "check-out"
                : "check-in";

        passGateCall = TwineApplication.getInstance().getRetrofitHelper().getApi().passGateQRCodeOfAttendee(code, checkType, request.buildParams());
        passGateCallback = new PassGateCallback(this);
        passGateCall.enqueue(passGateCallback);
    }

    private void showCheckResult(QRScanAttendeeResponse response) {
        String text;
        // Compared without case; any value other than check-in shows the checked-out text.
        if(response.getPassGateType().equalsIgnoreCase("check-in")) {
            text = getString(R.string.tw_scanner_checked_in, response.getName());
        }
        else {
            text = getString(R.string.tw_scanner_checked_out, response.getName());
        }
        // Bold covers as many leading characters of text as the name has; a 5-character name bolds
        // indices 0 to 5.
        int boldIndex = response.getName().length();
        CharSequence boldName = AppUtils.applyTypefaceToRange(text, TypefaceUtils.load(getAssets(), getString(R.string.tw_font_bold)), 0, boldIndex);

        DialogHelper.showIconDialog(this, boldName, R.drawable.tw_ic_qrcode);
        // Stays RESULT_OK even if later scans fail, since nothing in this class resets it.
        setResult(RESULT_OK);
    }

    private void showError(String error) {
        // Passes no listener, so only the dialog's default dismissal applies.
        DialogHelper.showTextDialogWithListener(this, error, null);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        scannerView.resumeCameraPreview(this);
    }

    @Override
    public void onClick(View v) {
        if (v.equals(exitButton)) {
            finish();
        }
    }


    protected void toggleConnectionDialog(){
        if(!NetworkUtils.isNetworkAvailable(this)){
            // The class name is used as the tag, so at most one no-connection dialog is shown; it
            // is dismissed when the network returns.
            if(getSupportFragmentManager().findFragmentByTag(NoConnectionDialogFragment.class.getName()) == null) {
                new NoConnectionDialogFragment().show(getSupportFragmentManager(), NoConnectionDialogFragment.class.getName());
            }
        }
        else {
            Fragment fragmentResult = getSupportFragmentManager().findFragmentByTag(NoConnectionDialogFragment.class.getName());
            if (fragmentResult != null && fragmentResult instanceof NoConnectionDialogFragment) {
                ((NoConnectionDialogFragment) fragmentResult).dismiss();
            }
        }
    }


    /**
     * Holds the activity weakly so a pending request does not keep a finished activity alive;
     * every branch does nothing once the activity is gone.
     */
    private static class CheckQrCallback extends ApiCallback<QRScanAttendeeResponse> {

        private WeakReference<FullScannerActivity> activityRef;
        private String qrCode;


        private CheckQrCallback(FullScannerActivity activity, String qrCode){
            this.activityRef = new WeakReference<>(activity);
            this.qrCode = qrCode;
        }

        @Override
        public void onResponse(Call<QRScanAttendeeResponse> call, Response<QRScanAttendeeResponse> response) {
            if(activityRef.get() != null) {
                if(response.isSuccessful()){
                    if(response.body() != null){
                        // Uses the code captured at scan time, not any later scan.
                        activityRef.get().passGateQrCode(qrCode, response.body().getCurrentPassGateType());
                    } else {
                        activityRef.get().showError(activityRef.get().getString(R.string.tw_error_unknown));
                    }
                }
                else {
                    // Error order: a parsed server message wins, then a 404 shows not found, and
                    // anything else shows the generic error.
                    String error = TwineApplication.getInstance().getRetrofitHelper().parseErrorMessage(response.errorBody());
                    if(!TextUtils.isEmpty(error)){
                        activityRef.get().showError(error);
                    }
                    else {
                        if(response.code() == 404){
                            activityRef.get().showError(activityRef.get().getString(R.string.tw_scanner_not_found));
                        }
                        else {
                            activityRef.get().showError(activityRef.get().getString(R.string.tw_error_unknown));
                        }
                    }
                }
            }
        }

        @Override
        public void onFailure(Call<QRScanAttendeeResponse> call, Throwable t) {
            // Failures from cancelled calls are ignored, as are those after the activity is gone.
            if(!call.isCanceled() && activityRef.get() != null) {
                activityRef.get().showError(activityRef.get().getString(R.string.tw_error_unknown));
            }
        }
    }

    /**
     * Same weak-reference handling as CheckQrCallback, ending the flow by showing the check
     * result.
     */
    private static class PassGateCallback extends ApiCallback<QRScanAttendeeResponse> {

        private WeakReference<FullScannerActivity> activityRef;


        private PassGateCallback(FullScannerActivity activity){
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onResponse(Call<QRScanAttendeeResponse> call, Response<QRScanAttendeeResponse> response) {
            if(activityRef.get() != null) {
                if(response.isSuccessful()){
                    // A successful response without a body shows the generic error.
                    if(response.body() != null){
                        activityRef.get().showCheckResult(response.body());
                    } else {
                        activityRef.get().showError(activityRef.get().getString(R.string.tw_error_unknown));
                    }
                }
                else {
                    // Unlike the check step there is no 404 case; without a parsed message the
                    // generic error is shown.
                    String error = TwineApplication.getInstance().getRetrofitHelper().parseErrorMessage(response.errorBody());
                    if(!TextUtils.isEmpty(error)){
                        activityRef.get().showError(error);
                    }
                    else {
                        activityRef.get().showError(activityRef.get().getString(R.string.tw_error_unknown));
                    }
                }
            }
        }

        @Override
        public void onFailure(Call<QRScanAttendeeResponse> call, Throwable t) {
            if(!call.isCanceled() && activityRef.get() != null) {
                activityRef.get().showError(activityRef.get().getString(R.string.tw_error_unknown));
            }
        }

    }

}
