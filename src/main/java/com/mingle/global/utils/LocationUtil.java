/*
 * Location helpers: checking whether a provider is on, building a Google Play services client with
 * the location API, and checking device settings against a high-accuracy request.
 * buildGoogleApiClient starts connecting before it returns, and checkLocationSettings uses such a
 * client. If the user can fix the settings, it opens the system resolution dialog, whose answer
 * arrives in the activity's onActivityResult under the given request code.
 */
package com.mingle.global.utils;

import android.app.Activity;
import android.content.Context;
import android.content.IntentSender;
import android.location.LocationManager;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;

public class LocationUtil {
	public static boolean isLocationEnabled(Context context) {
		LocationManager locationManager = (LocationManager) context
				.getSystemService(Context.LOCATION_SERVICE);
		// True if either GPS or network location is on, and no other provider is checked.
		return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
				locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
	}

	/**
	 * Build a google api client for location use
	 * @param context
	 * @return
	 */
	public synchronized static GoogleApiClient buildGoogleApiClient(Context context) {
		// The callbacks only log, so callers get no signal of connection success or failure from
		// here.
		GoogleApiClient mGoogleApiClient = new GoogleApiClient.Builder(context)
				.addConnectionCallbacks(new GoogleApiClient.ConnectionCallbacks() {
					@Override
					public void onConnected(Bundle bundle) {
						Log.info("LocationUtil", "Connection connected");
					}

					@Override
					public void onConnectionSuspended(int cause) {
						Log.info("LocationUtil", "Connection suspended");
					}
				})
				.addOnConnectionFailedListener(new GoogleApiClient.OnConnectionFailedListener() {
					@Override
					public void onConnectionFailed(ConnectionResult result) {
						Log.info("LocationUtil", "Connection failed: ConnectionResult.getErrorCode() = " +
								result.getErrorCode());
					}
				})
				.addApi(LocationServices.API)
				.build();
		// connect is asynchronous, so the client may not yet be connected when it is returned.
		mGoogleApiClient.connect();
		return mGoogleApiClient;
	}

	private static LocationRequest createLocationRequest() {
		LocationRequest mLocationRequest = new LocationRequest();
		// High accuracy is the strictest priority, so the settings check demands the most capable
		// location mode.
		mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
		return mLocationRequest;
	}

	/**
	 * Checks if user's location settings are adequate for your app.
	 */
	public static GoogleApiClient checkLocationSettings(final Activity context,
										  GoogleApiClient mGoogleApiClient,
										  final int requestCode) {
		LocationRequest mLocationRequest = createLocationRequest();
		LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
				.addLocationRequest(mLocationRequest);
		// Marks location as required for the app to continue, which affects how the settings
		// dialog is offered.
		builder.setAlwaysShow(true);
		LocationServices.SettingsApi.checkLocationSettings(mGoogleApiClient,
				builder.build()).setResultCallback(new ResultCallback<LocationSettingsResult>() {
			@Override
			public void onResult(LocationSettingsResult result) {
				final Status status = result.getStatus();
				// Only RESOLUTION_REQUIRED is acted on, and success or unfixable statuses send
				// nothing back to the caller.
				switch (status.getStatusCode()) {
					case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
						// Location settings are not satisfied, but this can be fixed
						try {
							// Needs an Activity so the answer comes back to its onActivityResult
							// with requestCode.
							status.startResolutionForResult(context, requestCode);
						} catch (IntentSender.SendIntentException e) {
							e.printStackTrace();
						}
						break;
				}
			}
		});
		// Returns the same client it was given.
		return mGoogleApiClient;
	}
}
