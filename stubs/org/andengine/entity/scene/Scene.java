// Stand-in for AndEngine's scene: the root of an entity tree, with touch areas and a touch listener.
package org.andengine.entity.scene;

import java.util.ArrayList;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.background.Background;
import org.andengine.input.touch.TouchEvent;

public class Scene extends Entity {
	private final ArrayList<Entity> mTouchAreas = new ArrayList<Entity>();
	private IOnSceneTouchListener mOnSceneTouchListener;
	private Background mBackground;

	public void setBackground(final Background pBackground) {
		mBackground = pBackground;
	}

	public void setOnSceneTouchListener(final IOnSceneTouchListener pOnSceneTouchListener) {
		mOnSceneTouchListener = pOnSceneTouchListener;
	}

	public void registerTouchArea(final Entity pTouchArea) {
		mTouchAreas.add(pTouchArea);
	}

	public void unregisterTouchArea(final Entity pTouchArea) {
		mTouchAreas.remove(pTouchArea);
	}

	public ArrayList<Entity> getTouchAreas() {
		return mTouchAreas;
	}

	/**
	 * A touch in scene coordinates goes to the touch areas under it, the last registered first,
	 * in their own coordinates, until one takes it; then to the listener.
	 */
	public boolean onSceneTouchEvent(final TouchEvent pSceneTouchEvent) {
		final Entity[] touchAreas = mTouchAreas.toArray(new Entity[0]);
		for (int i = touchAreas.length - 1; i >= 0; i--) {
			if (touchAreas[i].contains(pSceneTouchEvent.getX(), pSceneTouchEvent.getY())) {
				final float[] local = touchAreas[i].convertSceneToLocalCoordinates(pSceneTouchEvent.getX(), pSceneTouchEvent.getY());
				if (touchAreas[i].onAreaTouched(pSceneTouchEvent, local[0], local[1])) {
					return true;
				}
			}
		}
		return mOnSceneTouchListener != null && mOnSceneTouchListener.onSceneTouchEvent(this, pSceneTouchEvent);
	}
}
