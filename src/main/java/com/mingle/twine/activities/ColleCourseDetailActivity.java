/*
 * Shows one Course passed in through the launching intent: its name, program length, a description
 * cut to 900 characters, a header photo, and a row that opens the course PDF. The header follows
 * the collapsing app bar. onOffsetChanged turns the scroll position into a 0 to 1 fraction and
 * feeds two small state machines. One swaps the floating back button for a toolbar back icon and
 * fades the toolbar color; the other switches the header between the sharp photo and a blurred
 * copy kept in cachedDrawable. A tapped PDF row either opens a cached file or starts a download
 * whose completion arrives later through the event bus.
 */
package com.mingle.twine.activities;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.Glide;
import com.honestyapps.GameRev.R;
import com.mingle.twine.models.Course;
import com.mingle.twine.models.eventbus.FileDownloadEvent;
import com.mingle.twine.models.services.FileDownloadData;
import com.mingle.twine.net.FileDownloaderService;
import com.mingle.twine.utils.AppUtils;
import com.mingle.twine.utils.BlurTransformation;
import com.mingle.twine.utils.DeviceStorage;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

public class ColleCourseDetailActivity extends TwineBaseActivity implements AppBarLayout.OnOffsetChangedListener, View.OnClickListener {


    private Toolbar toolbar;
    private ImageView detailImage;
    private TextView courseNameText;
    private View backImage;
    private FloatingActionButton backButton;
    private TextView descriptionText;
    private TextView programLengthText;
    private View downloadLayout;
    /**
     * Set once in onCreate from the intent extra; its PDF URL decides which download events belong
     * to this screen.
     */
    public Course course;
    private ProgressBar pdfProgressBar;

