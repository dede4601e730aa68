/*
 * Edits the image file named by the EXTRA_IMAGE_FILE extra: a GPUImage view previews filters,
 * adjustments, effects, blur and rotation, a drawing view takes freehand strokes, and a bottom bar
 * switches between tool panels. Each tab shows only its own panel through showFilterBoxes, and the
 * list tabs attach a fresh PreviewImageFilterAdapter whose selections come back through
 * onFilterItemSelected. Seek bars, clicks and touches all route through this activity's listener
 * methods. Exporting captures the rendered image, shows it in the static result view, saves the
 * drawing container over the input file as a JPEG and returns that path with RESULT_OK.
 */
package com.mingle.photofilter;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.mingle.photofilter.databinding.ActivityPhotoFilterBinding;
import com.roughike.bottombar.BottomBar;
import com.roughike.bottombar.OnTabSelectListener;

import java.io.File;
import java.io.FileOutputStream;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageGaussianBlurFilter;
import jp.co.cyberagent.android.gpuimage.Rotation;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PhotoFilterActivity extends AppCompatActivity
    implements View.OnClickListener, View.OnTouchListener, SeekBar.OnSeekBarChangeListener,
    ColorPickerFragment.OnListColorFragmentInteractionListener,
    PreviewImageFilterAdapter.OnFilterItemClickListener {
  private ActivityPhotoFilterBinding binding;

  private final static String TAG = PhotoFilterActivity.class.getSimpleName();
  private BottomBar bottomBar;
  private Toolbar toolbar;
  /**
   * Maps each panel's view id to its layout so that showFilterBoxes can show the chosen panels and
   * hide the rest.
   */
  private SparseArray<LinearLayout> filterBoxes;

  /**
   * Decoded from the input file; also the result getFilteredBitmap falls back to when capturing
   * fails.
   */
  private Bitmap originalBitmap;
  /**
   * Set only when a filter is chosen while the adjustment panel is visible; the adjustment seek
   * bar drives it from then on.
   */
  private FilterFactory.AdjustableFilter imageFilter;

  private String imagePath = "";
  /**
   * Preview rotation in degrees, kept at 0, 90, 180 or 270 by rotateLeft and rotateRight.
   */
  private int rotation = 0;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = DataBindingUtil.setContentView(this, R.layout.activity_photo_filter);
    // initViews fills filterBoxes and gives the recyclers their layout managers, which
    // showFilterTab at the end depends on.
    initViews();
    // loadImage may call finish on bad input, but finish does not return from onCreate, so the
    // remaining setup still runs.
    loadImage();
    setupActionBar();
    showColorPicker();
    setupListeners();
    setupBottomBar();

    showFilterTab();
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Every resume brings back the live GPUImage preview and hides the static result view, undoing
    // the swap that exportImage makes.
    binding.photoboothEffectImage.setVisibility(View.VISIBLE);
    binding.photoboothEffectImageApplied.setVisibility(View.INVISIBLE);
  }

  private void initViews() {
    bottomBar = (BottomBar) findViewById(R.id.bottomBar);
    toolbar = (Toolbar) findViewById(R.id.toolbar);

    final String title = PhotoFilterActivity.this.getString(R.string.tw_photofilter_main_edit_title);
    ((TextView) findViewById(R.id.tv_app_bar_title)).setText(title);

    final TextView tv_app_bar_btn_right = (TextView) findViewById(R.id.tv_app_bar_btn_right);
    tv_app_bar_btn_right.setText(PhotoFilterActivity.this.getString(R.string.tw_photofilter_main_edit_photo_use));
    tv_app_bar_btn_right.setOnClickListener(this);

    binding.photoboothAdjustmentSeekBar.setOnSeekBarChangeListener(this);

    filterBoxes = new SparseArray<>();
    filterBoxes.append(R.id.photoboothFilterBox, binding.photoboothFilterBox);
    filterBoxes.append(R.id.photoboothAdjustmentBox, binding.photoboothAdjustmentBox);
    filterBoxes.append(R.id.photoboothEffectBox, binding.photoboothEffectBox);
    filterBoxes.append(R.id.photoboothBlurFocusBox, binding.photoboothBlurFocusBox);
    filterBoxes.append(R.id.photoboothRotateBox, binding.photoboothRotateBox);
    filterBoxes.append(R.id.photoboothDrawBox, binding.photoboothDrawBox);

    setupRecycler(binding.photoboothRvFilter);
    setupRecycler(binding.photoboothRvAdjustment);
    setupRecycler(binding.photoboothRvEffect);

    binding.photoboothEffectImage.setBackgroundColor(ContextCompat.getColor(PhotoFilterActivity.this, android.R.color.transparent));
    binding.photoboothEffectImage.setScaleType(GPUImage.ScaleType.CENTER_CROP);
    binding.photoboothEffectImage.setVisibility(View.VISIBLE);
    binding.photoboothEffectImageApplied.setVisibility(View.INVISIBLE);

    // Blur size starts at 100, which mapRange turns into a blur size of 2 when the blur tab opens.
    binding.photoboothBlurSizeSeekBar.setProgress(100);
    binding.photoboothBlurAreaSeekBar.setProgress(400);

    binding.photoboothBlurAreaSeekBar.setVisibility(View.GONE);
  }

  private void loadImage() {
    // Each failure path (a missing extra, a missing file, an undecodable file or any exception)
    // ends in finishWithError, which also shows a toast.
    if (getIntent().hasExtra("EXTRA_IMAGE_FILE")) {
      try {
        this.imagePath = getIntent().getStringExtra("EXTRA_IMAGE_FILE");
        File imageFile = new File(imagePath);
        if (imageFile.exists()) {
          originalBitmap = BitmapFactory.decodeFile(imageFile.getAbsolutePath());
          if (originalBitmap == null) {
            Log.d(TAG, "transfer bitmap is null");
            finishWithError();
          } else {
            binding.photoboothEffectImage.setBackgroundColor(ContextCompat.getColor(PhotoFilterActivity.this, android.R.color.transparent));
            binding.photoboothEffectImage.setScaleType(GPUImage.ScaleType.CENTER_CROP);
            // The same bitmap feeds both the GPUImage preview and the static result view, which
            // stays hidden until export.
            binding.photoboothEffectImage.setImage(originalBitmap);
            binding.photoboothEffectImage.setVisibility(View.VISIBLE);

            binding.photoboothEffectImageApplied.setImageBitmap(originalBitmap);
            binding.photoboothEffectImageApplied.setVisibility(View.INVISIBLE);
          }
        } else {
          finishWithError();
          Log.e(TAG, "error: file image not exist");
        }
      } catch (Exception e) {
        finishWithError();
        Log.e(TAG, "error: " + e);
      }
    } else {
      finishWithError();
      Log.e(TAG, "dont have EXTRA_IMAGE_FILE extra");
    }
  }

  private void finishWithError() {
    // finish only schedules the close, so the toast still appears; it uses the application context
    // because the activity is on its way out.
    finish();
    Toast.makeText(getApplicationContext(),
        getString(R.string.tw_photofilter_main_edit_wrong_bitmap),
        Toast.LENGTH_LONG).show();
  }

  private void setupActionBar() {
    setSupportActionBar(toolbar);
    ActionBar actionBar = getSupportActionBar();
    // getSupportActionBar is non-null here because the toolbar was just installed as the action
    // bar.
    actionBar.setDisplayHomeAsUpEnabled(true);
    actionBar.setDisplayShowTitleEnabled(false);
  }

  private void showColorPicker() {
    ColorPickerFragment fragment = ColorPickerFragment.newInstance();
    // The commit runs later on the main thread, so the listener set on the next line is already in
    // place when the fragment creates its view and adapter.
    getSupportFragmentManager().beginTransaction().add(R.id.colorListPickerContainer, fragment).commit();
    fragment.setListener(PhotoFilterActivity.this);
  }

  private void setupListeners() {
    binding.imgColorPicker.setOnClickListener(this);
    binding.imgSizePicker.setOnClickListener(this);
    binding.imgUndo.setOnClickListener(this);
    binding.imgReset.setOnClickListener(this);
    binding.seekBarBrushSize.setOnSeekBarChangeListener(this);

    binding.photoboothRotateLeft.setOnClickListener(this);
    binding.photoboothRotateRight.setOnClickListener(this);

    binding.drawingView.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View view, MotionEvent motionEvent) {
        // Returning true consumes the touch so the drawing view does not draw; only while the draw
        // panel is visible does this return false and let strokes through.
        return !(binding.photoboothDrawBox.getVisibility() == View.VISIBLE);
      }
    });

    // Touches on the blurred overlay go to this activity's onTouch, which moves the blur focus
    // point.
    binding.photoboothBlurredImage.setOnTouchListener(this);
    binding.photoboothBlurAreaSeekBar.setOnSeekBarChangeListener(this);
    binding.photoboothBlurSizeSeekBar.setOnSeekBarChangeListener(this);
  }

  private void setupBottomBar() {
    bottomBar.setOnTabSelectListener(new OnTabSelectListener() {
      @Override
      public void onTabSelected(int tabId) {
        // An id that matches none of these tabs leaves the panels as they are.
        if (tabId == R.id.edit_action_filter) {
          showFilterTab();
        } else if (tabId == R.id.edit_action_adjustment) {
          showAdjustmentTab();
        } else if (tabId == R.id.edit_action_effect) {
          showEffectTab();
        } else if (tabId == R.id.edit_action_blur_focus) {
          showBlurTab();
        } else if (tabId == R.id.edit_action_rotate) {
          showRotateTab();
        } else if (tabId == R.id.edit_action_draw) {
          showDrawTab();
        }
      }
    });
  }

  /**
   * Each scale factor is the wanted size over the current size on that axis, for example 540 over
   * 1080 gives 0.5; getFilteredBitmap passes the bitmap's own size, so both factors are 1. The
   * source bitmap is recycled after createBitmap returns.
   */
  private Bitmap scaleBitmap(Bitmap bitmap, int wantedWidth, int wantedHeight) {
    Matrix m = new Matrix();
    m.postScale((float) wantedWidth / bitmap.getWidth(), (float) wantedHeight / bitmap.getHeight());
    Bitmap scale = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, false);
    bitmap.recycle();
    return scale;
  }

  private Bitmap getFilteredBitmap() {
    Bitmap resultBitmap;
    try {
      // Called on the io thread from exportImage; if capturing or scaling throws, the method
      // answers originalBitmap instead.
      Bitmap capturedBitmap = binding.photoboothEffectImage.capture();
      resultBitmap = scaleBitmap(capturedBitmap, capturedBitmap.getWidth(), capturedBitmap.getHeight());
    } catch (Exception e) {
      // fall back to the unfiltered image if any error occurred
      resultBitmap = originalBitmap;
    }
    return resultBitmap;
  }

  /**
   * Saves the drawing container as shown on screen, not the bitmap from getFilteredBitmap. It
   * overwrites the input file as a JPEG at quality 100. Answers false, after logging the error,
   * when the file could not be written.
   */
  private boolean saveFilteredImage() {
    try {
      // Captures the container through its drawing cache, which is switched on only around the
      // bitmap creation.
      final View drawingContainer = binding.drawViewContainer;
      drawingContainer.setDrawingCacheEnabled(true);
      Bitmap b = Bitmap.createBitmap(drawingContainer.getDrawingCache());
      drawingContainer.setDrawingCacheEnabled(false);

      File photoFile = new File(imagePath);
      FileOutputStream out = new FileOutputStream(photoFile);
      // The stream is closed in finally even when compress or flush throws, and the exception
      // still reaches the outer catch.
      try {
        b.compress(Bitmap.CompressFormat.JPEG, 100, out);
        out.flush();
      } finally {
        out.close();
      }
      Log.e(TAG, "ImageFilter image name output: " + imagePath);
      return true;
    } catch (Exception e) {
      Log.e(TAG, e.toString());
      return false;
    }
  }

  /**
   * Captures the filtered image on an io thread. Then, on the main thread, it swaps the preview
   * for that image, saves the file and finishes with RESULT_OK, or through finishWithError when
   * the file cannot be saved.
   */
  public void exportImage() {

    // Shown for the whole export and dismissed in onCompleted.
    final ProgressDialog dialog = new ProgressDialog(this);
    dialog.setMessage(getString(R.string.tw_photofilter_main_edit_export_image));
    dialog.show();

    // Emits the captured bitmap and then completes, or signals an error when the bitmap is null.
    Observable<Bitmap> eventObservable = Observable.create(new Observable.OnSubscribe<Bitmap>() {
      @Override
      public void call(Subscriber<? super Bitmap> subscriber) {
        Bitmap resultBitmap = getFilteredBitmap();
        if (resultBitmap != null) {
          subscriber.onNext(resultBitmap);
        } else {
          subscriber.onError(new Throwable("the returned bitmap is null"));
        }
        subscriber.onCompleted();
      }
    });

    // The capture runs on an io thread, while the result arrives on the main thread, where the
    // views are changed and the file is written.
    eventObservable.subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<Bitmap>() {
          @Override
          public void onCompleted() {
            if (dialog.isShowing()) {
              dialog.dismiss();
            }
          }

          @Override
          public void onError(Throwable e) {
            Log.e(TAG, "failed: " + e);
          }

          @Override
          public void onNext(Bitmap bitmap) {
            if (bitmap != null) {
              binding.photoboothEffectImageApplied.setImageBitmap(bitmap);
              binding.photoboothEffectImageApplied.setVisibility(View.VISIBLE);
              binding.photoboothEffectImage.setVisibility(View.INVISIBLE);

              if (!saveFilteredImage()) {
                // A failed save closes the activity without setting a result, so the caller
                // receives RESULT_CANCELED.
                finishWithError();
                return;
              }
              Intent resultIntent = new Intent();
              // The returned path is the input path, because saveFilteredImage wrote over that
              // file.
              resultIntent.putExtra("RESULT_IMAGE_FILE", imagePath);
              setResult(Activity.RESULT_OK, resultIntent);
              finish();
            } else {
              setResult(Activity.RESULT_OK);
              finish();
            }
          }
        });
  }

  private void setStrokeWidth2(int size){
    // Brush size progress is in dp and is converted to pixels for the paint; syncSizeSlider
    // converts back the other way.
    float width = DimenUtils.dpToPx(this, size);
    Paint drawPaint = binding.drawingView.getDrawPaint();
    drawPaint.setStrokeWidth(width);
  }

  @Override
  public void onClick(View v) {
    final int id = v.getId();
    // The color and size buttons each show their own control and hide the other one, so only one
    // of them is visible at a time.
    if (id == R.id.imgColorPicker) {
      showColorView();
      hideSizeSlider();

    } else if (id == R.id.imgSizePicker) {
      syncSizeSlider();
      showSizeSlider();

      hideColorView();

    } else if (id == R.id.imgUndo) {
      binding.drawingView.undo();

    } else if (id == R.id.imgReset) {
      binding.drawingView.clear();

    } else if (id == R.id.tv_app_bar_btn_right) {
      exportImage();

    } else if (id == R.id.photoboothRotateLeft) {
      rotateLeft();

    } else if (id == R.id.photoboothRotateRight) {
      rotateRight();
    }
  }

  private void rotateRight() {
    // Steps clockwise through 0, 90, 180 and 270, with 270 wrapping to 0, which keeps the value
    // one that Rotation.fromInt accepts.
    if (rotation == 270) {
      rotation = 0;
    } else {
      rotation += 90;
    }
    binding.photoboothEffectImage.setRotation(Rotation.fromInt(rotation));
    binding.photoboothEffectImage.requestRender();
  }

  private void rotateLeft() {
    // Steps back through 270, 180, 90 and 0, with 0 wrapping to 270.
    if (rotation == 0) {
      rotation = 270;
    } else {
      rotation -= 90;
    }
    binding.photoboothEffectImage.setRotation(Rotation.fromInt(rotation));
    binding.photoboothEffectImage.requestRender();
  }

  private void syncSizeSlider() {
    Paint drawPaint = binding.drawingView.getDrawPaint();
    float strokeWidth = drawPaint.getStrokeWidth();
    // The pixel width is truncated to an int before the dp conversion, for example 12.6 px becomes
    // 12, so the slider opens at roughly the brush's current size.
    int value = (int) DimenUtils.pxToDp(this, (int) strokeWidth);
    binding.seekBarBrushSize.setProgress(value);
  }

  private void showColorView() {
    binding.colorListPickerContainer.setVisibility(View.VISIBLE);
  }

  private void hideColorView() {
    binding.colorListPickerContainer.setVisibility(View.GONE);
  }

  private void showSizeSlider() {
    binding.seekBarBrushSize.setVisibility(View.VISIBLE);
  }

  private void hideSizeSlider() {
    binding.seekBarBrushSize.setVisibility(View.GONE);
  }

  @Override
  public void onListFragmentInteraction(int color) {
    Paint drawPaint = binding.drawingView.getDrawPaint();
    drawPaint.setColor(color);
  }

  private void setupRecycler(RecyclerView rv) {
    LinearLayoutManager llm = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
    rv.setHasFixedSize(true);
    rv.setLayoutManager(llm);
  }

  private void applyFilter(FilterFactory.FilterType filterType) {
    // A null filter type resets the preview to a plain GPUImageFilter and hides the adjustment
    // bar.
    if (filterType == null) {
      GPUImageFilter trueFilter = new GPUImageFilter();
      setFilter(trueFilter);
      binding.photoboothAdjustmentSeekBar.setVisibility(View.INVISIBLE);
    } else {
      GPUImageFilter filter = FilterFactory.createFilter(this, filterType);
      // Only filters picked while the adjustment panel is visible become the adjustable filter,
      // and its seek bar shows only if that filter is adjustable; picks from other panels leave
      // imageFilter unchanged.
      if (binding.photoboothAdjustmentBox.getVisibility() == View.VISIBLE) {
        imageFilter = new FilterFactory.AdjustableFilter(filter);
        binding.photoboothAdjustmentSeekBar.setVisibility(imageFilter.isAdjustable() ? View.VISIBLE : View.INVISIBLE);
      }
      setFilter(filter);
    }
  }

  private void setFilter(GPUImageFilter filter) {
    binding.photoboothEffectImage.setFilter(filter);
  }

  private void hidePreviewOverlay() {
    binding.photoboothBlurredImage.setVisibility(View.GONE);
  }

  private void applyBlur(int value) {
    // Setting this filter replaces whatever filter the preview had, so opening the blur tab
    // discards the current filter choice.
    GPUImageGaussianBlurFilter blurFilter = new GPUImageGaussianBlurFilter(1f);
    blurFilter.setBlurSize(mapRange(value, 0, 2));
    binding.photoboothEffectImage.setFilter(blurFilter);
    // The overlay takes the touches that set the focus point; hidePreviewOverlay hides it again on
    // every other tab.
    binding.photoboothBlurredImage.setVisibility(View.VISIBLE);
  }

  /**
   * Maps a progress of 0 to 100 linearly onto min to max; for example value 50 with min 0 and max
   * 2 gives 0 + 2 * 50 / 100 = 1.0, and values above 100 go past max.
   */
  private float mapRange(int value, float min, float max) {
    return min + (max - min) * value / 100f;
  }

  /**
   * Filter tab.
   */

  @Override
  public void onFilterItemSelected(FilterFactory.FilterType filterType) {
    applyFilter(filterType);
  }

  /**
   * Show box functionality.
   */

  private void showFilterBoxes(int... resourceIds) {
    // Shows the panels whose ids are passed, checked with DimenUtils.contains, and hides every
    // other panel; called with no ids, it hides them all.
    if (filterBoxes == null || filterBoxes.size() == 0) return;
    for (int i = 0; i < filterBoxes.size(); i++) {
      int keyId = filterBoxes.keyAt(i);
      LinearLayout box = filterBoxes.get(keyId);
      if (box != null) {
        if (resourceIds != null && resourceIds.length != 0) {
          if (DimenUtils.contains(resourceIds, keyId)) {
            box.setVisibility(View.VISIBLE);
          } else {
            box.setVisibility(View.GONE);
          }
        } else {
          box.setVisibility(View.GONE);
        }
      }
    }
  }

  private void showFilterTab() {
    hidePreviewOverlay();
    showFilterBoxes(R.id.photoboothFilterBox);
    // A new adapter is created each time this tab opens.
    final PreviewImageFilterAdapter adapter = new PreviewImageFilterAdapter(this,
        this, PreviewImageFilterAdapter.FilterCategory.IMAGE_FILTER);
    binding.photoboothRvFilter.setAdapter(adapter);
  }

  private void showAdjustmentTab() {
    hidePreviewOverlay();
    showFilterBoxes(R.id.photoboothAdjustmentBox);
    final PreviewImageFilterAdapter adapter = new PreviewImageFilterAdapter(this,
        this, PreviewImageFilterAdapter.FilterCategory.IMAGE_ADJUSTMENT);
    binding.photoboothRvAdjustment.setAdapter(adapter);
  }

  private void showEffectTab() {
    hidePreviewOverlay();
    showFilterBoxes(R.id.photoboothEffectBox);
    final PreviewImageFilterAdapter adapter = new PreviewImageFilterAdapter(this,
        this, PreviewImageFilterAdapter.FilterCategory.IMAGE_EFFECT);
    binding.photoboothRvEffect.setAdapter(adapter);
  }

  private void showBlurTab() {
    // Reapplies the blur at the size slider's current value each time the tab opens.
    applyBlur(binding.photoboothBlurSizeSeekBar.getProgress());
    showFilterBoxes(R.id.photoboothBlurFocusBox);
  }

  private void showRotateTab() {
    hidePreviewOverlay();
    showFilterBoxes(R.id.photoboothRotateBox);
  }

  private void showDrawTab() {
    hidePreviewOverlay();
    showFilterBoxes(R.id.photoboothDrawBox);
  }

  @Override
  public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    // Adjustment changes go to the adjustable filter and are followed by a re-render, blur size
    // changes rebuild the blur filter, and brush size changes set the stroke width.
    if (seekBar.equals(binding.photoboothAdjustmentSeekBar)) {
      if (imageFilter != null) {
        imageFilter.setAdjustment(progress);
      }
      binding.photoboothEffectImage.requestRender();
    } else if (seekBar.equals(binding.photoboothBlurSizeSeekBar)) {
      applyBlur(progress);
    } else if (seekBar.equals(binding.photoboothBlurAreaSeekBar)) {

    } else if (seekBar.equals(binding.seekBarBrushSize)) {
      setStrokeWidth2(progress);
    }
  }

  @Override
  public void onStartTrackingTouch(SeekBar seekBar) {

  }

  @Override
  public void onStopTrackingTouch(SeekBar seekBar) {

  }

  @Override
  public boolean onTouch(View v, MotionEvent event) {
    boolean ret = false;
    // On the blurred overlay, presses and drags move the preview's focus point to the touch
    // coordinates and consume the event; any other action, such as ACTION_UP, answers false.
    if (v.equals(binding.photoboothBlurredImage)) {
      float x = event.getX();
      float y = event.getY();
      switch (event.getAction()) {
        case MotionEvent.ACTION_DOWN:
          ret = true;
          binding.photoboothEffectImage.setFocusPoint(x, y);
          break;
        case MotionEvent.ACTION_MOVE:
          ret = true;
          binding.photoboothEffectImage.setFocusPoint(x, y);
          break;
      }
    } else {
      // Touches on any other view fall back to the activity's own onTouchEvent.
      ret = super.onTouchEvent(event);
    }
    return ret;
  }
}
