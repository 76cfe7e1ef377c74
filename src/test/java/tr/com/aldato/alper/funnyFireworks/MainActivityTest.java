/*
 * Robolectric tests that drive a fresh MainActivity through its lifecycle, touches and the paused
 * main looper, then check the scene graph, GameManager's static fields, music, toasts, started
 * intents and exact log lines. Time moves only through idle, which runs whatever is queued on the
 * main looper, engine frames included, or through Thread.sleep; touches are written in a 480 by
 * 800 space and scaled to the view.
 */
package tr.com.aldato.alper.funnyFireworks;

import static android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN;
import static android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.time.Duration;

import org.andengine.audio.music.Music;
import org.andengine.entity.Entity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest
{
	private ActivityController<MainActivity> mController;
	private MainActivity mActivity;
	private Entity mBack;
	private Music mMusic;

	@Before
	public void setUp()
	{
		// GameManager's fields are static and so outlive an activity; clean runs before the build
		// so that each test starts from its state.
		GameManager.clean();
		mController = Robolectric.buildActivity(MainActivity.class).setup();
		mActivity = mController.get();
		mBack = mActivity.backEntity;
		mMusic = ResourceManager.getInstance().mMusic;
	}

	private void idle(long pMillis)
	{
		// Runs each engine frame queued in that span; at one frame per 16 ms, idle(320) gives
		// about twenty updates.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(pMillis));
	}

	private void tap(float pX, float pY)
	{
		View view = mActivity.findViewById(R.id.SurfaceViewId);
		// Maps a point in a 480 by 800 space to view pixels, so on a 960 by 1600 view tap(455, 20)
		// lands at (910, 40); action 0 is ACTION_DOWN.
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, 0, pX * view.getWidth() / 480, pY * view.getHeight() / 800, 0));
	}

	private Intent started()
	{
		// Robolectric removes the intent it returns, so each call reports only a start made since
		// the previous call, or null.
		return shadowOf(mActivity).getNextStartedActivity();
	}

	private long logged(String pMessage)
	{
		return ShadowLog.getLogs().stream().filter(item -> item.msg.equals(pMessage)).count();
	}

	private void noNetwork()
	{
		// A null active network makes AdManager.isNetworkAvailable return false, as the last test
		// asserts.
		shadowOf(mActivity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
	}

	@Test
	public void startSetsUpTheGameWithABannerAlongTheBottom()
	{
		assertEquals(FLAG_FULLSCREEN | FLAG_KEEP_SCREEN_ON, mActivity.getWindow().getAttributes().flags & (FLAG_FULLSCREEN | FLAG_KEEP_SCREEN_ON));
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, mActivity.getRequestedOrientation());
		assertTrue(mMusic.isPlaying() && logged("Music plays, looping") > 0);
		assertEquals(100, mBack.getChildCount());
		View banner = ((ViewGroup) mActivity.findViewById(R.id.rootViewGroup)).getChildAt(1);
		assertEquals(((View) banner.getParent()).getHeight(), banner.getBottom());
		assertEquals(0xFF3B0000, ((ColorDrawable) banner.getBackground()).getColor());
	}

	@Test
	public void fireworksGoUpToTenAndEndByThemselvesAfterANegativeCountIsReset()
	{
		GameManager.fireworkCount = -2;
		idle(320);
		assertEquals(0, GameManager.fireworkCount);
		assertEquals(100, mBack.getChildCount());
		idle(3450);
		assertEquals(10, GameManager.fireworkCount);
		assertEquals(110, mBack.getChildCount());
		// attachChild appends, so index 100, just after the starting children, is the oldest
		// firework.
		Entity first = mBack.getChildByIndex(100);
		idle(4000);
		assertNull(first.getParent());
		assertEquals(mBack.getChildCount() - 100, GameManager.fireworkCount);
	}

	@Test
	public void aTouchedFireworkBurstsAndEndsOnce()
	{
		idle(320);
		Entity fireworks = mBack.getChildByIndex(100);
		tap(fireworks.getX() + 4, fireworks.getY() + 12);
		// The second tap finds the firework already burst, so burst adds nothing and returns
		// false.
		tap(fireworks.getX() + 4, fireworks.getY() + 12);
		// 13 is the explosion plus twelve particles from a single burst.
		assertEquals(13, fireworks.getChildCount());
		idle(1550);
		assertNull(fireworks.getParent());
		assertEquals(mBack.getChildCount() - 100, GameManager.fireworkCount);
	}

	@Test
	public void muteButtonFollowsTheMusicAndPauseKeepsAMute()
	{
		MuteButton button = (MuteButton) mBack.getParent().getChildByIndex(2);
		tap(455, 20);
		assertFalse(mMusic.isPlaying());
		assertEquals(0, button.getCurrentTileIndex() + GameManager.buttonState);
		mController.pause().resume();
		assertFalse(mMusic.isPlaying());
		tap(455, 20);
		assertEquals(1, button.getCurrentTileIndex() * GameManager.buttonState);
		mController.pause();
		assertFalse(mMusic.isPlaying());
		mController.resume();
		assertTrue(mMusic.isPlaying());
		mController.pause().stop();
		// Log counts are whole numbers and never negative, so a product of 1 means each message
		// was logged exactly once.
		assertEquals(1, logged("activityStart") * logged("activityStop"));
	}

	@Test
	public void adsFreeButtonPulsesAndOnASecondTapOpensTheStoreOrItsWebPageWhileANetworkIsUp()
	{
		tap(20, 20);
		assertEquals("Press again for adsfree version", ShadowToast.getTextOfLatestToast());
		assertNull(started());
		idle(200);
		// Child 3 of the scene is the ads-free button; 200 ms into its pulse it is scaled to about
		// 1.3.
		assertEquals(1.3f, mBack.getParent().getChildByIndex(3).getScaleX(), 0.01f);
		tap(20, 20);
		assertEquals("market://details?id=tr.com.aldato.alper.funnyfireworksremoveads", started().getDataString());
		// From here Robolectric throws for an intent that no activity resolves, so the market link
		// fails and the web page, given a resolver below, opens instead.
		shadowOf(mActivity.getApplication()).checkActivities(true);
		Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=tr.com.aldato.alper.funnyfireworksremoveads"));
		shadowOf(mActivity.getPackageManager()).addResolveInfoForIntent(web, new ResolveInfo());
		tap(20, 20);
		assertEquals(web.getData(), started().getData());
		noNetwork();
		tap(20, 20);
		assertNull(started());
	}

	@Test
	public void backTwiceWithinThreeSecondsLeavesAndKeepsItsWindowFromTheAdsFreeButton() throws InterruptedException
	{
		mActivity.onBackPressed();
		assertEquals("Press back again to exit", ShadowToast.getTextOfLatestToast());
		// Sleeps past the three-second window, so this press counts as a first press again.
		Thread.sleep(3100);
		mActivity.onBackPressed();
		assertFalse(mActivity.isFinishing());
		tap(20, 20);
		assertNull(started());
		GameManager.buttonState = 0;
		mActivity.onBackPressed();
		assertTrue(mActivity.isFinishing());
		assertEquals(1, GameManager.buttonState);
	}

	@Test
	public void showAdsShowsWhatItsTypeAsks()
	{
		ViewGroup root = mActivity.findViewById(R.id.rootViewGroup);
		AdManager.showAds(AdManager.INTERSTITIAL, mActivity);
		AdManager.showAds(7, mActivity);
		// The interstitial loads in a task posted to the main looper, so idle lets it show before
		// the log is counted.
		idle(10);
		assertEquals(2, root.getChildCount());
		assertEquals(1, logged("Interstitial shown"));
		noNetwork();
		assertFalse(AdManager.isNetworkAvailable(mActivity));
		AdManager.showAds(AdManager.BANNER_AND_INTERSTITIAL, mActivity);
		idle(10);
		assertNull(root.getChildAt(2).getBackground());
		assertEquals(2, logged("Interstitial shown"));
	}
}
