/*
 * Runs an AndEngine game inside an Android layout: a fixed portrait 480x800 scene with a
 * starfield, timer-spawned fireworks, a mute button and an ads-free sprite. The engine calls
 * onCreateEngineOptions, onCreateResources, onCreateScene and onPopulateScene in that order, and
 * population reads the regions loaded by the resource managers. GameManager's static fields cap
 * the firework count and record the music choice, which MyMusic uses to pause and resume with the
 * life cycle. onCreate adds a banner ad, and onStart and onStop report to analytics.
 */
package tr.com.aldato.alper.funnyFireworks;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import com.google.analytics.tracking.android.EasyTracker;

import java.util.Random;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.WakeLockOptions;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.andengine.entity.Entity;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.ui.IGameInterface;
import org.andengine.ui.activity.LayoutGameActivity;

import tr.com.aldato.alper.funnyFireworks.fireworks.Fireworks;
import tr.com.aldato.alper.funnyFireworks.fireworks.FireworksResourceManager;
import tr.com.aldato.alper.funnyFireworks.stars.Stars;
import tr.com.aldato.alper.funnyFireworks.stars.StarsResourceManager;

public class MainActivity extends LayoutGameActivity
{
	/**
	 * The timer compares GameManager.fireworkCount against this value to decide whether to spawn
	 * another firework.
	 */
	private final int MAX_FIREWORKS_COUNT = 10;
	/**
	 * The camera covers this logical size and FillResolutionPolicy stretches it to the screen, so
	 * every position below is in 480x800 units.
	 */
	private static final int WIDTH = 480;
	private static final int HEIGHT = 800;
	private Camera mCamera;
	private Scene mScene;
	/**
	 * Holds the time in ms of the last first press. It starts at 0, so the very first press always
	 * lands outside the 3 s window.
	 */
	private long lastPress;
	private long lastAdsFreePress;
	private Sprite mAdsFreeSprite;

	/**
	 * backEntity is attached to the scene before frontEntity, so its children (stars and
	 * fireworks) draw behind anything in frontEntity.
	 */
	Entity backEntity = new Entity();
	Entity frontEntity = new Entity();

	@Override
	public EngineOptions onCreateEngineOptions()
	{
        /*Set camera*/
		mCamera = new Camera(0, 0, WIDTH, HEIGHT);
		/*Set engine options*/
		final EngineOptions engineOptions = new EngineOptions(true,
															  ScreenOrientation.PORTRAIT_FIXED,
															  new FillResolutionPolicy(),
															  mCamera);
		engineOptions.setWakeLockOptions(WakeLockOptions.SCREEN_ON);
		engineOptions.getAudioOptions().setNeedsMusic(true);
		engineOptions.getAudioOptions().setNeedsSound(true);
        // Multi-touch lets several touch areas, such as separate fireworks, receive touches at the
        // same time.
        engineOptions.getTouchOptions().setNeedsMultiTouch(true);
		return engineOptions;
	}

	@Override
	public void onCreateResources(final IGameInterface.OnCreateResourcesCallback pOnCreateResourcesCallback)
			throws Exception
	{
		// Every texture, sound and music asset is loaded before the callback at the end, because
		// onPopulateScene reads these regions from the managers.
		FireworksResourceManager.getInstance().loadFireworksTextures(mEngine, this);
		FireworksResourceManager.getInstance().loadParticleTextures(mEngine, this);
		FireworksResourceManager.getInstance().loadExplosionTextures(mEngine, this);
		FireworksResourceManager.getInstance().loadFireworksSounds(mEngine, this);
		StarsResourceManager.getInstance().loadStarsTextures(mEngine, this);

        ResourceManager.getInstance().loadGameMusic(mEngine, this);
        ResourceManager.getInstance().loadGameButtonTextures(mEngine, this);
        ResourceManager.getInstance().loadBackTextures(mEngine, this);

        // The track loops and starts as soon as it is loaded. MyMusic.play also sets buttonState
        // to 1, which matches the button's initial PLAYING tile.
        ResourceManager.getInstance().mMusic.setLooping(true);
		if (ResourceManager.getInstance().mMusic != null) MyMusic.play();

		pOnCreateResourcesCallback.onCreateResourcesFinished();
	}

	@Override
	public void onCreateScene(final IGameInterface.OnCreateSceneCallback pOnCreateSceneCallback)
			throws Exception
	{
		mScene = new Scene();
		// The scene stays empty here; onPopulateScene fills it next.
		pOnCreateSceneCallback.onCreateSceneFinished(mScene);
	}

