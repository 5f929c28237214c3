package com.privanex.yellowduck;

import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.primitive.Line;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;

public final class LoadingScreen extends Scene {
	private MainActivity activity;
	Line line;
	
	private Sprite background;

	ScaleModifier scaleModifier = new ScaleModifier(0, 0, 0);
	
	public LoadingScreen(MainActivity mainActivity) {
		super();
		
		activity = mainActivity;
		line = new Line(MainActivity.cameraWidth/8f, MainActivity.cameraHeight-100f, MainActivity.cameraWidth * 7/8f, MainActivity.cameraHeight-100f, 25.0f, activity.getVertexBufferObjectManager());
		background = new SceneBackgroundSprite(this, 0, 0, MainActivity.cameraWidth, MainActivity.cameraHeight, activity.loadingRegion, activity.getVertexBufferObjectManager());
		this.attachChild(background);
		
		line.setColor(MainActivity.parseHexColor("ff"), MainActivity.parseHexColor("ff"), MainActivity.parseHexColor("ff"));
		this.attachChild(line);
		line.setZIndex(11);
		line.setScaleCenter(MainActivity.cameraWidth * 6/8f, 0);
		line.setScale(0.0f);

		// sortChildren applies the line's z-index of 11, so it draws above the background, which
		// keeps the default z-index.
		this.sortChildren();
	}

}
