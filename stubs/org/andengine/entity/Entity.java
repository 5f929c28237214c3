// Stand-in for AndEngine's entity (a plain stand-in for the engine, not the engine itself): a tree
// of positioned, scaled, rotated and coloured items that update each frame; nothing is drawn.
package org.andengine.entity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.modifier.EntityModifier;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.util.GLState;

public class Entity implements IEntity {
	protected float mX, mY, mWidth, mHeight;
	private final float mInitialX, mInitialY;
	private float mRotation, mRotationCenterX, mRotationCenterY;
	private float mScaleX = 1, mScaleY = 1, mScaleCenterX, mScaleCenterY;
	private float mRed = 1, mGreen = 1, mBlue = 1, mAlpha = 1;
	private boolean mVisible = true, mIgnoreUpdate;
	private int mZIndex;
	private Entity mParent;
	private final ArrayList<Entity> mChildren = new ArrayList<Entity>();
	private final ArrayList<IUpdateHandler> mUpdateHandlers = new ArrayList<IUpdateHandler>();
	private final ArrayList<EntityModifier> mEntityModifiers = new ArrayList<EntityModifier>();

	public Entity() {
		this(0, 0, 0, 0);
	}

	/** Rotation and scale turn about the centre of the given size until set otherwise. */
	public Entity(final float pX, final float pY, final float pWidth, final float pHeight) {
		mX = mInitialX = pX;
		mY = mInitialY = pY;
		mWidth = pWidth;
		mHeight = pHeight;
		mRotationCenterX = mScaleCenterX = pWidth / 2;
		mRotationCenterY = mScaleCenterY = pHeight / 2;
	}

	public float getX() { return mX; }
	public float getY() { return mY; }
	public void setY(final float pY) { mY = pY; }
	public void setPosition(final float pX, final float pY) { mX = pX; mY = pY; }
	public float getWidth() { return mWidth; }
	public float getHeight() { return mHeight; }
	public void setRotation(final float pRotation) { mRotation = pRotation; }
	public void setRotationCenter(final float pX, final float pY) { mRotationCenterX = pX; mRotationCenterY = pY; }
	public float getScaleX() { return mScaleX; }
	public float getScaleY() { return mScaleY; }
	public void setScale(final float pScale) { setScale(pScale, pScale); }
	public void setScale(final float pScaleX, final float pScaleY) { mScaleX = pScaleX; mScaleY = pScaleY; }
	public void setScaleCenter(final float pX, final float pY) { mScaleCenterX = pX; mScaleCenterY = pY; }
	public void setScaleCenterX(final float pX) { mScaleCenterX = pX; }
	public void setColor(final float pRed, final float pGreen, final float pBlue) { mRed = pRed; mGreen = pGreen; mBlue = pBlue; }
	public float getAlpha() { return mAlpha; }
	public void setAlpha(final float pAlpha) { mAlpha = pAlpha; }
	public boolean isVisible() { return mVisible; }
	public void setVisible(final boolean pVisible) { mVisible = pVisible; }
	public boolean isIgnoreUpdate() { return mIgnoreUpdate; }
	public void setIgnoreUpdate(final boolean pIgnoreUpdate) { mIgnoreUpdate = pIgnoreUpdate; }
	public void setZIndex(final int pZIndex) { mZIndex = pZIndex; }
	/**
	 * AndEngine stores this flag for culling; this stub ignores it.
	 */
	public void setCullingEnabled(final boolean pCullingEnabled) { }
	public ArrayList<Entity> getChildren() { return mChildren; }

	/**
	 * AndEngine throws an IllegalStateException for an entity that already has a parent; this stub
	 * re-parents it and leaves it in the old parent's children too.
	 */
	public void attachChild(final Entity pEntity) {
		pEntity.mParent = this;
		mChildren.add(pEntity);
	}

	public void detachSelf() {
		if (mParent != null) {
			mParent.mChildren.remove(this);
			mParent = null;
		}
	}

	/** Orders the children by z-index; equal ones keep their order. */
	public void sortChildren() {
		Collections.sort(mChildren, Comparator.comparingInt((Entity pEntity) -> pEntity.mZIndex));
	}

	public void dispose() { }

	public void registerUpdateHandler(final IUpdateHandler pUpdateHandler) { mUpdateHandlers.add(pUpdateHandler); }
	public void registerEntityModifier(final EntityModifier pModifier) { mEntityModifiers.add(pModifier); }
	public void unregisterEntityModifier(final EntityModifier pModifier) { mEntityModifiers.remove(pModifier); }

	/** Back to the place it was made at, upright, unscaled, opaque white, shown and updating. */
	public void reset() {
		// Unlike AndEngine, this does not reset the entity modifiers or the children.
		setPosition(mInitialX, mInitialY);
		mRotation = 0;
		setScale(1);
		setColor(1, 1, 1);
		mAlpha = 1;
		mVisible = true;
		mIgnoreUpdate = false;
	}

