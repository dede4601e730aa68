/*
 * Plays a recorded or remote video in a TextureVideoView built at runtime inside surfaceContainer.
 * The source comes from the fragment arguments, from loadVideo with a local Uri or path, or from
 * loadVideoOnline with a URI string. Once the player is prepared, playback starts and the buttons
 * are wired. Close releases the player and asks CameraActivity to retake, and send passes the name
 * and path to CameraActivity.
 */
package com.mingle.twine.fragments.camera;

import android.graphics.PixelFormat;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import com.honestyapps.GameRev.R;
import com.mingle.twine.activities.CameraActivity;
import com.mingle.twine.activities.ChatRoomActivity;
import com.mingle.twine.fragments.dialog.SimpleDialogFragment;
import com.mingle.twine.utils.AppUtils;
import com.mingle.twine.utils.DeviceStorage;
import com.mingle.twine.views.customviews.TextureVideoView;

import java.io.File;

public class VideoPreviewFragment extends Fragment {
	/**
	 * Read by refreshVideo into videoName and fullLocalPath.
	 */
	public static final String ARG_VIDEO_NAME = "VideoPreviewFragment.ARG_VIDEO_NAME";
	public static final String ARG_VIDEO_PATH = "VideoPreviewFragment.ARG_VIDEO_PATH";

	private FrameLayout surfaceContainer;
	private TextureVideoView mVideoView;
	private Button btnPlay;
	private View btnClose, btnSend;

	public VideoPreviewFragment() {
	}


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflate the layout for this fragment
		View view = inflater.inflate(R.layout.fragment_camera_video_preview, container, false);

		surfaceContainer = (FrameLayout) view.findViewById(R.id.surfaceContainer);
		btnPlay = (Button) view.findViewById(R.id.btnPlay);
		btnClose = view.findViewById(R.id.btnClose);
		btnSend = view.findViewById(R.id.btnSend);
		btnPlay.setEnabled(true);

		// Only copies the arguments into fields. Playback for argument-built instances starts
		// later, in onResume.
		refreshVideo();
		// The send button is hidden when the host is ChatRoomActivity.
		if (getActivity() instanceof ChatRoomActivity) {
			btnSend.setVisibility(View.GONE);
		}

		return view;
	}

	/**
	 * Holds a local file path, or the remote URI string set by loadVideoOnline.
	 */
	private String fullLocalPath;
	private String videoName;

	/**
	 * Resolves the Uri to a path and assigns a random .mp4 name. Nothing is prepared if the file
	 * does not exist.
	 */
	public void loadVideo(Uri filePath) {
		fullLocalPath = DeviceStorage.getPathFromUri(getContext(), filePath);
		File file = new File(fullLocalPath);
		if (file.exists()) {
			videoName = AppUtils.generateRandomString() + ".mp4";
			prepareToPlayVideo();
		}
	}

	/**
	 * Unlike the Uri variant, this keeps the file's own name as videoName.
	 */
	public void loadVideo(String filePath) {
		fullLocalPath = filePath;
		File file = new File(fullLocalPath);
		if (file.exists()) {
			videoName = file.getName();
			prepareToPlayVideo();
		}
	}

	public void loadVideoOnline(final String filePath) {
		fullLocalPath = filePath;
		// The path is parsed as a URI, and playback is prepared after a 1000 ms delay, if the
		// fragment is still added by then.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				if (isAdded()) {
					prepareToPlayVideoOnline();
				}
			}
		}, 1000);
	}

	private void refreshVideo() {
		if (getArguments() != null) {
			videoName = getArguments().getString(ARG_VIDEO_NAME);
			fullLocalPath = getArguments().getString(ARG_VIDEO_PATH);
		}
	}

	/**
	 * Called from onPrepared, so the buttons do nothing until a video is ready. Play toggles
	 * between pause, with the play background shown, and start, with a transparent background.
	 */
	private void setEventListeners() {
		btnPlay.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (mVideoView != null) {
					if (mVideoView.isPlaying()) {
						pauseVideoPlayback();
						btnPlay.setBackgroundResource(R.drawable.tw_btn_play);
					} else {
						startVideoPlayback();
						btnPlay.setBackgroundResource(android.R.color.transparent);
					}
				}
			}
		});

		btnClose.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The player is released before the activity is asked to retake.
				destroyMediaPlayer();
				if (getActivity() instanceof CameraActivity) {
					((CameraActivity) getActivity()).retakeVideo();
				}
			}
		});

		btnSend.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (getActivity() instanceof CameraActivity) {
					((CameraActivity) getActivity()).sendVideo(videoName, fullLocalPath);
				}
			}
		});
	}

	/**
	 * Each call replaces any previous video view in the container with a new one. Listeners are
	 * attached only when the file exists.
	 */
	private void prepareToPlayVideo() {
		mVideoView = new TextureVideoView(getActivity());
		FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
		mVideoView.setLayoutParams(layoutParams);
		surfaceContainer.removeAllViews();
		surfaceContainer.addView(mVideoView);

		File file = new File(fullLocalPath);
		if (file.exists()) {
			mVideoView.setVideoPath(fullLocalPath);
			mVideoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
							 @Override
							 public void onPrepared(MediaPlayer mediaPlayer) {
								 startVideoPlayback();
								 setEventListeners();
							 }
						 }
			);

			mVideoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
				@Override
				public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
					FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
					// The dialog cannot be dismissed by cancelling. Its confirm button pauses
					// playback and asks CameraActivity to retake.
					SimpleDialogFragment dialogFragment = SimpleDialogFragment.newInstance("", getString(R.string.tw_camera_invalid_video));
					dialogFragment.setConfirmListener(new View.OnClickListener() {
						@Override
						public void onClick(View view) {
							pauseVideoPlayback();
							if (getActivity() instanceof CameraActivity) {
								((CameraActivity) getActivity()).retakeVideo();
							}
						}
					});
					dialogFragment.setCancelable(false);
					ft.add(dialogFragment,
							SimpleDialogFragment.class.getSimpleName());
					ft.commitAllowingStateLoss();
					return false;
				}
			});
		}
		getActivity().getWindow().setFormat(PixelFormat.UNKNOWN);
	}

	private void prepareToPlayVideoOnline() {

		mVideoView = new TextureVideoView(getActivity());
		FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
		mVideoView.setLayoutParams(layoutParams);
		surfaceContainer.removeAllViews();
		surfaceContainer.addView(mVideoView);

		// No existence check is made here, because the source is a remote URI rather than a local
		// file.
		mVideoView.setVideoURI(Uri.parse(fullLocalPath));
		mVideoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
						 @Override
						 public void onPrepared(MediaPlayer mediaPlayer) {
							 startVideoPlayback();
							 setEventListeners();
						 }
					 }
		);
		getActivity().getWindow().setFormat(PixelFormat.UNKNOWN);

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	public void destroyMediaPlayer() {
		// Nulling the field after release makes repeat calls, and pauseVideoPlayback, do nothing.
		if (mVideoView != null) {
			mVideoView.release();
			mVideoView = null;
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		destroyMediaPlayer();
	}

	private void startVideoPlayback() {
		// No null check, because this is reached from onPrepared or from the play button, both of
		// which require a prepared view.
		mVideoView.start();
	}

	private void pauseVideoPlayback() {
		if (mVideoView != null) {
			mVideoView.pause();
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Argument-built instances rebuild the view on every resume, so playback begins again once
		// the new view is prepared. onPause only pauses.
		if (getArguments() != null) {
			File file = new File(fullLocalPath);
			if (file.exists()) {
				prepareToPlayVideo();
			}
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		pauseVideoPlayback();
	}


}
