// Stand-in for the Facebook SDK (not served here): local sign-in and posting, called members only.
package com.facebook.share.model;

public abstract class ShareContent {
}