    /**
     * Builds the intent that onCreate expects: the course goes in as a Parcelable under the key
     * onCreate reads back. onCreate uses the course without a null check, so this extra is
     * required.
     */
    public static Intent createIntent(Context context, Course course) {
        Intent intent = new Intent(context, ColleCourseDetailActivity.class);
        intent.putExtra("course-extra", course);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        course = getIntent().getParcelableExtra("course-extra");
        setContentView(R.layout.activity_colle_course_detail);
        toolbar = (Toolbar) findViewById(com.google.android.gms.R.id.toolbar);
        AppBarLayout appBarLayout = (AppBarLayout) findViewById(R.id.appBarLayout);
        courseNameText = (TextView) findViewById(R.id.tvCourseName);
        backButton = (FloatingActionButton) findViewById(R.id.fabBack);
        detailImage = (ImageView) findViewById(R.id.imgDetail);
        // With no photo URL the header only shows the app icon placeholder, so it is centered
        // whole instead of cropped to fill.
        detailImage.setScaleType(TextUtils.isEmpty(course.getProfilePhotoUrl()) ? ImageView.ScaleType.CENTER_INSIDE : ImageView.ScaleType.CENTER_CROP);
        backImage = findViewById(R.id.imgBack);
        descriptionText = (TextView) findViewById(R.id.tvDescription);
        programLengthText = (TextView) findViewById(R.id.tvProgramLenght);
        downloadLayout = findViewById(R.id.layoutDownloadCourseDetail);
        pdfProgressBar = (ProgressBar) findViewById(R.id.progressLoadingPdf);
        downloadLayout.setOnClickListener(this);
        // Runs after every view lookup above, since it writes into those views and starts the
        // Glide requests that fill detailImage and cachedDrawable.
        bindCourse(course);
        appBarLayout.addOnOffsetChangedListener(this);
        backButton.setOnClickListener(this);
        backImage.setOnClickListener(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        // Starts in the blurred state: if the blur is not cached yet, this only sets
        // showImageWhenLoaded, so the Glide callback puts the blurred drawable on the header when
        // it arrives.
        loadImage(true, course.getProfilePhotoUrl());
        // Keeps the toolbar's layout color as the solid color it fades to when the bar collapses,
        // because the first offset callback turns the background transparent; a background that is
        // not a plain color falls back to the navigation bar color resource.
        if (toolbar.getBackground() instanceof ColorDrawable) {
            toolbarColor = ((ColorDrawable) toolbar.getBackground()).getColor();
        } else {
            toolbarColor = android.support.v4.content.ContextCompat.getColor(getContext(), R.color.tw_navigationBarColor);
        }

    }

    /**
     * The sharp photo goes straight into detailImage. A second request builds a center-cropped,
     * blurred copy into a SimpleTarget rather than a view, so it is only stored in cachedDrawable
     * and shown when showImageWhenLoaded allows. That request is made only while nothing is
     * cached, and a null photo URL blurs the app icon instead.
     */
    private void bindCourse(Course course) {
        setDescription(course.getDescription());
        courseNameText.setText(course.getName());
        String length = getString(R.string.program_length) + course.getProgramLength();
        programLengthText.setText(length);
        // The download row is offered only when the course has a PDF URL; null and empty both hide
        // it.
        downloadLayout.setVisibility(TextUtils.isEmpty(course.getProfilePdfUrl()) ? View.GONE : View.VISIBLE);
        Glide
                .with(detailImage.getContext())
                .load(course.getProfilePhotoUrl())
                .centerCrop()
                .placeholder(R.mipmap.tw_app_icon)
                .dontAnimate()
                .into(detailImage);
        if (cachedDrawable == null) {
            if (course.getProfilePhotoUrl() == null) {
                Glide.with(detailImage.getContext())
                        .load(Integer.valueOf(R.mipmap.tw_app_icon))
                        .bitmapTransform(new com.bumptech.glide.load.Transformation[]{new com.bumptech.glide.load.resource.bitmap.CenterCrop(detailImage.getContext())
                                , new BlurTransformation(detailImage.getContext(), 100)})
                        .dontAnimate()
                        .into(new SimpleTarget<com.bumptech.glide.load.resource.drawable.GlideDrawable>() {
                            @Override
                            public void onResourceReady(com.bumptech.glide.load.resource.drawable.GlideDrawable resource, com.bumptech.glide.request.animation.GlideAnimation<? super com.bumptech.glide.load.resource.drawable.GlideDrawable> glideAnimation) {
                                cachedDrawable = resource;
                                if (showImageWhenLoaded) {
                                    detailImage.setImageDrawable(cachedDrawable);
                                }
                            }
                        });
            } else {
                Glide.with(detailImage.getContext())
                        .load(course.getProfilePhotoUrl())
                        .bitmapTransform(new com.bumptech.glide.load.Transformation[]{new com.bumptech.glide.load.resource.bitmap.CenterCrop(detailImage.getContext())
                                , new BlurTransformation(detailImage.getContext(), 100)})
                        .dontAnimate()
                        .into(new SimpleTarget<com.bumptech.glide.load.resource.drawable.GlideDrawable>() {
                            @Override
                            public void onResourceReady(com.bumptech.glide.load.resource.drawable.GlideDrawable resource, com.bumptech.glide.request.animation.GlideAnimation<? super com.bumptech.glide.load.resource.drawable.GlideDrawable> glideAnimation) {
                                cachedDrawable = resource;
                                if (showImageWhenLoaded) {
                                    detailImage.setImageDrawable(cachedDrawable);
                                }
                            }
                        });
            }
        }
    }

    /**
     * Starts as true so the first offset callback, with the bar fully expanded, takes the expanded
     * branch of updateToolbarState and sets up the floating back button and the transparent
     * toolbar.
     */
    private boolean collapsed = true;
    /**
     * True while the header shows the blurred image; updateImageState flips it so loadImage runs
     * only when the 0.85 threshold is crossed, not on every scroll step.
     */
    private boolean showingTitle = false;
    private int toolbarColor;
    /**
     * Blurred header drawable; only the Glide callbacks write it, and every later switch to the
     * blurred state reuses it.
     */
    private com.bumptech.glide.load.resource.drawable.GlideDrawable cachedDrawable = null;
    /**
     * loadImage sets this to true when the blurred state is wanted before the blur has loaded, so
     * the callback applies it on arrival, and to false when the cached drawable is shown directly.
     */
    private boolean showImageWhenLoaded = false;

    /**
     * verticalOffset is 0 when the bar is fully expanded and negative as it collapses. With a
     * scroll range of 400, an offset of -380 gives 0.95, enough for the collapsed toolbar look,
     * and -340 gives 0.85, enough for the blurred header.
     */
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        int maxAllowedOffset = appBarLayout.getTotalScrollRange();
        float offset = (float) Math.abs(verticalOffset) / maxAllowedOffset;
        updateToolbarState(offset);
        updateImageState(offset);
    }

