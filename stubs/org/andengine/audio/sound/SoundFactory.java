// Stand-in for AndEngine's sound factory.
package org.andengine.audio.sound;

import android.content.Context;
import android.content.res.AssetFileDescriptor;

import java.io.IOException;

public class SoundFactory {
	/** A missing asset throws. */
	public static Sound createSoundFromAsset(final SoundManager pSoundManager, final Context pContext, final String pAssetPath) throws IOException {
		// AndEngine puts its asset base path before the given path; this stub opens the path
		// exactly as given.
		try (AssetFileDescriptor descriptor = pContext.getAssets().openFd(pAssetPath)) {
			return new Sound(pSoundManager, pSoundManager.mSoundPool.load(descriptor, 1));
		}
	}
}
