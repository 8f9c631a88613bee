// Stand-in for the Facebook SDK (not served here): local sign-in and posting, called members only.
package com.facebook;

import android.content.Intent;

public interface CallbackManager {

    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    class Factory {
        public static CallbackManager create() {
            // Logins and shares answer at once, so no activity result belongs to them.
            return (requestCode, resultCode, data) -> false;
        }
    }
}