    @Override
    public void onStart() {
        // Registers for download events once the activity is started; onDestroy unregisters, so
        // events that arrive while stopped still reach onDownloadPdf.
        if (!org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) {
            org.greenrobot.eventbus.EventBus.getDefault().register(this);
        }
        super.onStart();
    }

    @Override
    protected void onDestroy() {
        if (org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) {
            org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    /**
     * Delivered on the main thread, so views can be touched here. An event for this course's PDF
     * hides the progress and re-enables the row; the PDF is opened only when no error message is
     * set. Events of other downloads, which reach this screen also while it is stopped, are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDownloadPdf(FileDownloadEvent fileDownloadEvent) {
        if (!TextUtils.equals(fileDownloadEvent.getData().getUrl(), course.getProfilePdfUrl())) {
            return;
        }
        pdfProgressBar.setVisibility(View.GONE);
        downloadLayout.setEnabled(true);
        if (fileDownloadEvent.getErrorMessage() == null) {
            AppUtils.openPdf(getContext(), AppUtils.getCacheFilePath(getContext(), course.getProfilePdfUrl()));
        }
    }


    @Override
    public void onClick(View v) {
        if (v == backButton || v == backImage) {
            onBackPressed();
        }
        if (v == downloadLayout) {
            downloadPdf();
        }
    }

    /**
     * The cache path is derived from the PDF URL, so it is the same file the event handler later
     * opens. If that file exists, it is opened directly. Otherwise the download service starts
     * with a progress notification, the spinner shows and the row is disabled, so further taps
     * cannot start a second download before onDownloadPdf re-enables it.
     */
    private void downloadPdf() {
        final String filePath = AppUtils.getCacheFilePath(getContext(), course.getProfilePdfUrl());
        if (DeviceStorage.fileExists(filePath)) {
            AppUtils.openPdf(getContext(), filePath);
        } else {
            pdfProgressBar.setVisibility(View.VISIBLE);
            FileDownloadData fileDownloadData = new FileDownloadData(2333495, course.getProfilePdfUrl(), filePath);
            fileDownloadData.setNotifyDownloading(true);
            FileDownloaderService.startDownload(getContext(), fileDownloadData);
            downloadLayout.setEnabled(false);
        }
    }

    /**
     * A two-state switch with a 0.95 threshold. Crossing into the collapsed range shows the small
     * back icon, hides the floating button and fades the toolbar from transparent to its saved
     * color over 400 ms; crossing back reverses all three. The collapsed flag makes each
     * transition run once per crossing.
     */
    private void updateToolbarState(float offset) {
        if (offset >= 0.95f) {
            if (!collapsed) {
                fadeView(backImage, 150, View.VISIBLE);
                fadeView(backButton, 150, View.GONE);
                animateBackground(toolbar, 400, android.support.v4.content.ContextCompat.getColor(getContext(), R.color.tw_transparent), toolbarColor);
                collapsed = true;
            }
        } else {
            if (collapsed) {
                fadeView(backImage, 150, View.GONE);
                fadeView(backButton, 150, View.VISIBLE);
                animateBackground(toolbar, 400, toolbarColor, android.support.v4.content.ContextCompat.getColor(getContext(), R.color.tw_transparent));
                collapsed = false;
            }
        }
    }

    /**
     * Fades the view over the given duration and only then sets its real visibility. setFillAfter
     * holds the final alpha until the end callback, which applies visibleState and clears the
     * animation so the finished transform no longer overrides the view.
     */
    private void fadeView(final View view, long duration, final int visibleState) {
        Animation animation;
        if (visibleState == View.VISIBLE) {
            animation = new AlphaAnimation(0.0f, 1.0f);
        } else {
            animation = new AlphaAnimation(1.0f, 0.0f);
        }
        animation.setDuration(duration);
        animation.setFillAfter(true);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                view.setVisibility(visibleState);
                view.clearAnimation();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        view.startAnimation(animation);
    }

    /**
     * ArgbEvaluator blends each channel separately, so fading between the transparent color and a
     * solid one also fades alpha. Values come out boxed as Integer and are unboxed for
     * setBackgroundColor on each frame.
     */
    private void animateBackground(final View view, int duration, int fromColor, int toColor) {
        ValueAnimator anim = ValueAnimator.ofObject(new ArgbEvaluator(), fromColor, toColor);
        anim.setDuration(duration);
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int colorCode = (int) animation.getAnimatedValue();
                view.setBackgroundColor(colorCode);
            }

        });
        anim.start();
    }

    /**
     * With blur true, it shows the cached blurred drawable if there is one, or sets
     * showImageWhenLoaded so the pending Glide callback shows it later; url is not used in that
     * branch. With blur false, it reloads the sharp photo into detailImage and, if nothing is
     * cached yet, requests the blurred copy again the same way bindCourse does.
     */
    private void loadImage(boolean blur, String url) {
        if (blur) {
            if (cachedDrawable != null) {
                detailImage.setImageDrawable(cachedDrawable);
                showImageWhenLoaded = false;
            } else {
                showImageWhenLoaded = true;
            }
        } else {
            Glide
                    .with(detailImage.getContext())
                    .load(url)
                    .centerCrop()
                    .placeholder(R.mipmap.tw_app_icon)
                    .dontAnimate()
                    .into(detailImage);
            if (cachedDrawable == null) {
                if (url == null) {
                    Glide.with(detailImage.getContext())
                            .load(Integer.valueOf(R.mipmap.tw_app_icon))
                            .bitmapTransform(new com.bumptech.glide.load.Transformation[]{new com.bumptech.glide.load.resource.bitmap.CenterCrop(detailImage.getContext())
                                    , new BlurTransformation(detailImage.getContext(), 100)})
                            .dontAnimate()
                            .into(new SimpleTarget<com.bumptech.glide.load.resource.drawable.GlideDrawable>() {
                                @Override
                                public void onResourceReady(com.bumptech.glide.load.resource.drawable.GlideDrawable resource, com.bumptech.glide.request.animation.GlideAnimation<? super com.bumptech.glide.load.resource.drawable.GlideDrawable> glideAnimation) {
                                    cachedDrawable = resource;
                                    if (showImageWhenLoaded) {
                                        detailImage.setImageDrawable(cachedDrawable);
                                    }
                                }
                            });
                } else {
                    Glide.with(detailImage.getContext())
                            .load(url)
                            .bitmapTransform(new com.bumptech.glide.load.Transformation[]{new com.bumptech.glide.load.resource.bitmap.CenterCrop(detailImage.getContext())
                                    , new BlurTransformation(detailImage.getContext(), 100)})
                            .dontAnimate()
                            .into(new SimpleTarget<com.bumptech.glide.load.resource.drawable.GlideDrawable>() {
                                @Override
                                public void onResourceReady(com.bumptech.glide.load.resource.drawable.GlideDrawable resource, com.bumptech.glide.request.animation.GlideAnimation<? super com.bumptech.glide.load.resource.drawable.GlideDrawable> glideAnimation) {
                                    cachedDrawable = resource;
                                    if (showImageWhenLoaded) {
                                        detailImage.setImageDrawable(cachedDrawable);
                                    }
                                }
                            });
                }
            }
        }
    }


    /**
     * Uses 0.85, lower than the toolbar's 0.95, so the header turns blurred a little before the
     * toolbar turns solid; showingTitle guards each direction so loadImage runs once per crossing.
     */
    private void updateImageState(float offset) {
        if (offset >= 0.85f) {
            if (!showingTitle) {
                showingTitle = true;
                loadImage(true, course.getProfilePhotoUrl());
            }
        } else {
            if (showingTitle) {
                showingTitle = false;
                loadImage(false, course.getProfilePhotoUrl());
            }
        }
    }

    /**
     * Descriptions over 900 characters are cut to the first 900, then get an ellipsis and the
     * read-more label in an orange font tag, and the result is parsed as HTML. The two-argument
     * fromHtml is used from API 24, where it exists. Shorter text is set as plain text, so markup
     * in it shows as written; a 1000-character description ends up as 900 characters plus the
     * suffix.
     */
    private void setDescription(String description) {
        if (description.length() > 900) {
            description = description.substring(0, 900) + "... " + "<font color=\"orange\">" + getString(R.string.read_more) + "</font>";
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                descriptionText.setText(Html.fromHtml(description, Html.FROM_HTML_MODE_LEGACY));
            } else {
                descriptionText.setText(Html.fromHtml(description));
            }
        } else {
            descriptionText.setText(description);
        }
    }
}
