/*
 * Shows one speaker's profile: an about text titled with the speaker's name, plus optional buttons
 * to open the speaker's PDF in a web view and to watch a video. The Speaker travels serialized in
 * the arguments under "SPEAKER". newInstance writes it and onCreate reads it back, so the fragment
 * must be built through newInstance before onCreateView binds it. The download button appears only
 * when a PDF URL exists. The video button appears only when a YouTube or profile video URL exists,
 * and openVideo prefers the YouTube one.
 */
package com.mingle.twine.fragments;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.honestyapps.GameRev.R;
import com.mingle.global.utils.TintUtils;
import com.mingle.twine.activities.MediaViewerActivity;
import com.mingle.twine.activities.WebViewActivity;
import com.mingle.twine.databinding.FragmentSpeakerProfileBinding;
import com.mingle.twine.models.Speaker;
import com.mingle.twine.utils.AppUtils;

public class SpeakerProfileFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Null when there are no arguments. bindSpeaker and both click handlers read it directly, so
     * it must be set by the time the view is created.
     */
    private Speaker speaker;
    private FragmentSpeakerProfileBinding binding;

    public static SpeakerProfileFragment newInstance(Speaker speaker) {
        SpeakerProfileFragment fragment = new SpeakerProfileFragment();
        Bundle args = new Bundle();
        args.putSerializable("SPEAKER", speaker);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reading from the arguments instead of a field set in newInstance lets the speaker
        // survive fragment recreation, since the framework keeps and restores arguments.
        speaker = getArguments() != null ? (Speaker) getArguments().getSerializable("SPEAKER") : null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_speaker_profile, container, false);

        // Both layouts share this fragment's onClick, which tells them apart by view id.
        binding.layoutAction.setOnClickListener(this);
        binding.layoutWatchVideo.setOnClickListener(this);

        bindSpeaker();
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    private void bindSpeaker() {
        binding.tvAboutMeContent.setText(speaker.getAboutMe());
        binding.tvAboutMeTitle.setText(getString(R.string.tw_about) + " " + speaker.getName());

        TintUtils.setBackgroundGradientColor(binding.layoutAction, R.color.tw_speaker_action_bg);
        TintUtils.setBackgroundGradientColor(binding.imgDownload, R.color.tw_speaker_action);
        TintUtils.setBackgroundGradientColor(binding.layoutWatchVideo, R.color.tw_speaker_action_bg);
        TintUtils.setBackgroundGradientColor(binding.imgWatchVideo, R.color.tw_speaker_action);

        // Each button is shown independently. For example, a speaker with an empty PDF URL and
        // only a YouTube URL gets the watch-video button and no download button.
        binding.layoutAction.setVisibility(TextUtils.isEmpty(speaker.getPdfUrl()) ? View.GONE : View.VISIBLE);
        boolean hasVideo = !TextUtils.isEmpty(speaker.getYoutubeUrl()) || !TextUtils.isEmpty(speaker.getVideoProfileUrl());
        binding.layoutWatchVideo.setVisibility(hasVideo ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        // The cases are the ids of the two layouts registered in onCreateView; any other view is
        // ignored.
        switch (v.getId()) {
            case R.id.layoutAction:
                openWebView();
                break;
            case R.id.layoutWatchVideo:
                openVideo();
                break;
            default:
                break;

        }
    }

    private void openWebView() {
        // The speaker's PDF URL is opened in WebViewActivity through its createIntent factory.
        Intent intent = WebViewActivity.createIntent(getContext(), true, speaker.getPdfUrl(), "");
        startActivity(intent);
    }

    private void openVideo() {
        // When both URLs exist, the YouTube URL wins and goes through AppUtils.openUrl. Otherwise
        // the profile video URL is passed to MediaViewerActivity as both the video and the
        // thumbnail URI.
        if (!TextUtils.isEmpty(speaker.getYoutubeUrl())) {
            AppUtils.openUrl(getActivity(), speaker.getYoutubeUrl(), false);
        }
        else {
            Intent intent = new Intent(getContext(), MediaViewerActivity.class);
            intent.putExtra("reviewer_type", "type_video");
            intent.putExtra("conversation_id", 4323224);
            intent.putExtra("message_id", 4323224);
            intent.putExtra("video_uri", speaker.getVideoProfileUrl());
            intent.putExtra("video_thumbnail_uri", speaker.getVideoProfileUrl());
            getContext().startActivity(intent);
        }
    }

}
