/*
 * A fading icon that opens the studio's page on a press. It uses the Facebook app when that app is
 * installed and a web browser otherwise. The app's version code decides which deep-link form is
 * used, and every failure falls back to the web URL or is swallowed.
 */
package com.privanex.yellowduck;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Log;

import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;

final class FacebookButton extends FadingSprite {

    private GameScene game;
    private MainActivity activity;

    FacebookButton(GameScene owner, float pX, float pY, float pWidth, float pHeight, ITextureRegion pTextureRegion, MainActivity activity) {
        // x is fixed at 2 and the size at 50 by 50, the first slot of the 52-pixel icon row (2,
        // 54, 106, 158, 210); only pY sets y.
        super(owner.activity, 2, pY, 50, 50, pTextureRegion);
        game = owner;
        this.activity = activity;

    }

    @Override
    public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
        // Only the initial press acts, so a single tap opens one page rather than one per move or
        // release event.
        if (pSceneTouchEvent.isActionDown()) {
            try {
                try {
                    // getPackageInfo throws NameNotFoundException when the app isn't installed,
                    // which sends control to the browser fallback in the outer catch.
                    int versionCode = game.activity.getPackageManager().getPackageInfo("com.facebook.katana", 0).versionCode;
                    if (versionCode >= 3002850) {
                        String facebookUrl = "https://www.facebook.com/pages/SampleStudio/100000000000000";
                        String facebookPage = "fb://facewebmodal/f?href=" + facebookUrl;
                        Uri uri = Uri.parse(facebookPage);
                        game.activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
                    } else {
                        // For older app versions, the package is checked again; if the lookup or
                        // the profile link fails, the catch below opens the web URL.
                        try {
                            game.activity.getPackageManager().getPackageInfo("com.facebook.katana", 0);
                            Log.d("MYLOG", "1");
                            game.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri
                                    .parse("fb://profile/100000000000000")));
                        } catch (Exception e) {
                            Log.d("MYLOG", "2");
                            game.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri
                                    .parse("https://www.facebook.com/pages/SampleStudio/100000000000000")));
                        }
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    // The app isn't installed, so the page is opened in whatever handles https
                    // links. If that also fails, the outer catch swallows the error.
                    game.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri
                            .parse("https://www.facebook.com/pages/SampleStudio/100000000000000")));
                }
            } catch (Exception ex) {
            }
        }
        // Returns true for every touch event, so the touch is treated as handled here.
        return true;
    }

}
