// Stand-in for AndEngine's sound manager: the SoundPool the game's sounds are loaded into.
package org.andengine.audio.sound;

import android.media.SoundPool;

public class SoundManager {
	final SoundPool mSoundPool = new SoundPool.Builder().setMaxStreams(5).build();
}
