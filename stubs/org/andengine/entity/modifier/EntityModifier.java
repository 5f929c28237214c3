// Stand-in for AndEngine's entity modifiers: eases values from their start to their end over a
// duration and reports the end once.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.ease.IEaseFunction;

public abstract class EntityModifier {
	private final IEaseFunction mEaseFunction;
	private float mDuration, mSecondsElapsed;
	private float[] mSpans;
	private boolean mFinished;

	/** The spans are start and end pairs, one pair for each value the modifier sets. */
	protected EntityModifier(final float pDuration, final IEaseFunction pEaseFunction, final float... pSpans) {
		mEaseFunction = pEaseFunction;
		set(pDuration, pSpans);
	}

	/** Starts the modifier over with a new duration and spans. */
	protected final void set(final float pDuration, final float... pSpans) {
		mDuration = pDuration;
		mSpans = pSpans;
		mSecondsElapsed = 0;
		mFinished = false;
	}

	protected abstract void onSetValues(IEntity pEntity, float[] pValues);

	protected void onModifierFinished(final IEntity pEntity) { }

	public boolean isFinished() {
		return mFinished;
	}

	public final void onUpdate(final float pSecondsElapsed, final IEntity pEntity) {
		if (mFinished) {
			return;
		}
		mSecondsElapsed = Math.min(mDuration, mSecondsElapsed + pSecondsElapsed);
		final float percentage = mDuration <= 0 ? 1 : mEaseFunction == null ? mSecondsElapsed / mDuration : mEaseFunction.getPercentage(mSecondsElapsed, mDuration);
		final float[] values = new float[mSpans.length / 2];
		for (int i = 0; i < values.length; i++) {
			values[i] = mSpans[2 * i] + (mSpans[2 * i + 1] - mSpans[2 * i]) * percentage;
		}
		onSetValues(pEntity, values);
		if (mSecondsElapsed >= mDuration) {
			mFinished = true;
			onModifierFinished(pEntity);
		}
	}
}
