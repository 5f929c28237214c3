/*
 * Runs an AndEngine game activity that also manages ads, analytics and saved progress. AndEngine
 * calls onCreateEngineOptions, onCreateResources, onCreateScene and onPopulateScene in that order.
 * They build a portrait camera clamped to a tall world, show a loading screen made from one logo
 * texture, then read the stored consent mode and start background work. loadTextures then fills
 * the texture regions, fonts, sounds and static sprite pools that initGameScene and the static
 * obtain and recycle helpers depend on. Banner and interstitial requests are built from
 * consentMode, and advanceScene either shows the game scene or hands off to an ad thread at
 * intervals.
 */
package com.privanex.yellowduck;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Random;

import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.engine.camera.SmoothCamera;
import org.andengine.engine.camera.hud.HUD;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.font.IFont;
import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.atlas.bitmap.BuildableBitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;
import org.andengine.opengl.texture.atlas.buildable.builder.BlackPawnTextureAtlasBuilder;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder;
import org.andengine.opengl.texture.bitmap.BitmapTexture;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.texture.region.TextureRegionFactory;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.ui.IGameInterface;
import org.andengine.ui.activity.BaseGameActivity;
import org.andengine.util.debug.Debug;
import org.andengine.util.modifier.ease.EaseCubicIn;
import org.andengine.util.modifier.ease.IEaseFunction;

public class MainActivity extends BaseGameActivity {
	/**
	 * Vertical extent of the world above the screen: onCreateEngineOptions bounds the camera from
	 * y = -worldDepth to cameraHeight, so with these values the camera can travel between y =
	 * -800000 and y = 800.
	 */
	static int worldDepth = 800000;
	/**
	 * Camera size in scene units, also used for the camera bounds and for the starting centre
	 * (240, 400) set in onCreateScene.
	 */
	static int cameraWidth = 480;
	static int cameraHeight = 800;
	
	/**
	 * These pools are static, so every instance of the activity shares them. loadTextures creates
	 * them, and the static obtain and recycle helpers at the end of the class go through them, so
	 * those helpers fail until loadTextures has finished.
	 */
	static CloudPool cloudPool;
	static RocketPool rocketPool; 
	static PopupTextPool popupTextPool;
	static CoinPool coinPool;
	static PenguinPool penguinPool;
	
	 IFont titleFont;
	 SharedPreferences preferences;
	 Sound springSound;
	 Sound waterSound;
	 Sound catapultSound;
	 Sound kickSound;
	
	 VertexBufferObjectManager vertexBufferManager;

	 GameScene menuScene;
	
	 private LoadingScreen loadingScreen;
	
	 HUD hud;

	
	 private ITexture backgroundTexture;
	 private BuildableBitmapTextureAtlas backgroundTextureAtlas;
	private ITextureRegion animatedMatrasRegion;
	 ITiledTextureRegion animatedMatrasTiles;
	 public ITextureRegion loadingRegion;
	
	 ITextureRegion yesRegion, noRegion, waterRegion, yellowDuckRegion, cloudRegion, jumpingFrogRegion, birdsAttackRegion, tanksRegion, rightWallRegion, leftWallRegion, rocketRegion, bubbleRegion;

	AdView bannerAd;
	
	FrameLayout rootLayout;	

AdsController interstitialController;
FeedbackController feedbackController;

	BaseGameActivity activity;
	
	ITextureRegion adSignRegion;

	ITextureRegion infoRegion;
	FirebaseAnalytics analytics;
	FirebaseRemoteConfig remoteConfig;
	
	private AdRequest bannerRequest;
	
	
	ITextureRegion penguinRegion;
	
	
	private ITextureRegion achievementRegion;
	private ITextureRegion leadersRegion;
	ITextureRegion flyingPenguinRegion;
	ITextureRegion shareRegion;
	ITextureRegion coinRegion;
	
	private InterstitialAd interstitialAd;
	private AdRequest interstitialRequest;
	

	ITextureRegion fbLogoRegion, instaRegion, rateRegion;
	SmoothCamera camera;
	ITexture leftWallTexture, rightWallTexture, bubbleTexture;
	public ITextureRegion backgroundRegion;
	DuckSprite duck;
	protected ArrayList cloudSprites = new ArrayList(), rocketSprites = new ArrayList(), coinSprites = new ArrayList();
	Sprite duckImage;
FadingText currentLabel;
FadingText bestLabel;
FadingText topLabel;
	IFont smallFont;

	float duckWidth = 60f;
	float duckHeight = 60f;
	float padSize = 60f;
	float waterHeight = 50f;

	/**
	 * Source of the coin flip in playDuckSound.
	 */
	Random random = new Random();
	private ArrayList entityList = new ArrayList();
	boolean showBannerForChildren = true;
	float currentScore = 0;
	float topScore = 0;
		/**
		 * Persisted under "highScore" by savePreferences and restored by loadPreferences, with 0
		 * when nothing is stored.
		 */
		float highScore=0;	
	
	/**
	 * Set by onPause and cleared by onResume; showPendingAds shows nothing while it is true.
	 */
	private boolean paused = false;

	private String interstitialAdUnitId = "YOUR_INTERSTITIAL_AD_UNIT_ID";
	