	@Override
	public void onPopulateScene(Scene pScene, final IGameInterface.OnPopulateSceneCallback pOnPopulateSceneCallback)
			throws Exception
	{
		mScene.attachChild(backEntity);
		mScene.attachChild(frontEntity);

		// Sits at the top-left corner. Only ACTION_DOWN is consumed (it returns true), and every
		// other action returns false.
		mAdsFreeSprite = new Sprite(0, 0, ResourceManager.getInstance().mAdsFreeRegion, mEngine.getVertexBufferObjectManager())
		{
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY)
			{
				boolean result = false;
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN)
				{
					// Pulse effect: the sprite scales up to 1.3x over 0.2 s and back over 0.2 s,
					// 0.4 s in total.
					mAdsFreeSprite.registerEntityModifier(new SequenceEntityModifier(new ScaleModifier(0.2f, 1, 1.3f), new ScaleModifier(0.2f, 1.3f, 1)));

					long currentTime = System.currentTimeMillis();
					// Two taps within 3 s open the store page, and the first tap only shows a
					// hint.
					if (currentTime - lastAdsFreePress > 3000)
					{
						// A Toast must be shown from the UI thread, and this touch callback runs
						// on the engine's thread.
						runOnUiThread(new Runnable()
						{
							@Override
							public void run()
							{
								Toast.makeText(MainActivity.this, "Press again for adsfree version", Toast.LENGTH_LONG).show();
							}
						});
						// Example: a tap at 10000 ms stores 10000, and a tap at 12000 ms gives a
						// difference of 2000 ≤ 3000, so goToMarket runs. The second tap leaves the
						// stored time as it is.
						lastAdsFreePress = currentTime;
					}
					else
					{
						goToMarket();
					}
					result = true;
				}
				return result;
			}
		};

		// nextFloat returns values in [0,1), so each of the 100 stars lands at x in [0,480) and y
		// in [0,800).
		Stars[] stars = new Stars[100];
		Random rand = new Random();
		for (int i=0; i<stars.length; i++)
		{
			stars[i] = new Stars(rand.nextFloat() * WIDTH, rand.nextFloat() * HEIGHT, mEngine);
			backEntity.attachChild(stars[i]);
		}

		// Repeats every 0.31 s and adds at most one firework per tick. Starting from 0, the tenth
		// firework appears after about 3.1 s, and no more spawn until the count drops below 10.
		mScene.registerUpdateHandler(new TimerHandler(.31f, true, new ITimerCallback()
		{
			public void onTimePassed(final TimerHandler pTimerHandler)
			{
				// i keeps the value read before the clamp. A negative count is reset to 0, but the
				// `i >= 0` test then skips spawning on that tick.
				int i = GameManager.fireworkCount;

				if (GameManager.fireworkCount<0) GameManager.fireworkCount = 0;

				if ( i < MAX_FIREWORKS_COUNT && i >= 0)
				{
					// x falls in [0,460), which keeps 20 px off the right edge, and each firework
					// starts 50 px above the bottom.
					Fireworks fireworks = new Fireworks(new Random().nextFloat()*(WIDTH-20), HEIGHT - 50 , mEngine.getVertexBufferObjectManager(), mEngine);
					backEntity.attachChild(fireworks);
					// Touch areas are registered on the scene, so a firework inside backEntity
					// still receives touches.
					mScene.registerTouchArea(fireworks);
					GameManager.fireworkCount++;
				}
			}
		}));

		// Top-right corner: x = 480 − 50 = 430, y = 0.
		MuteButton muteButton = new MuteButton(WIDTH - 50, 0, ResourceManager.getInstance().mButtonTextureRegion, getVertexBufferObjectManager());
		mScene.attachChild(muteButton);
		mScene.registerTouchArea(muteButton);

		// Attached last, so it draws above the stars and fireworks.
		mScene.attachChild(mAdsFreeSprite);
		mScene.registerTouchArea(mAdsFreeSprite);

		pOnPopulateSceneCallback.onPopulateSceneFinished();
	}

	/**
	 * Does nothing without a network. Otherwise it tries the market: URI first and, if no app
	 * handles it, opens the web store page in a browser.
	 */
	private void goToMarket()
	{
		if (isNetworkAvailable(this))
		{
			Uri uri = Uri.parse("market://details?id=tr.com.aldato.alper.funnyfireworksremoveads");
			Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
			// NO_HISTORY keeps the store page out of the back stack, and NEW_DOCUMENT with
			// MULTIPLE_TASK opens it in a separate task.
			goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
			try
			{
				startActivity(goToMarket);
			}
			catch (ActivityNotFoundException e)
			{
				startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=tr.com.aldato.alper.funnyfireworksremoveads")));
			}
		}
	}

	private boolean isNetworkAvailable(Context context)
	{
		ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
		return activeNetworkInfo != null;
	}

	/* Override life cycle methods to resume or pause music */
	@Override
	protected void onPause()
	{
		// Pauses the music on any pause but leaves buttonState unchanged, so onResumeGame can
		// restore the user's choice.
		MyMusic.screenDownOrLockState();
		super.onPause();
	}

	@Override
	public synchronized void onResumeGame()
	{
		// Resumes only when buttonState is 1, so music muted with the button stays muted after a
		// pause and resume.
		MyMusic.resumeState();
		super.onResumeGame();
	}

	@Override
	protected int getLayoutID()
	{
		return R.layout.activity_main;
	}

	@Override
	protected int getRenderSurfaceViewID()
	{
		return R.id.SurfaceViewId;
	}

	@Override
	public void onBackPressed()
	{
		long currentTime = System.currentTimeMillis();
		// Same 3 s double-press rule as the ads-free sprite. GameManager.clean runs before exiting
		// because its static fields outlive this activity.
		if (currentTime - lastPress > 3000)
		{
			Toast.makeText(getBaseContext(), "Press back again to exit", Toast.LENGTH_LONG).show();
			lastPress = currentTime;
		}
		else
		{
			GameManager.clean();
			super.onBackPressed();
		}
	}

	@Override
	protected void onCreate(Bundle pSavedInstanceState)
	{
		super.onCreate(pSavedInstanceState);
        // Runs after super.onCreate has set the content view from getLayoutID, so AdManager can
        // find rootViewGroup in the layout.
        AdManager.showAds(AdManager.BANNER, this);
	}

    @Override
    public void onStart()
    {
        super.onStart();
        // activityStart and activityStop are paired in onStart and onStop so analytics covers the
        // visible period.
        EasyTracker.getInstance(this).activityStart(this);
    }

    @Override
    public void onStop()
    {
        super.onStop();
        EasyTracker.getInstance(this).activityStop(this);
    }
}
