/*
 * Shows the photos of one Facebook album in a three-column asymmetric grid and returns a chosen
 * photo's URL to the caller. loadAlbumPhotos reads the album id and name from the intent and asks
 * FacebookHelper for the photos. The callback appends to photos, rebuilds the per-photo layout
 * items for the new count and refreshes the adapter. A tap marks a single selection and a long
 * press opens FacebookPhotoViewerActivity. The select button finishes with RESULT_OK and a
 * FACEBOOK_PHOTO_URL extra, or with RESULT_CANCELED when no usable selection or token exists.
 */
package com.mingle.twine.activities;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.felipecsl.asymmetricgridview.AsymmetricRecyclerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.honestyapps.GameRev.R;
import com.mingle.global.utils.DensityUtils;
import com.mingle.twine.databinding.FacebookPhotosBinding;
import com.mingle.twine.models.FacebookPhotoAsymmetric;
import com.mingle.twine.models.facebook.FacebookPhoto;
import com.mingle.twine.models.facebook.FacebookPlatformImageSource;
import com.mingle.twine.utils.facebook.FacebookHelper;
import com.mingle.twine.utils.DialogHelper;
import com.mingle.twine.utils.AppUtils;
import com.mingle.twine.views.adapters.FacebookPhotoAdapter;
import com.mingle.twine.views.recyclerview.SpacesItemDecoration;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class FacebookPhotosActivity extends TwineBaseActivity implements View.OnClickListener {
    private FacebookPhotosBinding binding;
    private FacebookHelper facebookHelper;

    private FacebookPhotoAdapter adapter;
    /**
     * Layout entries from FacebookPhotoAsymmetric.createRandomItems, one per photo. The list is
     * rebuilt whenever photos changes so the two counts stay equal.
     */
    private ArrayList<FacebookPhotoAsymmetric> asymmetricPhotos;
    /**
     * Shared with the adapter. Grid positions from clicks and the adapter's selected position
     * index into this list.
     */
    private ArrayList<FacebookPhoto> photos;
    private String albumId;
    private String albumName;
    /**
     * Row view tapped last, kept so its check mark can be hidden on the next tap.
     */
    private View selectedView;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_facebook_photos);
        setupImageSource();
        setupToolbar();
        setupGrid();
        setupListeners();
        // Runs last because its callback writes into photos and the adapter created by setupGrid.
        loadAlbumPhotos();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.tw_activity_facebook_photos_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_info) {
            // The info action shows a message dialog with an empty title.
            DialogHelper.showMessage(this, "", getString(R.string.tw_facebook_photos_info), null);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Only tints the select button with the app's primary colour; no image source is configured
     * here.
     */
    private void setupImageSource()
    {
        AppUtils.setViewBackgroundColor(binding.btnSelect, AppUtils.getPrimaryColor(this));
    }

    private void setupToolbar()
    {
        setSupportActionBar(binding.appBar.toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
    }

    private void setupGrid()
    {
        photos = new ArrayList<>();
        // The grid starts with zero photos, so the layout list is built for a count of 0, and the
        // fetch callback replaces it.
        asymmetricPhotos = FacebookPhotoAsymmetric.createRandomItems(photos.size(), 0);
        adapter = new FacebookPhotoAdapter(this, photos, asymmetricPhotos);
        // Three columns, with 3dp gaps applied both as the grid's horizontal spacing and through
        // the item decoration.
        binding.rvFacebookPhotos.setRequestedColumnCount(3);
        binding.rvFacebookPhotos.setRequestedHorizontalSpacing((int) DensityUtils.dpToPx(this, 3.0F));
        binding.rvFacebookPhotos.addItemDecoration(new SpacesItemDecoration((int) DensityUtils.dpToPx(this, 3.0F)));
        binding.rvFacebookPhotos.setItemAnimator(null);
        // FacebookPhotoAdapter is not set directly; it is wrapped in the grid library's own
        // adapter.
        binding.rvFacebookPhotos.setAdapter(new com.felipecsl.asymmetricgridview.AsymmetricRecyclerViewAdapter<>(this, binding.rvFacebookPhotos, adapter));
        binding.rvFacebookPhotos.setAsymmetricRecyclerViewListener(asymmetricListener);
    }

    private void setupListeners()
    {
        binding.btnSelect.setOnClickListener(this);
    }

    private void loadAlbumPhotos()
    {
        facebookHelper = new FacebookHelper(this);
        // Without FACEBOOK_ALBUM_ID nothing is fetched, the title stays unset and the grid stays
        // empty.
        if (getIntent().hasExtra("FACEBOOK_ALBUM_ID")) {
            albumId = getIntent().getStringExtra("FACEBOOK_ALBUM_ID");
            albumName = getIntent().getStringExtra("FACEBOOK_ALBUM_NAME");
            binding.appBar.titleText.setText(albumName);
            facebookHelper.fetchAlbumPhotos(albumId, fetchPhotosCallback);
        }
    }

    /**
     * Keeps only photos that parse and carry at least one image source. The images field is parsed
     * on its own with a list type token and then set on the photo. A photo without that field
     * is skipped.
     */
    private GraphRequest.Callback fetchPhotosCallback = new GraphRequest.Callback() {

        @Override public void onCompleted(GraphResponse response) {
            try {
                JSONObject jsonResponse = response.getJSONObject();
                if (jsonResponse == null) {
                    return;
                }
                FacebookPhoto facebookPhoto;

                if (jsonResponse.has("data")) {
                    JSONArray jsonArray = jsonResponse.getJSONArray("data");
                    if (jsonArray == null || jsonArray.length() == 0) {
                        return;
                    }

                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject eachPrimary = jsonArray.getJSONObject(i);
                        // Entries without an images field are skipped before Gson parses them at
                        // all.
                        if (!eachPrimary.has(FacebookHelper.FB_FIELD_IMAGES)) {
                            continue;
                        }
                        Gson gson = new Gson();
                        Type listType = new TypeToken<List<FacebookPlatformImageSource>>() {
                        }.getType();
                        // The images field is turned back into text and parsed with a TypeToken,
                        // because a generic List type cannot be passed to Gson as a class literal.
                        List<FacebookPlatformImageSource> facebookImages = gson.fromJson(eachPrimary.get(FacebookHelper.FB_FIELD_IMAGES).toString(), listType);
                        facebookPhoto = gson.fromJson(eachPrimary.toString(), FacebookPhoto.class);
                        if (facebookPhoto != null && facebookImages != null && !facebookImages.isEmpty()) {
                            facebookPhoto.setImages(facebookImages);
                            photos.add(facebookPhoto);
                        }
                    }

                    // Layout items are rebuilt for the new total. If 4 of 6 entries were kept,
                    // this is createRandomItems(4, 0), and the adapter then gets the matching
                    // list.
                    asymmetricPhotos = FacebookPhotoAsymmetric.createRandomItems(photos.size(), 0);
                    adapter.setAsymmetricItems(asymmetricPhotos);
                    adapter.notifyDataSetChanged();

                    if (photos.size() > 0) {
                        adapter.notifyDataSetChanged();
                        binding.emptyView.setVisibility(View.INVISIBLE);
                    } else {
                        binding.emptyView.setVisibility(View.VISIBLE);
                    }
                }
            } catch (JSONException ignore) {
                // On a parse error, the empty view reflects the photos added before the failure;
                // the layout items and adapter are not rebuilt on this path.
                binding.emptyView.setVisibility(photos.isEmpty() ? View.VISIBLE : View.INVISIBLE);
            }
        }
    };

    private AsymmetricRecyclerView.AsymmetricRecyclerViewListener asymmetricListener = new AsymmetricRecyclerView.AsymmetricRecyclerViewListener() {

        @Override
        public void onItemClick(RecyclerView recyclerView, View view, int position, long id) {

            // Hides the check mark on the previously tapped view so only one check shows. On the
            // first tap selectedView is still null.
            if (view != null && selectedView != null) {
                if (selectedView.findViewById(R.id.btn_check) != null) {
                    selectedView.findViewById(R.id.btn_check).setVisibility(View.GONE);
                }
            }

            if (view.findViewById(R.id.btn_check) != null) {
                view.findViewById(R.id.btn_check).setVisibility(View.VISIBLE);
            }

            // The adapter's selected position is what onClick later reads to build the result.
            adapter.setSelectedPosition(position);
            selectedView = view;
        }

        @Override
        public void onItemLongClick(RecyclerView recyclerView, View view, int position, long id) {
            // A long press opens a preview of the "normal" size picture, built from the photo id
            // and current access token, without changing the selection.
            FacebookPhoto facebookPhoto = photos.get(position);
            if (facebookPhoto != null) {
                Intent intent = new Intent(FacebookPhotosActivity.this, FacebookPhotoViewerActivity.class);
                String url = "https://graph.facebook.com/" + facebookPhoto.getId() + "/picture?type=normal" +
                        "&access_token=" + AccessToken.getCurrentAccessToken().getToken();
                intent.putExtra("ARG_PHOTO_URL", url);
                startActivity(intent);
            }
        }
    };

    @Override
    public void onClick(View view) {
        if (view == binding.btnSelect) {
            // Cancels when nothing is selected (-1), the selected slot is null, or there is no
            // current token or it is empty. Otherwise, with position 2 selected, the result URL is
            // built from photos.get(2).getId() with type=normal and the token.
            if (adapter.getSelectedPosition() == -1 || photos.get(adapter.getSelectedPosition()) == null ||
                    AccessToken.getCurrentAccessToken() == null || TextUtils.isEmpty(AccessToken.getCurrentAccessToken().getToken())) {
                setResult(RESULT_CANCELED);
                finish();
            } else {
                Intent intent = new Intent();
                String resultUrl = "https://graph.facebook.com/" + photos.get(adapter.getSelectedPosition()).getId() + "/picture?type=normal" +
                        "&access_token=" + AccessToken.getCurrentAccessToken().getToken();
                intent.putExtra("FACEBOOK_PHOTO_URL", resultUrl);
                setResult(RESULT_OK, intent);
                finish();
            }
        }
    }

}
