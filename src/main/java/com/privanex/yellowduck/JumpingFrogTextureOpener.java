/*
 * Opens the bundled asset gfx/jumpingfrog.png as a new stream on each call to open(), for
 * AndEngine code that takes an IInputStreamOpener; a missing asset raises IOException.
 */
package com.privanex.yellowduck;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

final class JumpingFrogTextureOpener implements IInputStreamOpener {

    private MainActivity activity;

    JumpingFrogTextureOpener(MainActivity act) {
        this.activity = act;
    }

    @Override
    public InputStream open() throws IOException {
        // Each call returns a fresh stream from the asset manager, so the texture can be reloaded
        // after it has been read once.
        return activity.getAssets().open("gfx/jumpingfrog.png");
    }
}
