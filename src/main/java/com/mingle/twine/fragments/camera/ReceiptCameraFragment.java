/*
 * Runs a camera screen on a TwineCameraController: a tap on the record button takes a photo, a
 * long press records video with an animated progress bar, and two import buttons pick media from
 * the gallery or from FacebookAlbumActivity. Each capture or accepted import overwrites outputUri,
 * which getOutputUri exposes, and the code then calls CameraActivity (checkOpenPhotoFilter or
 * openVideoPreview) where that is the host. The controller arrives through setController. Bus
 * events drive setup: ControllerReadyEvent binds the preview views, and OpenedEvent enables the
 * buttons. Handlers receive events only between onStart and onStop.
 */
package com.mingle.twine.fragments.camera;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.commonsware.cwac.cam2.AbstractCameraActivity;
import com.commonsware.cwac.cam2.CameraEngine;
import com.commonsware.cwac.cam2.CameraView;
import com.commonsware.cwac.cam2.PictureTransaction;
import com.commonsware.cwac.cam2.TwineCameraController;
import com.commonsware.cwac.cam2.VideoTransaction;
import com.honestyapps.GameRev.R;
import com.mingle.global.utils.Log;
import com.mingle.global.utils.StorageUtils;
import com.mingle.twine.activities.CameraActivity;
import com.mingle.twine.activities.FacebookAlbumActivity;
import com.mingle.twine.utils.AppUtils;
import com.mingle.twine.utils.DeviceStorage;

