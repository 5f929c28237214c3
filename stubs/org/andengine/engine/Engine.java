// Stand-in for AndEngine's engine: runs about 60 frames a second on the main Looper while started,
// and hands touches on the render surface to the HUD and the scene.
package org.andengine.engine;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.ArrayList;

import org.andengine.audio.sound.SoundManager;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.FontManager;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Engine {
	private static final long FRAME_MILLIS = 16;
	private final Camera mCamera;
	private final TextureManager mTextureManager = new TextureManager();
	private final FontManager mFontManager = new FontManager();
	private final SoundManager mSoundManager = new SoundManager();
	private final VertexBufferObjectManager mVertexBufferObjectManager = new VertexBufferObjectManager();
	private final ArrayList<IUpdateHandler> mUpdateHandlers = new ArrayList<IUpdateHandler>();
	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private Scene mScene;
	private boolean mRunning;
	private long mLastFrameMillis;

	private final Runnable mFrame = new Runnable() {
		@Override
		public void run() {
			final long now = SystemClock.uptimeMillis();
			onUpdate((now - mLastFrameMillis) / 1000f);
			mLastFrameMillis = now;
			mHandler.postDelayed(this, FRAME_MILLIS);
		}
	};

	public Engine(final EngineOptions pEngineOptions) {
		mCamera = pEngineOptions.getCamera();
	}

	public Camera getCamera() { return mCamera; }
	public Scene getScene() { return mScene; }
	public void setScene(final Scene pScene) { mScene = pScene; }
	public TextureManager getTextureManager() { return mTextureManager; }
	public FontManager getFontManager() { return mFontManager; }
	public SoundManager getSoundManager() { return mSoundManager; }
	public VertexBufferObjectManager getVertexBufferObjectManager() { return mVertexBufferObjectManager; }
	public void registerUpdateHandler(final IUpdateHandler pUpdateHandler) { mUpdateHandlers.add(pUpdateHandler); }

	public void start() {
		if (!mRunning) {
			mRunning = true;
			mLastFrameMillis = SystemClock.uptimeMillis();
			mHandler.postDelayed(mFrame, FRAME_MILLIS);
		}
	}

	public void stop() {
		mRunning = false;
		mHandler.removeCallbacks(mFrame);
	}

	/** A frame: the engine's update handlers, the scene, then the camera with its HUD. */
	public void onUpdate(final float pSecondsElapsed) {
		for (final IUpdateHandler handler : mUpdateHandlers.toArray(new IUpdateHandler[0])) {
			handler.onUpdate(pSecondsElapsed);
		}
		if (mScene != null) {
			mScene.onUpdate(pSecondsElapsed);
		}
		mCamera.onUpdate(pSecondsElapsed);
	}

	/** A touch in camera coordinates: first the HUD's, then the scene's, where it is offset by the camera. */
	public boolean onTouch(final int pAction, final float pX, final float pY) {
		// AndEngine's engine takes a View and a MotionEvent and scales surface pixels to the
		// camera; this stub takes an action and camera coordinates and does no scaling.
		if (mCamera.getHUD() != null && mCamera.getHUD().onSceneTouchEvent(new TouchEvent(pAction, pX, pY))) {
			return true;
		}
		return mScene != null && mScene.onSceneTouchEvent(new TouchEvent(pAction, pX + mCamera.getXMin(), pY + mCamera.getYMin()));
	}
}
