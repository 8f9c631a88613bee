/*
 * Posts the score from the "score" extra and the picture at the file path in the "image" extra,
 * choosing between an image share to an installed app and a web page fallback. It finishes
 * straight after starting either one, so control returns to the screen that launched it.
 */
package com.miviro;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

/**
 * Shares the score and the screenshot on Twitter, then closes.
 */
public class TwitterActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String score = getIntent().getStringExtra("score");
        Bitmap bitmap = BitmapFactory.decodeFile(getIntent().getStringExtra("image"));
        // insertImage copies the decoded bitmap into the media store and returns a content URI as
        // a string, which the share carries as its stream.
        String path = MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, "", null);

        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("image/*");
        share.putExtra(Intent.EXTRA_TEXT, score);
        share.putExtra(Intent.EXTRA_STREAM, Uri.parse(path));
        // The Twitter app takes the image; without it the web page takes the text alone.
        Intent tweet = new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://twitter.com/intent/tweet?text=" + Uri.encode(score)));
        for (ResolveInfo info : getPackageManager().queryIntentActivities(share, 0)) {
            if (info.activityInfo.packageName.startsWith("com.twitter.android")) {
                tweet = share.setPackage(info.activityInfo.packageName);
                break;
            }
        }
        startActivity(tweet);
        finish();
    }
}