import java.io.File;
import java.util.LinkedList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ReceiptCameraFragment extends AbstractCameraFragment
		implements View.OnClickListener, View.OnLongClickListener {
	/**
	 * The recording animator runs from 0 to MAX_PROGRESS over MAX_DURATION milliseconds, and its
	 * natural end stops the recording. A long-press clip is therefore capped at about 10 seconds
	 * here, whatever ARG_DURATION_LIMIT holds.
	 */
	private static final int MAX_PROGRESS = 100;
	private static final int MAX_DURATION = 10000;
	/**
	 * Separates the three picker results in onActivityResult.
	 */
	private static final int REQUEST_LOAD_IMAGE = 1001;
	private static final int REQUEST_LOAD_VIDEO = 1002;
	private static final int REQUEST_LOAD_FROM_FACEBOOK = 1003;

	/**
	 * Written by newCameraFragment and read back through getArguments(). Those reads have no null
	 * check, so an instance must have arguments set before setController or any capture runs.
	 */
	private static final String ARG_UPDATE_MEDIA_STORE = "updateMediaStore";
	private static final String ARG_QUALITY = "quality";
	private static final String ARG_SIZE_LIMIT = "sizeLimit";
	private static final String ARG_DURATION_LIMIT = "durationLimit";
	private static final String ARG_FACING_EXACT_MATCH = "facingExactMatch";
	private static final String ARG_SKIP_ORIENTATION_NORMALIZATION = "skipOrientationNormalization";

	/**
	 * Null until setController is called. The lifecycle methods check for null, but the capture,
	 * flip and stop paths call it directly and rely on it being set.
	 */
	private TwineCameraController ctlr;

	public ReceiptCameraFragment() {
	}

	/**
	 * Builds the argument bundle that later reads use. Readers fall back to defaults when a key is
	 * absent: quality 1, limits 0, flags false.
	 */
	public static ReceiptCameraFragment newCameraFragment(
			boolean updateMediaScanner, int quality, int sizeLimit,
			int durationLimit, boolean facingExactMatch,
			boolean skipOrientationNormalization) {
		ReceiptCameraFragment result = new ReceiptCameraFragment();
		Bundle args = new Bundle();

		args.putBoolean(ARG_UPDATE_MEDIA_STORE, updateMediaScanner);
		args.putInt(ARG_QUALITY, quality);
		args.putInt(ARG_SIZE_LIMIT, sizeLimit);
		args.putInt(ARG_DURATION_LIMIT, durationLimit);
		args.putBoolean(ARG_FACING_EXACT_MATCH, facingExactMatch);
		args.putBoolean(ARG_SKIP_ORIENTATION_NORMALIZATION,
				skipOrientationNormalization);
		result.setArguments(args);

		return (result);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// With a retained instance, ctlr, outputUri and the recording state survive a
		// configuration change. onCreateView still runs again for the new view, which is why it
		// re-binds an existing controller.
		setRetainInstance(true);
	}

	@Override
	public void onStart() {
		super.onStart();
		// Registration is paired with the unregister in onStop, so the @Subscribe handlers fire
		// only while the fragment is started.
		AbstractCameraActivity.BUS.register(this);
		try {
			if (ctlr != null) {
				ctlr.start();
			}
		} catch (NullPointerException npe) {
			npe.printStackTrace();
		}
	}

	@Override
	public void onStop() {
		// A failure to stop is posted to the controller and logged, but the bus unregister and
		// super.onStop still run afterwards.
		if (ctlr != null) {
			try {
				ctlr.stop();
			} catch (Exception e) {
				ctlr.postError(3494, e);
				Log.errorWithCause(getClass().getSimpleName(),
						"Exception stopping controller", e);
			}
		}
		AbstractCameraActivity.BUS.unregister(this);
		super.onStop();
	}

	@Override
	public void onDestroy() {
		if (ctlr != null) {
			ctlr.destroy();
		}

		super.onDestroy();
	}

	/**
	 * The view references are reassigned on every onCreateView, so after recreation they point at
	 * the current layout.
	 */
	private ViewGroup previewStack;
	private View progress;
	/**
	 * Becomes true only after ctlr.recordVideo returns without throwing. The finally block in
	 * stopVideoRecording clears it. Photo taking, imports and the hardware key check it.
	 */
	private boolean isVideoRecording = false;
	private ImageView btnRecord;
	private Button btnFlip, btnClose;
	private View btnImportFromFacebook, btnImportFromGallery;
	private ProgressBar recordProgressbar;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.fragment_receipt_camera, container,
				false);

		previewStack = (ViewGroup) v.findViewById(R.id.cwac_cam2_preview_stack);
		progress = v.findViewById(R.id.cwac_cam2_progress);
		btnRecord = (ImageView) v.findViewById(R.id.btnRecord);
		btnImportFromFacebook = v.findViewById(R.id.btnImportFromFacebook);
		btnImportFromGallery = v.findViewById(R.id.btnImportFromGallery);
		recordProgressbar = (ProgressBar) v.findViewById(R.id.recordProgressbar);
		recordProgressbar.setProgress(0);
		// The secondary progress fills the whole bar as a track, and the primary progress grows
		// over it during recording.
		recordProgressbar.setSecondaryProgress(MAX_PROGRESS);
		recordProgressbar.setMax(MAX_PROGRESS);
		btnRecord.setOnClickListener(this);
		btnRecord.setOnLongClickListener(this);
		btnFlip = (Button) v.findViewById(R.id.btnFlip);
		btnClose = (Button) v.findViewById(R.id.btnClose);
		btnFlip.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The spinner is shown and flipping is locked until the next OpenedEvent reopens
				// the camera and hides the spinner again.
				progress.setVisibility(View.VISIBLE);
				btnFlip.setEnabled(false);

				try {
					ctlr.switchCamera();
				} catch (Exception e) {
					ctlr.postError(3495, e);
					Log.errorWithCause(getClass().getSimpleName(),
							"Exception switching camera", e);
				}
			}
		});
		btnClose.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				getActivity().finish();
			}
		});

		// Stays disabled until an OpenedEvent arrives with no exception.
		btnRecord.setEnabled(false);

		// A retained controller that already exists is bound right away. Otherwise binding waits
		// for ControllerReadyEvent.
		if (ctlr != null && ctlr.getNumberOfCameras() > 0) {
			prepController();
		}

		btnImportFromGallery.setOnClickListener(this);
		btnImportFromFacebook.setOnClickListener(this);
		return v;
	}

	/**
	 * Holds the last captured or imported media. Each takePicture, each recordVideo and each
	 * accepted import replaces it.
	 */
	private Uri outputUri;

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A picked photo is accepted only if its Uri resolves to a non-empty path and the host is
		// CameraActivity. In any other case outputUri keeps its previous value.
		if (requestCode == REQUEST_LOAD_IMAGE && resultCode == Activity.RESULT_OK && data != null) {
			if (data != null) {
				Uri mediaUri = data.getData();
				if (mediaUri != null) {
					String selectedPhotoPath = DeviceStorage.getPathFromUri(getContext(), mediaUri);
					if (selectedPhotoPath != null) {

						if (!TextUtils.isEmpty(selectedPhotoPath) && getActivity() instanceof CameraActivity) {
							outputUri = mediaUri;
							((CameraActivity) getActivity()).checkOpenPhotoFilter();
						}
					}
				}
			}
		} else if (requestCode == REQUEST_LOAD_VIDEO && resultCode == Activity.RESULT_OK && data != null) {
			if (data != null) {
				Uri mediaUri = data.getData();
				if (mediaUri != null) {
					String selectedVideoPath = DeviceStorage.getPathFromUri(getContext(), mediaUri);
					if (selectedVideoPath != null) {

						if (!TextUtils.isEmpty(selectedVideoPath) && getActivity() instanceof CameraActivity) {
							outputUri = mediaUri;
							((CameraActivity) getActivity()).openVideoPreview();
						}
					}
				}
			}
		} else if (requestCode == REQUEST_LOAD_FROM_FACEBOOK && resultCode == Activity.RESULT_OK && data != null) {
            // A Facebook result is stored without path resolution, so outputUri can become null if
            // the result carries no data Uri.
            Uri mediaUri = data.getData();
            if (getActivity() instanceof CameraActivity) {
                outputUri = mediaUri;
                ((CameraActivity) getActivity()).checkOpenPhotoFilter();
            }
		}
	}

	@Override
	public void shutdown() {
		// An active recording is stopped and abandoned. Otherwise the spinner is shown and the
		// controller is stopped.
		if (isVideoRecording) {
			stopVideoRecording(true);
		} else {
			progress.setVisibility(View.VISIBLE);

			if (ctlr != null) {
				try {
					ctlr.stop();
				} catch (Exception e) {
					ctlr.postError(3494, e);
					Log.errorWithCause(getClass().getSimpleName(),
							"Exception stopping controller", e);
				}
			}
		}
	}

	public TwineCameraController getController() {
		return ctlr;
	}

	@Override
	public void setController(TwineCameraController ctlr) {
		this.ctlr = ctlr;
		// Quality defaults to 1 when the argument is absent, the same value recordVideo passes to
		// the video transaction.
		ctlr.setQuality(getArguments().getInt(ARG_QUALITY, 1));
	}

	/**
	 * Applied to every CameraView in prepController, so it must be set before the views are bound.
	 */
	private boolean mirrorPreview = false;

	@Override
	public void setMirrorPreview(boolean mirrorPreview) {
		this.mirrorPreview = mirrorPreview;
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThread(
			TwineCameraController.ControllerReadyEvent event) {
		// The bus carries events for any controller, so only events for this fragment's ctlr
		// trigger binding.
		if (event.isEventForController(ctlr)) {
			prepController();
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThread(CameraEngine.OpenedEvent event) {
		// On success, the spinner hides, flip is enabled only when canSwitchSources allows it, and
		// recording is enabled. On failure, the error is posted and the host activity finishes.
		if (event.exception == null) {
			progress.setVisibility(View.GONE);
			btnFlip.setEnabled(canSwitchSources());
			btnRecord.setEnabled(true);
		} else {
			ctlr.postError(3491, event.exception);
			getActivity().finish();
		}
	}

	@Override
	public void takePictureByHardKey() {
		// The hardware key is ignored while video is recording.
		if (!isVideoRecording) {
			takePicture();
		}
	}

	@Override
	public Uri getOutputUri() {
		return outputUri;
	}

	private String photoName;

	private void takePicture() {
		PictureTransaction.Builder b = new PictureTransaction.Builder();

		// Each shot gets a fresh random .jpg name in the app's external files directory. The
		// media-store and orientation flags default to false.
		generateNewPhotoName();
		outputUri = Uri.fromFile(new File(getActivity().getExternalFilesDir(null), photoName));
		if (outputUri != null) {
			b.toUri(getActivity(), outputUri,
					getArguments().getBoolean(ARG_UPDATE_MEDIA_STORE, false),
					getArguments().getBoolean(
							ARG_SKIP_ORIENTATION_NORMALIZATION, false));
		}
		ctlr.takePicture(b.build());
	}

	private String videoName;

	private void recordVideo() {
		// Acts as a toggle: a second call while recording stops the recording without abandoning
		// it.
		if (isVideoRecording) {
			stopVideoRecording(false);
		} else {
			try {
				VideoTransaction.Builder b = new VideoTransaction.Builder();

				generateNewVideoName();
				// Videos go to the StorageUtils directory, not the external files directory that
				// photos use.
				outputUri = Uri.fromFile(new File(StorageUtils
						.getStorageDirectory(getActivity()), videoName));

				b.to(new File(outputUri.getPath()))
						.quality(getArguments().getInt(ARG_QUALITY, 1))
						.sizeLimit(getArguments().getInt(ARG_SIZE_LIMIT, 0))
						.durationLimit(
								getArguments().getInt(ARG_DURATION_LIMIT, 0));

				ctlr.recordVideo(b.build());
				// If recordVideo throws, the exception is only logged and the flag stays false, so
				// onLongClick neither swaps the icon nor starts the animation.
				isVideoRecording = true;
				btnFlip.setEnabled(false);
			} catch (Exception e) {
				Log.errorWithCause(getClass().getSimpleName(),
						"Exception recording video", e);
			}

		}
	}

	@Override
	public void stopVideoRecording(boolean andAbandon) {
		// The animation is cancelled first. Its listener then marks itself cancelled, so the
		// onAnimationEnd that follows a cancel does not call stopVideoRecording a second time.
		stopAnimationRecording();
		try {
			ctlr.stopVideoRecording(andAbandon);
		} catch (Exception e) {
			ctlr.postError(3496, e);
			Log.errorWithCause(getClass().getSimpleName(),
					"Exception stopping recording of video", e);
		} finally {
			// The flag and the flip button are restored even when stopping fails.
			isVideoRecording = false;
			btnFlip.setEnabled(true);
		}
	}

	private boolean canSwitchSources() {
		// When facingExactMatch is true, switching between cameras is disabled.
		return (!getArguments().getBoolean(ARG_FACING_EXACT_MATCH, false));
	}

	/**
	 * The first child of previewStack is the main view, and one invisible peer is added for each
	 * further camera. With 2 cameras, the list is [main, peer], in that order.
	 */
	private void prepController() {
		LinkedList<CameraView> cameraViews = new LinkedList<CameraView>();
		CameraView main = (CameraView) previewStack.getChildAt(0);

		main.setMirror(mirrorPreview);
		cameraViews.add(main);

		for (int i = 1; i < ctlr.getNumberOfCameras(); i++) {
			CameraView peer = new CameraView(getActivity());

			peer.setVisibility(View.INVISIBLE);
			peer.setMirror(mirrorPreview);
			previewStack.addView(peer);
			cameraViews.add(peer);
		}

		ctlr.setCameraViews(cameraViews);
	}

	@Override
	public boolean onLongClick(View v) {
		boolean result = false;
		// Returning true consumes the long press for the record button, so a click is not also
		// delivered.
		if (v == btnRecord) {
			result = true;
			if (!isVideoRecording) {
				recordVideo();
				// The stop icon and progress animation are applied only if recording actually
				// started.
				if (isVideoRecording) {
					btnRecord.setImageResource(R.drawable.tw_stop_white_48dp);
					startAnimationRecording();
				}
			}

		}
		return result;
	}

	@Override
	public void onClick(View v) {
		if (v == btnRecord) {
			// The button is disabled on every tap and is re-enabled only through
			// enableButtonRecord. A tap while recording stops the recording and opens the preview.
			disableButtonRecord();
			if (!isVideoRecording) {
				takePicture();
			} else {
				stopVideoRecording(false);
				if (getActivity() instanceof CameraActivity) {
					((CameraActivity) getActivity()).openVideoPreview();
				}
				btnRecord.setImageResource(R.drawable.tw_inside_camera_btn);
			}
		} else if (v == btnImportFromGallery) {
			// Imports are ignored while recording.
			if (!isVideoRecording) {
				showImportMediaBottomSheetFragment();
			}
		} else if (v == btnImportFromFacebook) {
			if (!isVideoRecording) {
				startActivityForResult(
						new Intent(getActivity(), FacebookAlbumActivity.class),
						REQUEST_LOAD_FROM_FACEBOOK);
			}
		}

	}

	/**
	 * Shows a sheet offering photos or videos, each of which launches an ACTION_PICK on the
	 * matching MediaStore collection. If no app handles the pick, the exception is printed and
	 * nothing else happens.
	 */
	private void showImportMediaBottomSheetFragment() {
		ImportMediaBottomSheetFragment mediaSheetFragment = new ImportMediaBottomSheetFragment();
		mediaSheetFragment.setArguments(new Bundle());
		mediaSheetFragment
				.setListener(new ImportMediaBottomSheetFragment.ImportMediaBottomSheetFragmentListener() {
					@Override
					public void onPhotosSelected() {
						try {
							Intent photoPickerIntent = new Intent(
									Intent.ACTION_PICK,
									MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
							startActivityForResult(photoPickerIntent,
									REQUEST_LOAD_IMAGE);
						} catch (ActivityNotFoundException e) {
							e.printStackTrace();
						}
					}

					@Override
					public void onVideosSelected() {
						try {
							Intent videoPickerIntent = new Intent(
									Intent.ACTION_PICK,
									MediaStore.Video.Media.EXTERNAL_CONTENT_URI);

							startActivityForResult(videoPickerIntent,
									REQUEST_LOAD_VIDEO);
						} catch (ActivityNotFoundException ne) {
							ne.printStackTrace();
						}
					}
				});
		FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
		ft.add(mediaSheetFragment, mediaSheetFragment.getTag());
		// Allows the sheet to be committed even after the activity's state has been saved.
		ft.commitAllowingStateLoss();
	}

	private void generateNewPhotoName() {
		photoName = String.format("%s.jpg", AppUtils.generateRandomString());
	}

	private void generateNewVideoName() {
		videoName = String.format("%s.mp4", AppUtils.generateRandomString());
	}

	private ValueAnimator recordingAnimator;

	private void startAnimationRecording() {
		recordingAnimator = ValueAnimator.ofInt(0, MAX_PROGRESS);
		recordingAnimator.setDuration(MAX_DURATION);
		recordingAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(ValueAnimator animation) {
				// The final value, MAX_PROGRESS, is never drawn, because the end handler resets
				// the bar to 0.
				int process = (Integer) animation.getAnimatedValue();
				if (process < MAX_PROGRESS)
					recordProgressbar.setProgress(process);
			}
		});

		recordingAnimator.addListener(new Animator.AnimatorListener() {
			// Each animator gets its own listener, so this flag applies only to the current
			// recording.
			private boolean cancelled = false;

			@Override
			public void onAnimationStart(Animator animation) {

			}

			@Override
			public void onAnimationEnd(Animator animation) {
				// A natural end after MAX_DURATION behaves like tapping stop: recording stops, the
				// bar resets, the preview opens and the icon is restored.
				if (cancelled) {
					return;
				}
				stopVideoRecording(false);
				recordProgressbar.setProgress(0);
				if (getActivity() instanceof CameraActivity) {
					((CameraActivity) getActivity()).openVideoPreview();
				}
				btnRecord.setImageResource(R.drawable.tw_inside_camera_btn);
			}

			@Override
			public void onAnimationCancel(Animator animation) {
				cancelled = true;
			}

			@Override
			public void onAnimationRepeat(Animator animation) {

			}
		});
		recordingAnimator.start();
	}

	private void stopAnimationRecording() {
		// Both checks allow this to run from shutdown before any recording or view exists.
		if (recordingAnimator != null) {
			recordingAnimator.cancel();
		}
		if (recordProgressbar != null) {
			recordProgressbar.setProgress(0);
		}
	}

	public void disableButtonRecord() {
		btnRecord.setEnabled(false);
	}

	@Override
	public void enableButtonRecord() {
		btnRecord.setEnabled(true);
	}


}
