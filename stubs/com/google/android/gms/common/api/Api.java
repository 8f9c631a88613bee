// Stand-in for Play Games services (not served here): one local player, called members only.
package com.google.android.gms.common.api;

public final class Api {
}
