/*
 * Creates and shows Google Mobile Ads banner and interstitial ads for an activity. showAds picks
 * the ad kind from a type code and calls the matching starter. The banner starter adds an AdView
 * to the bottom of the activity's root RelativeLayout and loads a request. The interstitial
 * starter loads an InterstitialAd and shows it as soon as it finishes loading. Both ad objects
 * live in static fields, so each start replaces the previous reference, and every request marks
 * the emulator as a test device.
 */
package tr.com.aldato.alper.funnyFireworks;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class AdManager
{
	public static final int BANNER_AND_INTERSTITIAL = 0;
	public static final int INTERSTITIAL = 1;
	public static final int BANNER = 2;

	private static AdView mAdView;
	private static final String BANNER_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";

	private static InterstitialAd mInterstitialAd;
	private static final String INTERSTITIAL_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/YYYYYYYYYY";

	/**
	 * Needs an activity whose layout has a RelativeLayout with id rootViewGroup, and must run on
	 * the UI thread because it adds a view to the hierarchy.
	 */
	private static void startBannerAds(final Activity pActivity)
	{
		final AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
		adRequestBuilder.addTestDevice(AdRequest.DEVICE_ID_EMULATOR);

		RelativeLayout rootLayout = pActivity.findViewById(R.id.rootViewGroup);
		RelativeLayout.LayoutParams rLParams = new RelativeLayout.LayoutParams
				(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		// Passing 1 (true) for ALIGN_PARENT_BOTTOM pins the full-width, content-high banner to the
		// bottom edge of the root layout.
		rLParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 1);

		mAdView = new AdView(pActivity);
		mAdView.setAdSize(AdSize.BANNER);
		mAdView.setAdUnitId(BANNER_ID);
		rootLayout.addView(mAdView, rLParams);

		AdRequest adRequest = adRequestBuilder.build();
		// Only the background colour depends on the network check; the request is loaded whether
		// or not a network is present.
		if (isNetworkAvailable(pActivity))
		{
			mAdView.setBackgroundColor(0xFF3B0000);
		}

		mAdView.loadAd(adRequest);
	}

	private static void startInterstitialAds(final Activity pActivity)
	{
		mInterstitialAd = new InterstitialAd(pActivity);
		mInterstitialAd.setAdUnitId(INTERSTITIAL_ID);

		final AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
		adRequestBuilder.addTestDevice(AdRequest.DEVICE_ID_EMULATOR);
		mInterstitialAd.loadAd(adRequestBuilder.build());

		// onAdLoaded shows the ad the moment loading finishes, so the interstitial appears on its
		// own without any later call.
		mInterstitialAd.setAdListener(new AdListener() {
			public void onAdLoaded()
			{
				if (mInterstitialAd.isLoaded()) mInterstitialAd.show();
			}

			public void onAdClosed()
			{
			}
		});
	}

	/**
	 * A null NetworkInfo means the system reports no active network, and any non-null value counts
	 * as available.
	 */
	public static boolean isNetworkAvailable(Context context)
	{
		ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
		return activeNetworkInfo != null;
	}

	/**
	 * The type codes are distinct, so at most one branch runs. BANNER_AND_INTERSTITIAL starts the
	 * interstitial first, and an unknown code does nothing.
	 */
	public static void showAds(int adType, final Activity pActivity)
	{
		if (adType == BANNER_AND_INTERSTITIAL)
		{
			startInterstitialAds(pActivity);
			startBannerAds(pActivity);
		}

		if (adType == INTERSTITIAL)
		{
			startInterstitialAds(pActivity);
		}
		if (adType == BANNER)
		{
			startBannerAds(pActivity);
		}
	}
}
