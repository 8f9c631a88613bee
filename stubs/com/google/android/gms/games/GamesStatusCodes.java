// Stand-in for Play Games services (not served here): one local player, called members only.
package com.google.android.gms.games;

public final class GamesStatusCodes {
    public static final int STATUS_OK = 0;
}