	/**
	 * Starts at 5, so the first advanceScene raises it to 6 and only shows the scene, while the
	 * second raises it to 7, the first value that can trigger an ad.
	 */
	int adCounter=5;
	boolean interstitialShown = false;
		/**
		 * Stored under the key "alertShowen", which must stay spelled that way in both
		 * savePreferences and loadPreferences or saved values will no longer be found.
		 */
		int alertShown = 0;
	
	private String startSceneName = "startScene";
		private String gameSceneName = "gameScene";
	private String optionsSceneName = "optionsScene";
private String mainMenuSceneName = "mainMenuScene";
	private String levelSceneName = "levelScene";
	private String resultSceneName = "resultScene";
	private String loadingSceneName = "loadingScene";
	private String promoSceneName = "promoScene";

/**
 * Compared by onBackPressed against the scene-name fields; showConsentDialog and onActivityResult
 * also assign it.
 */
String currentScene = "loadingScene";
String packageName = "com.privanex.illusion";

	/**
	 * These progress values survive restarts through savePreferences and loadPreferences;
	 * rocketsCollected uses the key "rocketsCoolected" in both places.
	 */
	private boolean reached500 = false;
	private int penguinsLaunched = 0;
	private int rocketsCollected = 0;
	
	boolean resultShared = false;
	boolean spaceReached = false;
	private boolean maxSpeedReached = false;
	
	private String duckTextureName = "yellow_duck";
	float gravity = 5f;
	float catapultSpeed = 2000f;
	float bounceForceX = 820f;
	float bounceForceY = 1250f;
	private float launchSpeed = 600;
	private float maxDistance = 3000;
	float padInset = 15f;
	float rocketBoostX = 1.25f;
	float rocketBoostY = 1.3f;
	float coinBoostX = 1.6f;
	float coinBoostY = 1.1f;
	float coinSpreadX = 0.6f;
	float coinSpreadY = 0.2f;
	float wallWidth = 40f;
	float penguinWidth = 15f;
	float penguinHeight = 30f;
	float rocketHeight = 60f;
	/**
	 * Derived from rocketHeight, so it must stay declared after it, because field initialisers run
	 * in textual order: 0.613 × 60 = 36.78.
	 */
	float rocketWidth = 0.613f * rocketHeight;
	float coinHeight = 70f;
	/**
	 * Derived from rocketHeight rather than coinHeight: 60 × 0.7 = 42.
	 */
	float coinWidth = rocketHeight * 0.7f;
	
	boolean wowShown = false;
	boolean superShown = false;
	boolean excellentShown = false;
	boolean amazingShown = false;
	boolean perfectShown = false;
	boolean brilliantShown = false;
	boolean flawlessShown = false;
	boolean idealShown = false;
	IEaseFunction easeFunction = EaseCubicIn.getInstance();
	boolean playing = false;
	boolean newBestPending = false;
	
	private String bannerAdUnitId = "YOUR_BANNER_AD_UNIT_ID";
	private String loadingInGameSceneName = "loadingInGameScene";

	/**
	 * Time of the last ad in milliseconds, starting at 0, so the first interval check in
	 * advanceScene always sees far more than adIntervalMillis (40 s) elapsed.
	 */
	long lastAdTime = 0;
	long adIntervalMillis = 40000;
	
	boolean feedbackShown = false;

	private String homeAdsSceneName = "homeAdsScene";
	IEaseFunction easeA = EaseCubicIn.getInstance();
	
	/**
	 * Value 0 leaves both ad types unrequested when they are created. Values 1, 2 and 3 choose the
	 * extras in loadInterstitialRequest and loadBannerRequest, and any other value builds no
	 * request. Read in onPopulateScene and loadPreferences, and written in savePreferences.
	 */
	int consentMode = 0;
	boolean bannerLoaded = false;
	private String alertDialogSceneName = "alertDialogScene";
	private String gameId = "YOUR_GAME_ID";
	private boolean adsInitialized = false;
	private boolean adsRequested = false;
	private boolean adsFailed = false;
	String maxAdContentRating = "G";
	private boolean configLoaded = false;
	private boolean configFetched = false;
	boolean firstRun = true;
	boolean feedbackPending = false;
	private boolean promoShown = false;
	
	/**
	 * createBannerAd adds the main menu scene name here each time it runs.
	 */
	protected ArrayList sceneHistory = new ArrayList();
	
	private EngineOptions engineOptions;
	
	
	@Override
	public EngineOptions onCreateEngineOptions() {
		// Kept so that helper objects can reach the activity as a BaseGameActivity.
		activity = this;
		// The two 50000 values cap how fast the smooth camera may move on each axis, in units per
		// second, and 1.0 caps the zoom change rate.
		camera = new SmoothCamera(0, 0, cameraWidth, cameraHeight, 50000, 50000, 1.0f);
		final ScreenOrientation screenOrientation = ScreenOrientation.PORTRAIT_FIXED;
		float ratio = 0;
		DisplayMetrics dm = new DisplayMetrics();
		this.getWindowManager().getDefaultDisplay().getMetrics(dm);
		// Cast before dividing so the ratio is not truncated by integer division; a 1080 × 1920
		// display gives 0.5625.
		ratio = (float)dm.widthPixels / dm.heightPixels;
		
		RatioResolutionPolicy ratioResolutionPolicy = new RatioResolutionPolicy(ratio);

		// The first argument asks AndEngine for a fullscreen engine.
		engineOptions = new EngineOptions(true, screenOrientation, ratioResolutionPolicy, camera);
		
		engineOptions.getAudioOptions().setNeedsMusic(true);
		engineOptions.getAudioOptions().setNeedsSound(true);
		
		// With bounds on, chasing an entity cannot move the view beyond x 0 to 480 or y -800000 to
		// 800.
		camera.setBoundsEnabled(true);
		camera.setBounds(0, -worldDepth, cameraWidth, cameraHeight);

		return engineOptions;
	}

