/*
 * Opens the "gfx/yes.png" asset for AndEngine texture loading, returning a new stream on each
 * call.
 */
package com.privanex.yellowduck;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

final class YesStreamOpener implements IInputStreamOpener {

    private MainActivity activity;

    YesStreamOpener(MainActivity mainActivity) {
        activity = mainActivity;
    }

    public final InputStream open() throws IOException {
        return activity.getAssets().open("gfx/yes.png");
    }
}