	/** A frame: an entity that ignores updates skips it, and so do its children. */
	public final void onUpdate(final float pSecondsElapsed) {
		if (!mIgnoreUpdate) {
			onManagedUpdate(pSecondsElapsed);
		}
	}

	/** Runs the modifiers (dropping the finished ones), then the update handlers, then the children. */
	protected void onManagedUpdate(final float pSecondsElapsed) {
		for (final EntityModifier modifier : mEntityModifiers.toArray(new EntityModifier[0])) {
			modifier.onUpdate(pSecondsElapsed, this);
			if (modifier.isFinished()) {
				mEntityModifiers.remove(modifier);
			}
		}
		for (final IUpdateHandler handler : mUpdateHandlers.toArray(new IUpdateHandler[0])) {
			handler.onUpdate(pSecondsElapsed);
		}
		for (final Entity child : mChildren.toArray(new Entity[0])) {
			child.onUpdate(pSecondsElapsed);
		}
	}

	/** Drawing is left out of this stand-in. */
	protected void preDraw(final GLState pGLState, final Camera pCamera) { }

	public boolean onAreaTouched(final TouchEvent pTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		return false;
	}

	/** A local point in the parent's coordinates: scaled about the scale centre, turned about the rotation centre, then moved. */
	private void toParent(final float[] pPoint) {
		final float x = (pPoint[0] - mScaleCenterX) * mScaleX + mScaleCenterX - mRotationCenterX;
		final float y = (pPoint[1] - mScaleCenterY) * mScaleY + mScaleCenterY - mRotationCenterY;
		final double angle = Math.toRadians(mRotation);
		pPoint[0] = (float) (x * Math.cos(angle) - y * Math.sin(angle)) + mRotationCenterX + mX;
		pPoint[1] = (float) (x * Math.sin(angle) + y * Math.cos(angle)) + mRotationCenterY + mY;
	}

	/** The reverse of toParent. */
	private void toLocal(final float[] pPoint) {
		final float x = pPoint[0] - mX - mRotationCenterX;
		final float y = pPoint[1] - mY - mRotationCenterY;
		final double angle = -Math.toRadians(mRotation);
		pPoint[0] = ((float) (x * Math.cos(angle) - y * Math.sin(angle)) + mRotationCenterX - mScaleCenterX) / mScaleX + mScaleCenterX;
		pPoint[1] = ((float) (x * Math.sin(angle) + y * Math.cos(angle)) + mRotationCenterY - mScaleCenterY) / mScaleY + mScaleCenterY;
	}

	public float[] convertLocalToSceneCoordinates(final float pX, final float pY) {
		final float[] point = { pX, pY };
		for (Entity entity = this; entity != null; entity = entity.mParent) {
			entity.toParent(point);
		}
		return point;
	}

	public float[] convertSceneToLocalCoordinates(final float pX, final float pY) {
		final float[] point = mParent == null ? new float[] { pX, pY } : mParent.convertSceneToLocalCoordinates(pX, pY);
		toLocal(point);
		return point;
	}

	/** Whether a point in scene coordinates lies on this entity's rectangle. */
	public boolean contains(final float pX, final float pY) {
		final float[] local = convertSceneToLocalCoordinates(pX, pY);
		return local[0] >= 0 && local[0] <= mWidth && local[1] >= 0 && local[1] <= mHeight;
	}

	/** Whether the two rectangles overlap in scene coordinates, rotated and scaled as they stand. */
	public boolean collidesWith(final Entity pOther) {
		final float[] a = getSceneCorners();
		final float[] b = pOther.getSceneCorners();
		return !isSeparated(a, b) && !isSeparated(b, a);
	}

	private float[] getSceneCorners() {
		final float[] corners = new float[8];
		for (int i = 0; i < 4; i++) {
			final float[] corner = convertLocalToSceneCoordinates(i == 1 || i == 2 ? mWidth : 0, i >= 2 ? mHeight : 0);
			corners[2 * i] = corner[0];
			corners[2 * i + 1] = corner[1];
		}
		return corners;
	}

	/** Separating axis test: whether one of quad a's edge normals has the two quads on either side. */
	private static boolean isSeparated(final float[] a, final float[] b) {
		for (int i = 0; i < 8; i += 2) {
			final float normalX = a[i + 1] - a[(i + 3) % 8];
			final float normalY = a[(i + 2) % 8] - a[i];
			float minA = Float.MAX_VALUE, maxA = -Float.MAX_VALUE, minB = Float.MAX_VALUE, maxB = -Float.MAX_VALUE;
			for (int j = 0; j < 8; j += 2) {
				final float projectionA = a[j] * normalX + a[j + 1] * normalY;
				final float projectionB = b[j] * normalX + b[j + 1] * normalY;
				minA = Math.min(minA, projectionA);
				maxA = Math.max(maxA, projectionA);
				minB = Math.min(minB, projectionB);
				maxB = Math.max(maxB, projectionB);
			}
			if (maxA < minB || maxB < minA) {
				return true;
			}
		}
		return false;
	}
}