	@Override
	public void onCreateResources(IGameInterface.OnCreateResourcesCallback pOnCreateResourcesCallback) {

		try	{
			// Only the logo is loaded at this stage, for the loading screen; if it fails, the
			// error is logged, loadingRegion stays null and the callback below still runs.
			ITexture textureLoading = new BitmapTexture(this.getTextureManager(), new LogoStreamOpener(this));
			textureLoading.load();
			loadingRegion = TextureRegionFactory.extractFromTexture(textureLoading);
		}
		catch (final IOException e) {
			Debug.e(e);
		}
		
		pOnCreateResourcesCallback.onCreateResourcesFinished();
	}

	@Override
	public void onCreateScene(IGameInterface.OnCreateSceneCallback pOnCreateSceneCallback) {
	
		// Centring on (240, 400) shows the world rectangle from (0, 0) to (480, 800), where the
		// loading screen is drawn.
		camera.setCenterDirect(cameraWidth/2, cameraHeight/2);	
		loadingScreen = new LoadingScreen(this);
		pOnCreateSceneCallback.onCreateSceneFinished(loadingScreen);
		
	}

	@Override
	public void onPopulateScene(final Scene pScene, IGameInterface.OnPopulateSceneCallback pOnPopulateSceneCallback) {
	
		// consentMode is read here, before loadPreferences runs, so the stored consent is known
		// while the background thread below starts.
		this.preferences = this.getPreferences(MODE_PRIVATE);
		
		consentMode = this.preferences.getInt("consentMode", 0);
		
		final DelayedStartThread2 delayedStartAction = new DelayedStartThread2(this);
		delayedStartAction.start();
		
		// Fires once after one second of engine time and hands this activity to ActivityHolder.
		this.mEngine.registerUpdateHandler(new TimerHandler(1f, new ActivityHolder(this)));
		
		pOnPopulateSceneCallback.onPopulateSceneFinished();
	}

