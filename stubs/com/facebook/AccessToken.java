// Stand-in for the Facebook SDK (not served here): local sign-in and posting, called members only.
package com.facebook;

public final class AccessToken {
    private static AccessToken currentAccessToken;
    private final String userId;

    public AccessToken(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    public static void setCurrentAccessToken(AccessToken accessToken) {
        currentAccessToken = accessToken;
    }
}
