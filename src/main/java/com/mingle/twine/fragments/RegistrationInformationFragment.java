/*
 * Collects the registrant's name, email, mobile, job title and company, and can prefill name and
 * email from a Facebook login. Fields start from the host RegistrationActivity's receipt
 * information and are written back to it as each field passes validation. Proceed validates the
 * fields, then sends the phone, email and any Facebook credentials to a server identity check.
 * That check's callback saves the receipt information and moves to the next step, or shows the
 * server's 422 message. Facebook results arrive through callbackManager, which relies on
 * onActivityResult forwarding, and an AccessTokenTracker clears the prefilled data on logout.
 */
package com.mingle.twine.fragments;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.AccessToken;
import com.facebook.AccessTokenTracker;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.Profile;
import com.facebook.ProfileTracker;
import com.facebook.login.LoginResult;
import com.honestyapps.GameRev.R;
import com.mingle.twine.TwineApplication;
import com.mingle.twine.activities.RegistrationActivity;
import com.mingle.twine.databinding.RegistrationInformationBinding;
import com.mingle.twine.models.facebook.FacebookLoginObj;
import com.mingle.twine.models.requests.Base;
import com.mingle.twine.net.ApiCallback;
import com.mingle.twine.net.RetrofitHelper;
import com.mingle.twine.preferences.PreferenceHelper;
import com.mingle.twine.utils.AppUtils;
import com.mingle.twine.utils.DialogHelper;
import com.mingle.twine.utils.JsonUtils;
import com.mingle.twine.utils.facebook.FacebookHelper;
import com.mingle.twine.views.textwatcher.AlphanumericTextWatcher;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * One click handler serves proceed, back and the Facebook button, told apart by comparing the
 * clicked view.
 */
public class RegistrationInformationFragment extends Fragment implements View.OnClickListener {
	RegistrationInformationBinding binding;
	/**
	 * Set only by userDataCallback after a Facebook profile fetch and cleared on logout; when
	 * null, registration goes ahead without Facebook fields.
	 */
	private FacebookLoginObj loginData;
	/**
	 * Created in initViews; it routes the Facebook login result from onActivityResult to the
	 * registered callback.
	 */
	private CallbackManager callbackManager;
	private FacebookHelper facebookHelper;
	/**
	 * Started when the Facebook button is clicked and stopped in onDestroyView, so logout events
	 * stop reaching a destroyed view.
	 */
	private AccessTokenTracker accessTokenTracker;
	