	public final void loadTextures() {
		try{
		// All textures are created before any is loaded. An IOException from any creation or load
		// jumps to the catch and skips every later step in the block, including region extraction
		// and pool creation.
		backgroundTexture = new BitmapTexture(this.getTextureManager(), new BackgroundStreamOpener(this));
		ITexture textureFbLogo = new BitmapTexture(this.getTextureManager(), new FbLogoStreamOpener(this));
	
		ITexture textureInsta = new BitmapTexture(this.getTextureManager(), new InstaStreamOpener(this));
		
		ITexture textureYes = new BitmapTexture(this.getTextureManager(), new YesStreamOpener(this));
	
		ITexture textureNo = new BitmapTexture(this.getTextureManager(), new NoStreamOpener(this));
	
		ITexture textureRate = new BitmapTexture(this.getTextureManager(), new RateStreamOpener(this));
		ITexture textureJumpingFrog = new BitmapTexture(this.getTextureManager(), new JumpingFrogTextureOpener(this));
		ITexture textureBirdsAttack = new BitmapTexture(this.getTextureManager(), new BirdsAttackStreamOpener(this));
		ITexture textureTanks = new BitmapTexture(this.getTextureManager(), new TanksImageOpener(this));
		leftWallTexture = new BitmapTexture(this.getTextureManager(), new LeftWallImageOpener(this));
		rightWallTexture = new BitmapTexture(this.getTextureManager(), new RightWallImageOpener(this));
		
		ITexture textureWater = new BitmapTexture(this.getTextureManager(), new WaterImageOpener(this));
		
		ITexture textureYellowDuck = new BitmapTexture(this.getTextureManager(), new YellowDuckImageOpener(this));
		
		ITexture textureCloud = new BitmapTexture(this.getTextureManager(), new Mochalka2ImageOpener(this));
		
		ITexture textureRocket = new BitmapTexture(this.getTextureManager(), new SoapImageOpener(this));
		
		bubbleTexture = new BitmapTexture(this.getTextureManager(), new BubbleImageOpener(this));

		ITexture texturePenguin= new BitmapTexture(this.getTextureManager(), new SplashImageOpener(this));
		ITexture textureAchievement = new BitmapTexture(this.getTextureManager(), new AchievementImageOpener(this));
		ITexture textureLeaders = new BitmapTexture(this.getTextureManager(), new LeadersImageOpener(this));
		
		ITexture textureFlyingPenguin = new BitmapTexture(this.getTextureManager(), new FlyingPenguinImageOpener(this));
		ITexture textureShare = new BitmapTexture(this.getTextureManager(), new ShareImageOpener(this));
		ITexture textureCoin = new BitmapTexture(this.getTextureManager(), new KrugImageOpener(this));
		ITexture textureAdSign = new BitmapTexture(this.getTextureManager(), new AdSignImageOpener(this));
		ITexture textureInfo = new BitmapTexture(this.getTextureManager(), new InfoImageOpener(this));
		

		backgroundTexture.load();
		textureYes.load();
		textureNo.load();
		textureRate.load();
		textureFbLogo.load();
		textureInsta.load();
		textureJumpingFrog.load();
		textureBirdsAttack.load();
		textureTanks.load();
		leftWallTexture.load();
		rightWallTexture.load();
	
	
		
		textureWater.load();
		textureYellowDuck.load();
		textureCloud.load();
		textureRocket.load();
		bubbleTexture.load();
		
		
		
		texturePenguin.load();
		textureAchievement.load();
		textureLeaders.load();
		textureFlyingPenguin.load();
		
		textureShare.load();
		textureCoin.load();
		textureAdSign.load();
		textureInfo.load();
		
		fbLogoRegion = TextureRegionFactory.extractFromTexture(textureFbLogo);
		instaRegion = TextureRegionFactory.extractFromTexture(textureInsta);
		
		yesRegion = TextureRegionFactory.extractFromTexture(textureYes);
		noRegion = TextureRegionFactory.extractFromTexture(textureNo);
		
		rateRegion = TextureRegionFactory.extractFromTexture(textureRate);
		jumpingFrogRegion = TextureRegionFactory.extractFromTexture(textureJumpingFrog);
		birdsAttackRegion = TextureRegionFactory.extractFromTexture(textureBirdsAttack);
		
		tanksRegion = TextureRegionFactory.extractFromTexture(textureTanks);
				
		backgroundRegion = TextureRegionFactory.extractFromTexture(backgroundTexture);
		leftWallRegion = TextureRegionFactory.extractFromTexture(leftWallTexture);
		rightWallRegion = TextureRegionFactory.extractFromTexture(rightWallTexture);
		
		waterRegion = TextureRegionFactory.extractFromTexture(textureWater);
		
		yellowDuckRegion = TextureRegionFactory.extractFromTexture(textureYellowDuck);
		
		cloudRegion = TextureRegionFactory.extractFromTexture(textureCloud);
		
		rocketRegion = TextureRegionFactory.extractFromTexture(textureRocket);
		
		bubbleRegion = TextureRegionFactory.extractFromTexture(bubbleTexture);
		
		penguinRegion = TextureRegionFactory.extractFromTexture(texturePenguin);
		achievementRegion = TextureRegionFactory.extractFromTexture(textureAchievement);
		leadersRegion = TextureRegionFactory.extractFromTexture(textureLeaders);
		flyingPenguinRegion = TextureRegionFactory.extractFromTexture(textureFlyingPenguin);
		
		shareRegion = TextureRegionFactory.extractFromTexture(textureShare);
		coinRegion = TextureRegionFactory.extractFromTexture(textureCoin);
		adSignRegion = TextureRegionFactory.extractFromTexture(textureAdSign);
		infoRegion = TextureRegionFactory.extractFromTexture(textureInfo);
		
		// The pools are built last because their constructors take the regions extracted just
		// above.
		penguinPool = new PenguinPool(this, penguinRegion);
		cloudPool = new CloudPool(this, cloudRegion);
		rocketPool = new RocketPool(this, rocketRegion);
		popupTextPool = new PopupTextPool(this);
		coinPool = new CoinPool(this, coinRegion);

		}
		catch (final IOException e) {
			Debug.e(e);
		}
		
							// A 512 × 512 atlas that holds only the two-frame mattress image,
							// filtered bilinearly with premultiplied alpha.
							this.backgroundTextureAtlas = new BuildableBitmapTextureAtlas(this.getTextureManager(),  512, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
							animatedMatrasRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(backgroundTextureAtlas, this.getAssets(), "gfx/animatedmatras.png");

							try {
								// The builder arguments are border spacing 0, spacing 1 between
								// sources and padding 0; build has to run before load so the atlas
								// has a layout.
								this.backgroundTextureAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0, 1, 0));
								this.backgroundTextureAtlas.load();
								// Splits the image into 1 column and 2 rows, so the two animation
								// frames are stacked vertically.
								animatedMatrasTiles = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(backgroundTextureAtlas, this.getAssets(), "gfx/animatedmatras.png", 1, 2);
							} catch (final ITextureAtlasBuilder.TextureAtlasBuilderException e) {
								Debug.e(e);
							}

		BitmapTextureAtlas textureAtlas;
		// Each font gets its own 1024 × 1024 atlas so that the 30 px and 100 px glyph sets do not
		// compete for space.
		textureAtlas = new BitmapTextureAtlas(this.getTextureManager(), 1024, 1024, TextureOptions.DEFAULT);
		
		// Antialiased white Impact at 30 px, loaded straight away so that text can use it.
		this.smallFont = FontFactory.createFromAsset(this.getFontManager(), textureAtlas, this.getAssets(), "gfx/IMPACT.TTF", 30f, true, Color.WHITE);
		this.smallFont.load();
		
		textureAtlas = new BitmapTextureAtlas(this.getTextureManager(), 1024, 1024, TextureOptions.DEFAULT);

