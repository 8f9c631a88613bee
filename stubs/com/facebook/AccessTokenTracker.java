// Stand-in for the Facebook SDK (not served here): local sign-in and posting, called members only.
// The stand-in reports no token changes to its trackers.
package com.facebook;

public abstract class AccessTokenTracker {
    protected abstract void onCurrentAccessTokenChanged(AccessToken oldAccessToken,
                                                        AccessToken currentAccessToken);

    public void startTracking() {
    }

    public void stopTracking() {
    }
}
