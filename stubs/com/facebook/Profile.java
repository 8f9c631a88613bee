// Stand-in for the Facebook SDK (not served here): local sign-in and posting, called members only.
package com.facebook;

public final class Profile {
    private static Profile currentProfile;
    private final String id;

    public Profile(String id) {
        this.id = id;
    }

    public static Profile getCurrentProfile() {
        return currentProfile;
    }

    public static void setCurrentProfile(Profile profile) {
        currentProfile = profile;
    }
}
