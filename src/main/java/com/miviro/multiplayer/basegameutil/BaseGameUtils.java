package com.miviro.multiplayer.basegameutil;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.IntentSender;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;

/**
 * Helpers for the Play Games sign-in flow.
 */
public class BaseGameUtils {

    /**
     * Starts the resolution of a failed connection, whose result comes back to the activity's
     * onActivityResult under requestCode.
     *
     * @return true when a resolution was started, false otherwise.
     */
    public static boolean resolveConnectionFailure(Activity activity, GoogleApiClient client,
                                                   ConnectionResult result, int requestCode,
                                                   String fallbackErrorMessage) {
        if (!result.hasResolution()) {
            showAlert(activity, fallbackErrorMessage);
            return false;
        }
        try {
            result.startResolutionForResult(activity, requestCode);
            return true;
        } catch (IntentSender.SendIntentException e) {
            // The resolution could not be sent: connect again to get a fresh result.
            client.connect();
            return false;
        }
    }

    /**
     * Tells the user that the activity started for requestCode did not succeed.
     */
    public static void showActivityResultError(Activity activity, int requestCode, int responseCode,
                                               int errorDescription) {
        showAlert(activity, activity.getString(errorDescription));
    }

    static void showAlert(Activity activity, String message) {
        new AlertDialog.Builder(activity).setMessage(message)
                .setNeutralButton(android.R.string.ok, null).show();
    }
}
