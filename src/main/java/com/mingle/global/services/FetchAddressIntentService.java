/*
 * Reverse-geocodes one Location from an intent into a single Address and reports the outcome to a
 * ResultReceiver passed in the same intent. IntentService runs onHandleIntent on its worker
 * thread, one intent at a time. The method first reads the receiver and stores it in a field, and
 * only after that can deliverFailure or deliverSuccess send anything. A success goes out as code 0
 * with the Address parcelable, and a failure as code 1 with an error string.
 */
package com.mingle.global.services;

import android.app.IntentService;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;
import android.support.v4.os.ResultReceiver;

import com.mingle.global.R;
import com.mingle.global.utils.Log;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * An intent service that retrieves the address from the geocoder based on the given lat & lng.
 *
 */
public class FetchAddressIntentService extends IntentService {
    /**
     * Set from each intent before any delivery, and both deliver methods read it, so they may only
     * run after the null check below.
     */
    protected ResultReceiver receiver;
    private static final String TAG = "FetchAddressIS";

    public FetchAddressIntentService() {
        super(TAG);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        String errorMessage;
        // Without a receiver there is no channel to report even a failure, so the intent is
        // dropped after logging.
        receiver = intent.getParcelableExtra("com.mingle.global.RECEIVER");
        if (receiver == null) {
            Log.wtf(TAG, "No receiver received. There is nowhere to send the results.");
            return;
        }
        Location location = intent.getParcelableExtra("com.mingle.global.LOCATION_DATA_EXTRA");
        if (location == null) {
            errorMessage = getString(R.string.global_no_location_data_provided);
            Log.wtf(TAG, errorMessage);
            deliverFailure(errorMessage);
            return;
        }

        Geocoder geocoder = new Geocoder(this, Locale.getDefault());
        errorMessage = "";
        List<Address> addresses = null;
        try {
            // Asks for at most one result, in the device's default locale.
            addresses = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            if (addresses != null && !addresses.isEmpty() && addresses.get(0) != null
                    && addresses.get(0).getCountryCode() != null) {
                String countryCode = addresses.get(0).getCountryCode();
                // If the address lies in a different country from the device locale, the lookup is
                // repeated in English. For example, a device set to a French locale looking up a
                // point with country code JP gets the English address, while a same-country result
                // keeps the local-language address.
                if (!Locale.getDefault().getCountry().equalsIgnoreCase(countryCode)) {
                    geocoder = new Geocoder(this, Locale.ENGLISH);
                    addresses = geocoder
                            .getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                }
            }
        } catch (IOException ioException) {
            // An exception leaves addresses as it was: null if the first lookup failed, or the
            // first-locale list if only the English retry failed. In that second case success is
            // still delivered below.
            errorMessage = getString(R.string.global_service_not_available);
            Log.errorWithCause(TAG, errorMessage, ioException);
        } catch (IllegalArgumentException illegalArgumentException) {
            // Catch invalid latitude or longitude values.
            errorMessage = getString(R.string.global_invalid_lat_long_used);
            Log.errorWithCause(TAG, errorMessage + ". Latitude = " + location.getLatitude() +
                    ", Longitude = " + location.getLongitude(), illegalArgumentException);
        }

        // Handle case where no address was found.
        if (addresses == null || addresses.size()  == 0) {
            // An empty message here means no exception occurred and the lookup simply found
            // nothing, while an exception's message is kept as the more specific reason.
            if (errorMessage.isEmpty()) {
                errorMessage = getString(R.string.global_no_address_found);
                Log.error(TAG, errorMessage);
            }
            deliverFailure(errorMessage);
            return;
        }

        // Return the first address.
        Address address = addresses.get(0);
        ArrayList<String> addressFragments = new ArrayList<String>();
        for(int i = 0; i < address.getMaxAddressLineIndex(); i++) {
            addressFragments.add(address.getAddressLine(i));
        }
        Log.info(TAG, getString(R.string.global_address_found));
        deliverSuccess(address);
    }


    /**
     * Sends result code 1 with the message under the failure key, so the receiver tells the
     * outcomes apart by code.
     */
    private void deliverFailure(String error) {
        Bundle bundle = new Bundle();
        bundle.putString("com.mingle.global.FAILURE_RESULT_DATA_KEY", error);
        receiver.send(1, bundle);
    }

    /**
     * Sends result code 0 with the Address parcelable under the success key.
     */
    private void deliverSuccess(Address address) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("com.mingle.global.SUCCESS_RESULT_DATA_KEY", address);
        receiver.send(0, bundle);
    }


}
