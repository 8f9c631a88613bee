// Stand-in for the Facebook SDK (not served here): local sign-in and posting, called members only.
// The stand-in reports no profile changes to its trackers.
package com.facebook;

public abstract class ProfileTracker {
    protected abstract void onCurrentProfileChanged(Profile oldProfile, Profile currentProfile);

    public void startTracking() {
    }

    public void stopTracking() {
    }
}