		titleFont = FontFactory.createFromAsset(this.getFontManager(), textureAtlas, this.getAssets(), "gfx/IMPACT.TTF", 100f, true, Color.WHITE);
		
		titleFont.load();
		
		try {
			// Each sound is created in turn; a failure leaves it and every later sound null, which
			// is why playDuckSound checks for null.
			springSound = SoundFactory.createSoundFromAsset(this.getSoundManager(), this.getApplicationContext(), "mfx/spring.mp3");
			waterSound = SoundFactory.createSoundFromAsset(this.getSoundManager(), this.getApplicationContext(), "mfx/water.ogg");
			duckSound1 = SoundFactory.createSoundFromAsset(this.getSoundManager(), this.getApplicationContext(), "mfx/duck1.ogg");
			duckSound2 = SoundFactory.createSoundFromAsset(this.getSoundManager(), this.getApplicationContext(), "mfx/duck3.ogg");
			wallSound = SoundFactory.createSoundFromAsset(this.getSoundManager(), this.getApplicationContext(), "mfx/wall.ogg");
			catapultSound = SoundFactory.createSoundFromAsset(this.getSoundManager(), this.getApplicationContext(),"mfx/catapult.mp3");
			kickSound = SoundFactory.createSoundFromAsset(this.getSoundManager(), this.getApplicationContext(),"mfx/kick.mp3");
			
		} catch (final IOException e) {
			// IOException prints a stack trace, while any other exception is dropped silently.
			e.printStackTrace();
		}
		catch (final Exception e) {
		}
	}
	
	
	public final void initGameScene() {
	
		// duck must already be assigned, since it is registered for touches and becomes the
		// camera's chase target, so the bounded camera follows it.
		menuScene = new GameScene(this);
		menuScene.registerTouchArea(duck);
		camera.setChaseEntity(duck);
		menuScene.populateObstacles();
	    
		interstitialController = new AdsController(this);
		// A load is started only when the controller has no ad yet and is not already loading one,
		// so repeated calls do not stack requests.
		if(interstitialController!=null)
			if (!interstitialController.loaded)
				if(!interstitialController.isLoading())
					interstitialController.loadAd();
		
		feedbackController = new FeedbackController(this);
		// A feedback dialog asked for before the scene existed is shown once the controller
		// exists.
		if (feedbackPending)
			feedbackController.showDialog();
		
	}
	
	final void savePreferences()
	{
		// Writes every persisted value in one editor; each key here must match the one read in
		// loadPreferences.
		this.preferences = this.getPreferences(MODE_PRIVATE);
		final SharedPreferences.Editor editor = preferences.edit();
		editor.putFloat("highScore", highScore);
		editor.putInt("alertShowen", alertShown);
		editor.putBoolean("reached500", reached500);
		editor.putInt("penguinsLaunched", penguinsLaunched);
		editor.putInt("rocketsCoolected", rocketsCollected);
		editor.putBoolean("resultShared", resultShared);
		editor.putBoolean("spaceReached", spaceReached);
		editor.putBoolean("maxSpeedReached", maxSpeedReached);
		editor.putBoolean("feedbackShown", feedbackShown);
		
		
		editor.putInt("consentMode", consentMode);
		// commit writes synchronously, so the values are on disk before onDestroy returns.
		editor.commit();
	}
	
	final void loadPreferences()
	{
    	// Defaults apply when a key is missing, for example 0 for highScore on a first launch.
    	this.preferences = this.getPreferences(MODE_PRIVATE);
    	highScore = this.preferences.getFloat("highScore", 0f);
		alertShown = this.preferences.getInt("alertShowen", 0);	
		
		reached500 = this.preferences.getBoolean("reached500", false);
		penguinsLaunched = this.preferences.getInt("penguinsLaunched", 0);
		rocketsCollected = this.preferences.getInt("rocketsCoolected", 0);
		resultShared = this.preferences.getBoolean("resultShared", false);
		
		spaceReached = this.preferences.getBoolean("spaceReached", false);
		
		maxSpeedReached = this.preferences.getBoolean("maxSpeedReached", false);
		feedbackShown = this.preferences.getBoolean("feedbackShown", false);
		
		consentMode = this.preferences.getInt("consentMode", 0);
	}
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Progress is saved after the engine's own teardown, from fields that still hold the last
		// values.
		savePreferences();
	}

	@Override
	public void onPause() {
		// Set before super.onPause so that showPendingAds stops showing ads from this point.
		paused = true;
	
		super.onPause();	
		
	
	}

	@Override
	public void onResume() {
		
		
		
		paused = false;
	
		
		super.onResume();
	
	}

	
	/**
	 * Shows any loaded ad from both sources while the activity is in the foreground; both can show
	 * in one call. Any exception is swallowed, so a failed show just leaves the screen unchanged.
	 */
	public final void showPendingAds() {
		try	
		{
			if (!paused)	{
				
				if(interstitialAd!=null)
					if(interstitialAd.isLoaded()) {
						interstitialAd.show();
						// This flag is cleared, not set, right after the interstitial is shown.
						interstitialShown = false;
					}
				
				if(interstitialController!=null)
					if(interstitialController.loaded)
						interstitialController.show();
							
			}
		}
		catch(Exception ex){}
		
	}
	
	/**
	 * With consentMode 0, the ad gets its unit and listener but no request;
	 * loadInterstitialRequest must be called later to load it.
	 */
	public final void createInterstitialAd() {
		this.interstitialAd = new InterstitialAd(this);		
		
			this.interstitialAd.setAdUnitId(interstitialAdUnitId);
			
			if (consentMode > 0)
				this.loadInterstitialRequest();
		
		
		this.interstitialAd.setAdListener(new InterstitialAdListener(this));
	}
	
	/**
	 * Builds the request with a content rating of maxAdContentRating, then loads it. When
	 * consentMode is 0 or above 3, interstitialRequest keeps its previous value, so nothing loads
	 * until a request has once been built.
	 */
	public final void loadInterstitialRequest() {
		Bundle extras = new Bundle();
		extras.putString("max_ad_content_rating", maxAdContentRating);
		
		// modes 2 and 3 request non-personalized ads, mode 3 also tags the user as under age
		if(consentMode==1)
			this.interstitialRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
		else if(consentMode==2){
			extras.putString("npa", "1");
			extras.putInt("rdp", 1);
			this.interstitialRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
		}
		else if(consentMode==3){
			extras.putString("npa", "1");
			extras.putInt("rdp", 1);
			extras.putBoolean("tag_for_under_age_of_consent", true);
			this.interstitialRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
		}
		
		// Both checks are needed because this can run before createInterstitialAd or with an
		// unsupported consent mode.
		if(interstitialAd!=null && interstitialRequest!=null)
			interstitialAd.loadAd(interstitialRequest);
	}
	
	/**
	 * Chooses between an ad and the scene. From adCounter 5, the first call makes it 6 and calls
	 * showScene. The next call makes it 7 and, if at least 40000 ms have passed since lastAdTime,
	 * starts the ad thread with the current time and returns without showing the scene. adCounter
	 * is not reset here.
	 */
	final void advanceScene() {
		long now = System.currentTimeMillis();
		
		
		long elapsedTime = now - lastAdTime;

		
		// an interstitial is due once the counter passes 6 and enough time has gone by
		if (++adCounter > 6) 
			if(elapsedTime >= adIntervalMillis) {
				
				// The thread receives the same timestamp that was used for the interval check.
				AdTimerThread disableAdTimerActionB = new AdTimerThread(this, now);
				disableAdTimerActionB.start();
				return;
			}
		
		showScene();
		
	}

	/**
	 * Needs both the engine and menuScene; the game is started only when the scene is ignoring
	 * updates, so calling this on a running scene does not restart it.
	 */
	public final void showScene() {
		if(mEngine!=null){
			mEngine.setScene(menuScene);
			if (menuScene.isIgnoreUpdate())		
				menuScene.startGame();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	
		// The layout's FrameLayout becomes the root, and the render surface goes into it so that
		// the banner added in createBannerAd can sit on top of the game view.
		setContentView(R.layout.activity_main);	

		rootLayout = (FrameLayout) this.findViewById(R.id.rlp);
		
		rootLayout.addView(mRenderSurfaceView, BaseGameActivity.createSurfaceViewLayoutParams());
		
		MyApplication application = (MyApplication) getApplication();

		// Fetches the app tracker once at start-up; the returned tracker is not kept.
		application.getTracker(AnalyticsTracker.APP_TRACKER);
	}
	
	@Override
	protected void onStart() {
		super.onStart();
		 // Reports start and stop to Google Analytics after the base class has handled the
		 // lifecycle event.
		 GoogleAnalytics.getInstance(this).reportActivityStart(this);
	}
	
	@Override
	protected void onStop() {
		super.onStop();
		 GoogleAnalytics.getInstance(this).reportActivityStop(this);
	}
	
	public final boolean isNetworkAvailable() {
	    ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
	    NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
	    // Counts a network that is still connecting as available.
	    return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
	}
	
	public static void logMessage(String message) {
		// All log output from this class uses the tag "MYLOG" at debug level.
		Log.d("MYLOG", message);
	}
	@Override
	public void onBackPressed() {
			// Back in the game scene stops the game and moves to the main menu through
			// MenuTransitionThread. On the main menu it is consumed and does nothing, and only the
			// promo scene gets the default back behaviour. Any other scene ignores it, and any
			// exception is swallowed.
			try{
				if(currentScene.equals(gameSceneName))
				{
				
					// The scene name is switched before stopping the game, so a second back press
					// is handled as main-menu input.
					currentScene = this.mainMenuSceneName;
					menuScene.stopGame();
					
					MenuTransitionThread menuTransitionActionB;
					menuTransitionActionB = new MenuTransitionThread(this);
					menuTransitionActionB.start();
				}
				else if(currentScene.equals(this.mainMenuSceneName))
				{
					
				}
				else if(currentScene.equals(promoSceneName))
				{
					super.onBackPressed();
					
				}
			}
			catch(Exception ex){		
			}
	}

	/**
	 * Parses one base-16 colour channel into the range 0 to 1: "FF" gives 255 / 255 = 1.0 and "80"
	 * gives 128 / 255 ≈ 0.502. Text that is not hex throws NumberFormatException.
	 */
	public static float parseHexColor(String str)
	{
		int hex = Integer.parseInt(str, 16);
		return hex / 255f;
	}
	
	private Sound duckSound1;
	private Sound duckSound2;
	private Sound wallSound;
	
	
	/**
	 * Picks duckSound1 half the time; when the pick is 0 but duckSound1 is null, it falls through
	 * to duckSound2, and it plays nothing when both are null.
	 */
	public final void playDuckSound() {
		if(random.nextInt(2)==0 && duckSound1!=null)
			duckSound1.play();
		else
			if(duckSound2!=null)
				duckSound2.play();
		
	}

	/**
	 * Sends one event to Firebase Analytics and to the Google Analytics tracker. Each send has its
	 * own try block, so a failure in one does not stop the other.
	 */
	public final void trackEvent(String eventAction, String eventLabel) {
		try{
			Bundle bundle = new Bundle();
			bundle.putString("content_type", "");
			// Firebase names are normalised: "Level Up" becomes "level_up", for both the event
			// name and its value.
			bundle.putString("value", eventLabel.replace(" ", "_").toLowerCase());
			
			if(analytics!=null)
				analytics.logEvent(eventAction.replace(" ", "_").toLowerCase(), bundle);
			
		}
		catch(Exception ex)
		{}
		
		try {
		    MyApplication application = (MyApplication) getApplication();
		    Tracker tracker = application.getTracker(AnalyticsTracker.APP_TRACKER);
		    
	    	HitBuilders.EventBuilder eventActionBuilder = 
	                new HitBuilders.EventBuilder();
	      	  	  	    
	    	 // The Google Analytics hit keeps the raw action and label, with a fixed category.
	    	 eventActionBuilder.set("&ec", "Yellow duck");
	    	 eventActionBuilder.set("&ea", eventAction);
	    	 eventActionBuilder.set("&el", eventLabel);
	    	    
	    	 tracker.send(eventActionBuilder.build());
	                
		}
		catch (Exception ex) {
		    
		}
	}

	/**
	 * Posts ViewUpdateTask to the UI thread, so it can be called from the engine's update thread.
	 */
	public final void showInterstitialAd() {
		try	
		{
			runOnUiThread(new ViewUpdateTask(this));
		}
		catch(Exception ex){}
	}

	/**
	 * Posts ViewRefreshTask to the UI thread, so it can be called from any thread.
	 */
	public final void hideInterstitialAd() {
		try	
		{
			runOnUiThread(new ViewRefreshTask(this));
		}
		catch(Exception ex){}
	}
	
	/**
	 * Creates a standard banner anchored top centre in the root layout, starting invisible;
	 * nothing here makes it visible. With consentMode 0, no request is made, and any exception
	 * stops the setup at that point.
	 */
	public final void createBannerAd() {
		try	
		{
		// Runs on every call, so repeated calls add duplicate entries.
		sceneHistory.add(mainMenuSceneName);
		
		bannerAd = new AdView(this);
		bannerAd.setAdUnitId(bannerAdUnitId);
	
		bannerAd.setVisibility(View.INVISIBLE);
		
		bannerAd.setAdSize(AdSize.BANNER);
		
		// As with the interstitial, a consentMode of 0 defers loading until loadBannerRequest is
		// called.
		if (consentMode > 0)
			this.loadBannerRequest();
		
		
		
		bannerAd.setAdListener(new AdStateListener(this));
		
		FrameLayout.LayoutParams adViewLayout = new FrameLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
				Gravity.CENTER_HORIZONTAL | Gravity.TOP);
		rootLayout.addView(bannerAd, adViewLayout);
		}
		catch(Exception ex){}
	}
	
	/**
	 * Uses the same consent rules as loadInterstitialRequest: when consentMode is 0 or above 3, no
	 * new request is built and any previous bannerRequest is reused.
	 */
	public final void loadBannerRequest() {
		Bundle extras = new Bundle();
		extras.putString("max_ad_content_rating", maxAdContentRating);
		
		if(consentMode==1)
			this.bannerRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
		else if(consentMode==2){
			extras.putString("npa", "1");
			extras.putInt("rdp", 1);
			this.bannerRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
		}
		else if(consentMode==3){
			extras.putString("npa", "1");
			extras.putInt("rdp", 1);
			extras.putBoolean("tag_for_under_age_of_consent", true);
			this.bannerRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
		}
		
		if(bannerAd!=null && bannerRequest!=null)
			bannerAd.loadAd(bannerRequest);
	}
	
	@Override
	public synchronized void onResumeGame() {
		// Skips the base resume until the engine exists, and is synchronized so concurrent calls
		// run one at a time.
		if (this.mEngine != null)
			super.onResumeGame();
	}
	
	
	/**
	 * Builds a scrolling information dialog with a description, underlined Privacy Policy and EULA
	 * links, and a Withdraw Consent link only when consentMode is 1.
	 */
	public final void showConsentDialog() {
		WithdrawConsentDialog consentDialog;
		consentDialog = new WithdrawConsentDialog(this);
		
		AlertDialog.Builder builder = new AlertDialog.Builder(consentDialog.activity.activity);
		builder.setTitle(R.string.information);
		ScrollView infoView = new ScrollView(consentDialog.activity.getApplicationContext());
		LinearLayout layoutInfo = new LinearLayout(consentDialog.activity.getApplicationContext());
		layoutInfo.setOrientation(LinearLayout.VERTICAL);
		
		infoView.addView(layoutInfo);
	
		
		TextView view = new TextView(consentDialog.activity.activity);
		view.setText(R.string.description);
		layoutInfo.addView(view);
		
		
		TextView textWithdraw = new TextView(consentDialog.activity.activity);
		// The leading newline puts a blank line above the link; the EULA text has none.
		SpannableString spanText = new SpannableString("\nWithdraw Consent");
		spanText.setSpan(new UnderlineSpan(),0,spanText.length(),0);
		textWithdraw.setText(spanText);
		textWithdraw.setOnClickListener(new WithdrawConfirmListener(consentDialog));		
		
		
		if(consentDialog.activity.consentMode==1)
			layoutInfo.addView(textWithdraw);	
		
		TextView textPrivacy = new TextView(consentDialog.activity.activity);
		SpannableString spanText2 = new SpannableString("\nPrivacy Policy");
		spanText2.setSpan(new UnderlineSpan(),0,spanText2.length(),0);
		textPrivacy.setText(spanText2);
		textPrivacy.setOnClickListener(new PrivacyPolicyListener(consentDialog));		
		
		
		layoutInfo.addView(textPrivacy);
		
		
		TextView textEula = new TextView(consentDialog.activity.activity);
		SpannableString spanText3 = new SpannableString("EULA");
		spanText3.setSpan(new UnderlineSpan(),0,spanText3.length(),0);
		textEula.setText(spanText3);
		textEula.setOnClickListener(new EulaListener(consentDialog));		
		
		
		layoutInfo.addView(textEula);
		
		builder.setView(infoView);

		builder.setPositiveButton("OK", new DialogOkListener(consentDialog));
		
		// AlertDialog.Builder.setOnDismissListener needs API 17. On older versions there is no
		// dismiss listener, and the ad and scene changes below are skipped too.
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR1) {
		    builder.setOnDismissListener( new DialogDismissListener(consentDialog) );		    
		    consentDialog.activity.showInterstitialAd();
		    consentDialog.activity.currentScene = "alertDialogScene";
		    
		}

		// The dialog is stored on consentDialog so its listeners can reach it.
		consentDialog.dialog = builder.create();
		consentDialog.dialog.show();
		
	}
	
	/**
	 * Restarts the loading-line animation: the modifier is unregistered before reset and
	 * registered again, so it plays from the start on the line.
	 */
	public final void restartMenuAnimation() {
		
		DelayedStartThread delayedStartAction = new DelayedStartThread(this);
		delayedStartAction.start();
		
		if(mEngine!=null)
			if(loadingScreen!=null)
			{
		loadingScreen.line.unregisterEntityModifier(loadingScreen.scaleModifier);
        loadingScreen.scaleModifier.reset(5f, 1f, 0, 1f, 1f);
        loadingScreen.line.registerEntityModifier(loadingScreen.scaleModifier);
			}
	}
	
	/**
	 * Request code that onActivityResult matches to recognise the feedback activity's result.
	 */
	static final int feedbackRequest = 672491;
	
	@Override
	public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Other request codes are left to the base class only.
		if (requestCode == feedbackRequest) {
			hideInterstitialAd();
			
			currentScene = this.mainMenuSceneName;
		}
	}
	
	/**
	 * Always clears firstRun and returns false, whatever value is passed.
	 */
	static boolean setFirstRun(MainActivity activity, boolean value) {
		activity.firstRun = false;
		return false;
	}
	
	/**
	 * Each obtain helper casts the pool item to its sprite type and needs the pools that
	 * loadTextures creates.
	 */
	static PenguinSprite obtainPenguin(MainActivity activity) {
		return (PenguinSprite) penguinPool.obtainPoolItem();
	}
	
	static PopupText obtainPopupText(MainActivity activity) {
		return (PopupText) popupTextPool.obtainPoolItem();
	}
	
	static CloudSprite obtainCloud(MainActivity activity) {
		return (CloudSprite) cloudPool.obtainPoolItem();
	}
	
	static RocketSprite obtainRocket(MainActivity activity) {
		return (RocketSprite) rocketPool.obtainPoolItem();
	}
	
	static CoinSprite obtainCoin(MainActivity activity) {
		return (CoinSprite) coinPool.obtainPoolItem();
	}
	
	static void recyclePopupText(MainActivity activity, PopupText popupText) {
		// Hidden and frozen before recycling so that a pooled item neither draws nor updates until
		// it is obtained again.
		popupText.setVisible(false);
		popupText.setIgnoreUpdate(true);
		popupTextPool.recyclePoolItem(popupText);
	}
	
	static void recyclePenguin(MainActivity activity, PenguinSprite penguin) {
		penguin.setVisible(false);
		penguin.setIgnoreUpdate(true);
		penguinPool.recyclePoolItem(penguin);
	}
	
	/**
	 * Posts MenuRefreshTask to the UI thread for the given activity.
	 */
	static void postUiTask(MainActivity activity) {
		activity.runOnUiThread(new MenuRefreshTask(activity));
	}
	
	/**
	 * The remote config turns the banner for children off with false.
	 */
	final void setShowBannerForChildren(boolean checked) {
		showBannerForChildren = checked;
	}
	
	/**
	 * Returns false for any activity.
	 */
	static boolean isEnabled(MainActivity activity) {
		return false;
	}
	
}
