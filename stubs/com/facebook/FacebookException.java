// Stand-in for the Facebook SDK (not served here): local sign-in and posting, called members only.
package com.facebook;

public class FacebookException extends RuntimeException {
    public FacebookException(String message) {
        super(message);
    }
}