	public static RegistrationInformationFragment newInstance() {
		RegistrationInformationFragment fragment = new RegistrationInformationFragment();
		Bundle args = new Bundle();
		fragment.setArguments(args);
		return fragment;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		
		binding = DataBindingUtil.inflate(inflater, R.layout.fragment_registration_information, container, false);
		
		binding.proceedButton.setOnClickListener(this);
		binding.backButton.setOnClickListener(this);
		
		// The proceed button's background is tinted with the app's primary colour.
		AppUtils.setViewBackgroundColor(binding.proceedButton, AppUtils.getPrimaryColor(getActivity()));
		
		return binding.getRoot();
	}
	
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		initViews();
	}
	
	@Override
	public void onDestroyView() {
		if (accessTokenTracker != null)
			accessTokenTracker.stopTracking();
		super.onDestroyView();
	}
	
	private void initViews() {
		
		// Every prefill and the Facebook setup run only inside RegistrationActivity, because they
		// read its receipt information.
		if (getActivity() instanceof RegistrationActivity) {
			binding.nameEdit.setText(((RegistrationActivity) getActivity()).getReceiptInformation().getName());
			binding.nameEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
			// No suggestions plus the alphanumeric watcher control which characters the name can
			// contain.
			binding.nameEdit.addTextChangedListener(new AlphanumericTextWatcher(binding.nameEdit));
			binding.emailEdit.setText(((RegistrationActivity) getActivity()).getReceiptInformation().getEmail());
			binding.titleEdit.setText(((RegistrationActivity) getActivity()).getReceiptInformation().getCompanyPosition());
			binding.companyEdit.setText(((RegistrationActivity) getActivity()).getReceiptInformation().getCompanyName());
			String mobile = ((RegistrationActivity) getActivity()).getReceiptInformation().getPhoneNumber();
			// The mobile number always starts with the plus sign
			if (!TextUtils.isEmpty(mobile)) {
				// Example: a stored "6512345678" becomes "+6512345678", while "+6512345678" stays
				// unchanged.
				if (!mobile.startsWith(getString(R.string.tw_plus)))
					mobile = getString(R.string.tw_plus) + mobile;
			} else
				mobile = getString(R.string.tw_plus);
			binding.mobileEdit.setText(mobile);
			// Places the cursor after the existing text, so typing continues after the plus
			// prefix.
			binding.mobileEdit.setSelection(binding.mobileEdit.getText().length());
			
			callbackManager = CallbackManager.Factory.create();
			facebookHelper = new FacebookHelper(getActivity());
			
			// Makes the login result come back through this fragment's onActivityResult instead of
			// the activity's.
			binding.facebookButton.setFragment(this);
			binding.facebookButton.setReadPermissions(facebookHelper.permissions);
			binding.facebookButton.setOnClickListener(this);
		}
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Forwarding here is what lets the Facebook callback registered in onClick receive the
		// login outcome.
		callbackManager.onActivityResult(requestCode, resultCode, data);
		super.onActivityResult(requestCode, resultCode, data);
	}
	
	/**
	 * Checks the fields top to bottom and stops at the first failure, so only one error shows at a
	 * time. Fields that passed before that point have already been copied into the receipt
	 * information.
	 */
	private boolean validateInputs() {
		if (TextUtils.isEmpty(binding.nameEdit.getText().toString())) {
			binding.nameWrapper.setErrorEnabled(true);
			binding.nameWrapper.setError(getString(R.string.tw_sign_up_validate_name));
			return false;
		} else {
			binding.nameWrapper.setError(null);
			binding.nameWrapper.setErrorEnabled(false);
			if (getActivity() instanceof RegistrationActivity)
				((RegistrationActivity) getActivity()).getReceiptInformation().setName(binding.nameEdit.getText().toString());
		}
		
		// Empty text fails first; otherwise the text must also pass AppUtils.isValidEmail.
		if (TextUtils.isEmpty(binding.emailEdit.getText().toString()) || !AppUtils.isValidEmail(
				binding.emailEdit.getText().toString())) {
			binding.emailWrapper.setErrorEnabled(true);
			binding.emailWrapper.setError(getString(R.string.tw_feedback_validate_email_invalid_format));
			return false;
		} else {
			binding.emailWrapper.setError(null);
			binding.emailWrapper.setErrorEnabled(false);
			if (getActivity() instanceof RegistrationActivity)
				((RegistrationActivity) getActivity()).getReceiptInformation().setEmail(binding.emailEdit.getText().toString());
		}
		
		// The mobile number must be non-empty and pass isValidPhone before the plus-prefix check
		// below runs.
		if (TextUtils.isEmpty(binding.mobileEdit.getText().toString()) || !AppUtils.isValidPhone(
				binding.mobileEdit.getText().toString())) {
			binding.mobileWrapper.setErrorEnabled(true);
			binding.mobileWrapper.setError(getString(R.string.tw_registration_invalid_mobile_number));
			return false;
		} else {
			// A number that passes isValidPhone but lacks the leading plus gets its own error
			// message.
			if (!TextUtils.isEmpty(binding.mobileEdit.getText()) && !binding.mobileEdit.getText()
					.toString()
					.startsWith(
							getString(R.string.tw_plus))) {
				binding.mobileWrapper.setErrorEnabled(true);
				binding.mobileWrapper.setError(getString(R.string.tw_setting_invalid_phone_number));
				return false;
			} else {
				binding.mobileWrapper.setError(null);
				binding.mobileWrapper.setErrorEnabled(false);
				if (getActivity() instanceof RegistrationActivity)
					((RegistrationActivity) getActivity()).getReceiptInformation().setPhoneNumber(binding.mobileEdit.getText().toString());
			}
		}
		
		if (TextUtils.isEmpty(binding.titleEdit.getText().toString())) {
			binding.titleWrapper.setErrorEnabled(true);
			binding.titleWrapper.setError(getString(R.string.tw_edit_profile_invalid_title));
			return false;
		} else {
			binding.titleWrapper.setError(null);
			binding.titleWrapper.setErrorEnabled(false);
			if (getActivity() instanceof RegistrationActivity)
				((RegistrationActivity) getActivity()).getReceiptInformation().setCompanyPosition(binding.titleEdit.getText().toString());
		}
		
		if (TextUtils.isEmpty(binding.companyEdit.getText().toString())) {
			binding.companyWrapper.setErrorEnabled(true);
			binding.companyWrapper.setError(getString(R.string.tw_edit_profile_invalid_company));
			return false;
		} else {
			binding.companyWrapper.setError(null);
			binding.companyWrapper.setErrorEnabled(false);
			if (getActivity() instanceof RegistrationActivity)
				((RegistrationActivity) getActivity()).getReceiptInformation().setCompanyName(binding.companyEdit.getText().toString());
		}
		
		// If Facebook data exists but lacks an id or token, the session is treated as expired and
		// registration is blocked.
		if (loginData != null) {
			if (TextUtils.isEmpty(loginData.getFbId()) || TextUtils.isEmpty(loginData.getFbToken())) {
				DialogHelper.showMessage(getContext(), "",
						getString(R.string.tw_registration_facebook_session_expired), null);
				return false;
			}
		}
		
		return true;
	}
	
	private void submitRegistration() {
		
		// Nothing is sent unless every field and the Facebook check pass.
		if (validateInputs()) {
			RetrofitHelper retrofitHelper = ((TwineApplication) getActivity().getApplication()).getRetrofitHelper();
			// Base supplies the common request parameters; the entries below are added to that
			// map.
			Map<String, Object> paramsMap = new Base(getActivity().getApplicationContext()).buildParams();
			
			if (loginData != null) {
				// The Facebook token and user id are sent only when a Facebook login produced
				// loginData.
				paramsMap.put("fbtoken", loginData.getFbToken());
				paramsMap.put("fbuser_id", loginData.getFbId());
			}
			
			paramsMap.put("phone_number", binding.mobileEdit.getText().toString().trim());
			paramsMap.put("email", binding.emailEdit.getText().toString().trim().toLowerCase());
			// The callback holds the fragment only weakly, so a pending request does not keep the
			// fragment alive.
			retrofitHelper.getApi().registrationCheckIdentifyValid(paramsMap).enqueue(
					new RegistrationCheckCallback(this));
		}
	}
	
	@Override
	public void onClick(View v) {
		if (v == binding.proceedButton) {
			if (getActivity() instanceof RegistrationActivity) {
				submitRegistration();
			}
		} else if (v == binding.backButton) {
			if (getActivity() instanceof RegistrationActivity) {
				((RegistrationActivity) getActivity()).showPreviousStep();
			}
		} else if (v == binding.facebookButton) {
			// Registers the login callback with callbackManager each time the button is clicked;
			// cancel and error are ignored.
			facebookHelper.registerLoginCallback(new FacebookCallback() {
				
				private ProfileTracker profileTracker;
				
				@Override
				public void onSuccess(Object result) {
					handleLoginResult((LoginResult) result);
				}
				
				@Override
				public void onCancel() {
				
				}
				
				@Override
				public void onError(FacebookException error) {
				
				}
				
				// The user data fetch needs a current Profile, so when none exists yet the fetch
				// waits until one appears.
				public void handleLoginResult(LoginResult loginResult) {
					
					// The profile may not be loaded yet; wait for it before fetching user data
					if (Profile.getCurrentProfile() == null) {
						profileTracker = new ProfileTracker() {
							@Override
							protected void onCurrentProfileChanged(Profile oldProfile, Profile currentProfile) {
								if (currentProfile != null)
									facebookHelper.fetchFbUserData(userDataCallback);
								// Stops after the first profile change, whether or not a profile
								// arrived, so the fetch runs at most once per login.
								profileTracker.stopTracking();
							}
						};
					} else {
						facebookHelper.fetchFbUserData(userDataCallback);
					}
				}
			}, callbackManager);
			
			// If a Facebook session already exists, the data is fetched right away, with no new
			// login needed.
			if (facebookHelper.isLogin()) {
				facebookHelper.fetchFbUserData(userDataCallback);
			}
			
			// Clears the Facebook data once the user logs out
			accessTokenTracker = new AccessTokenTracker() {
				@Override
				protected void onCurrentAccessTokenChanged(AccessToken oldAccessToken, AccessToken currentAccessToken) {
					// A null token means logout: the prefilled name and email and the stored
					// Facebook id and token are all cleared.
					if (currentAccessToken == null) {
						binding.nameEdit.getText().clear();
						binding.emailEdit.getText().clear();
						loginData = null;
						if (getActivity() instanceof RegistrationActivity) {
							((RegistrationActivity) getActivity()).getReceiptInformation().setFbUserId(null);
							((RegistrationActivity) getActivity()).getReceiptInformation().setFbToken(null);
						}
					}
				}
			};
			accessTokenTracker.startTracking();
		}
	}
	
	/**
	 * Builds loginData from the Graph response using the current profile id and access token, then
	 * copies the id and token to the receipt information.
	 */
	GraphRequest.GraphJSONObjectCallback userDataCallback = new GraphRequest.GraphJSONObjectCallback() {
		@Override
		public void onCompleted(JSONObject jsonObject, GraphResponse response) {
			// A missing response or raw body leaves loginData and the fields untouched.
			if (response != null && response.getRawResponse() != null) {
				loginData = FacebookLoginObj.fromGraphResponse(response, Profile.getCurrentProfile().getId(),
						AccessToken.getCurrentAccessToken().getToken());
				if (loginData != null) {
					if (getActivity() instanceof RegistrationActivity) {
						((RegistrationActivity) getActivity()).getReceiptInformation().setFbUserId(loginData.getFbId());
						((RegistrationActivity) getActivity()).getReceiptInformation().setFbToken(loginData.getFbToken());
					}
					// Name and email are overwritten only with non-empty Facebook values, so typed
					// text survives missing fields.
					if (!TextUtils.isEmpty(loginData.getName())) {
						binding.nameEdit.setText(loginData.getName());
					}
					
					if (!TextUtils.isEmpty(loginData.getEmail())) {
						binding.emailEdit.setText(loginData.getEmail());
					}
				}
			}
		}
	};
	
	/**
	 * Static, so that only its weak reference ties it to the fragment.
	 */
	private static class RegistrationCheckCallback extends ApiCallback<Void> {
		
		private WeakReference<RegistrationInformationFragment> fragmentRef;
		
		private RegistrationCheckCallback(RegistrationInformationFragment fragment) {
			fragmentRef = new WeakReference<>(fragment);
		}
		
		@Override
		public void onResponse(Call<Void> call, Response<Void> response) {
			// The response is ignored if the fragment has been collected, has no activity, or its
			// activity is finishing.
			if (fragmentRef.get() != null && fragmentRef.get().getActivity() != null && !fragmentRef.get()
					.getActivity()
					.isFinishing()) {
				// On success the receipt information is saved as JSON to preferences before moving
				// to the next step, so the next step can read it.
				if (response.isSuccessful()) {
					PreferenceHelper.saveUserJson(fragmentRef.get().getContext(),
							JsonUtils.toJson(((RegistrationActivity) fragmentRef.get().getActivity()).getReceiptInformation()));
					((RegistrationActivity) fragmentRef.get().getActivity()).showNextStep();
				} else if (response.code() == 422) {
					// A 422 body is read as JSON, and its "message" field is shown in a dialog.
					try {
						String json = response.errorBody().string();
						JSONObject object = new JSONObject(json);
						if (object.has("message")) {
							String errorString = object.getString("message");
							// If the message mentions the email hint text, it is also shown as an
							// error on the email field.
							if (errorString.contains(fragmentRef.get().getString(R.string.tw_feedback_hint_email))) {
								fragmentRef.get().binding.emailWrapper.setError(errorString);
							}
							DialogHelper.showTextDialog(fragmentRef.get().getActivity(),
									object.getString("message"));
						}
					} catch (JSONException | IOException e) {
						// An unreadable body or invalid JSON falls back to a generic unknown-error
						// dialog.
						DialogHelper.showTextDialog(fragmentRef.get().getActivity(),
								fragmentRef.get().getContext().getString(R.string.tw_error_unknown));
					}
				}
			}
		}
	}
}
