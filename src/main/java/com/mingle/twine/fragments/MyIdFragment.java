/*
 * Shows the attendee's ID card: on each onStart it asks the API for the attendee's details, then
 * fills in the name, company and position, loads the logo and background with Glide and draws the
 * returned QR string as a bitmap. The host must be MyIdActivity, since the fragment casts its
 * activity to get the attendee id and to show or hide loading. The request goes through a static
 * callback that holds the fragment weakly; a missing body or a failure shows an error dialog.
 * onDestroy cancels the pending call.
 */
package com.mingle.twine.fragments;

import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.honestyapps.GameRev.R;
import com.mingle.twine.TwineApplication;
import com.mingle.twine.activities.MyIdActivity;
import com.mingle.twine.databinding.MyIdBinding;
import com.mingle.twine.models.requests.Base;
import com.mingle.twine.models.response.MyIdResponse;
import com.mingle.twine.net.ApiCallback;
import com.mingle.twine.utils.DialogHelper;

import java.lang.ref.WeakReference;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyIdFragment extends BaseFragment {
    private static final String TAG = MyIdFragment.class.getSimpleName();

    private MyIdBinding binding;
    private MyIdCallback callback;
    /**
     * Kept so onDestroy can cancel a request that is still in flight.
     */
    private Call<MyIdResponse> call;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_id, container, false);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so returning to the screen fetches the details again.
        loadMyId();
    }

    @Override
    public void onDestroy() {
        if (call != null) {
            call.cancel();
        }
        callback = null;
        super.onDestroy();
    }

    private void loadMyId() {
        ((MyIdActivity) getActivity()).showLoading(true);

        int attendeeId = ((MyIdActivity) getActivity()).getAttendeeId();
        Base request = new Base(getContext());
        Map<String, Object> params = request.buildParams();

        // The attendee id goes to the API as a string next to the base request parameters.
        call = TwineApplication.getInstance().getRetrofitHelper().getApi().getMyIdDetail(String.valueOf(attendeeId), params);
        // The fragment holds the callback strongly, while the callback holds the fragment only
        // weakly.
        callback = new MyIdCallback(this);
        call.enqueue(callback);
    }

    private void showMyId(MyIdResponse myIdResponse) {
        binding.myIdAttendeeName.setText(myIdResponse.getName());
        binding.myIdCompanyName.setText(myIdResponse.getCompanyName());
        binding.myIdPosition.setText(myIdResponse.getCompanyPosition());
        // DiskCacheStrategy.SOURCE caches the downloaded source data rather than resized results.
        Glide.with(getActivity()).load(myIdResponse.getEventLogoUrl()).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(binding.myIdHeaderImage);
        Glide.with(getActivity()).load(myIdResponse.getBackgroundUrl()).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(binding.myIdQrCodeBackground);

        // One pixel size serves as both width and height of the code.
        int qrCodeSize = getResources().getDimensionPixelOffset(R.dimen.tw_my_id_qrcode_min_height);
        showQrCode(myIdResponse.getQrCode(), qrCodeSize);
    }

    private void showQrCode(final String qrCode, final int size) {
        binding.myIdQrCodeProgressBar.setVisibility(View.VISIBLE);
        // Render the QR code off the main thread and show it on the main thread
        Observable.create(new Observable.OnSubscribe<Bitmap>() {
            @Override
            public void call(Subscriber<? super Bitmap> subscriber) {
                // A null bitmap means encoding failed, which is reported through onError.
                Bitmap bitmap = createQrBitmap(qrCode, size);
                if (bitmap != null) {
                    subscriber.onNext(bitmap);
                } else {
                    subscriber.onError(new Throwable("the returned bitmap is null"));
                }
                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Bitmap>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // On error the progress bar is hidden and the QR image is left unchanged.
                binding.myIdQrCodeProgressBar.setVisibility(View.GONE);
                android.util.Log.e(TAG, "failed: " + e);
            }

            @Override
            public void onNext(Bitmap bitmap) {
                binding.myIdQrCodeProgressBar.setVisibility(View.GONE);
                if (bitmap != null) {
                    binding.myIdQrCodeImg.setImageBitmap(bitmap);
                }
            }
        });
    }

    /**
     * Returns null if encoding throws; otherwise each matrix bit becomes one black or white pixel
     * in an ARGB_4444 bitmap. The bitmap takes its size from the matrix's own width and height.
     */
    private Bitmap createQrBitmap(String qrCode, int size) {
        MultiFormatWriter writer = new MultiFormatWriter();
        BitMatrix bitMatrix;
        try {
            bitMatrix = writer.encode(qrCode, BarcodeFormat.QR_CODE, size, size, null);
        } catch (IllegalArgumentException | WriterException ignored) {
            return null;
        }

        int matrixWidth = bitMatrix.getWidth();
        int matrixHeight = bitMatrix.getHeight();
        final int[] pixels = new int[matrixWidth * matrixHeight];

        for (int y = 0; y < matrixHeight; y++) {
            // Pixels are stored row by row: with width 200, the bit at x=3, y=2 goes to index
            // 2*200+3 = 403.
            int offset = y * matrixWidth;
            for (int x = 0; x < matrixWidth; x++) {
                pixels[offset + x] = bitMatrix.get(x, y) ? ContextCompat.getColor(getActivity(), android.R.color.black) : ContextCompat.getColor(getActivity(), android.R.color.white);
            }
        }

        Bitmap bitmap = Bitmap.createBitmap(matrixWidth, matrixHeight, Bitmap.Config.ARGB_4444);
        bitmap.setPixels(pixels, 0, matrixWidth, 0, 0, matrixWidth, matrixHeight);
        return bitmap;
    }

    private void showServerError() {
        DialogHelper.showTextDialog(getActivity(), getString(R.string.tw_my_id_server_error));
    }

    /**
     * Because the reference is weak, a pending request does not keep the fragment alive; each
     * result returns early once the fragment or its activity is gone.
     */
    private static class MyIdCallback extends ApiCallback<MyIdResponse> {
        private WeakReference<MyIdFragment> fragmentRef;

        private MyIdCallback(MyIdFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void onResponse(Call<MyIdResponse> call, Response<MyIdResponse> response) {
            if (fragmentRef.get() == null || fragmentRef.get().getActivity() == null) return;

            ((MyIdActivity) fragmentRef.get().getActivity()).hideLoading();
            // A null body, such as an error status with no parsed payload, is treated as a server
            // error.
            if (response.body() != null) {
                fragmentRef.get().showMyId(response.body());
            } else {
                fragmentRef.get().showServerError();
            }
        }

        @Override
        public void onFailure(Call<MyIdResponse> call, Throwable t) {
            if (fragmentRef.get() == null || fragmentRef.get().getActivity() == null) return;

            ((MyIdActivity) fragmentRef.get().getActivity()).hideLoading();
            fragmentRef.get().showServerError();
        }
    }
}
