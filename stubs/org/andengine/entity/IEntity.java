// Stand-in for AndEngine's entity interface: what the stand-in's handlers and modifiers move.
package org.andengine.entity;

public interface IEntity {
	float getX();

	float getY();

	void setPosition(float pX, float pY);

	void setScale(float pScaleX, float pScaleY);

	void setAlpha(float pAlpha);
}
