/*
 * Opens the background image from the app's assets for AndEngine texture loading. Each call to
 * open returns a new stream, which the caller closes.
 */
package com.privanex.yellowduck;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

final class BackgroundStreamOpener implements IInputStreamOpener {

    private MainActivity activity;

    BackgroundStreamOpener(MainActivity mainActivity) {
        activity = mainActivity;
    }

    public final InputStream open() throws IOException {
        return activity.getAssets().open("gfx/background.png");
    }
}
