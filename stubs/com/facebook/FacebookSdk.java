// Stand-in for the Facebook SDK (not served here): local sign-in and posting, called members only.
package com.facebook;

import android.content.Context;

public final class FacebookSdk {

    /** The stand-in keeps no settings, so there is nothing to set up. */
    public static void sdkInitialize(Context applicationContext) {
    }
}
