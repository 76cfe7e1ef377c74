// Stand-in for the Google Mobile Ads SDK: a load completes later on the main looper.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class InterstitialAd
{
	private AdListener mAdListener;
	private boolean mLoaded;

	public InterstitialAd(Context pContext)
	{
	}

	public void setAdUnitId(String pAdUnitId)
	{
	}

	public void setAdListener(AdListener pAdListener)
	{
		mAdListener = pAdListener;
	}

	public void loadAd(AdRequest pAdRequest)
	{
		new Handler(Looper.getMainLooper()).post(() ->
		{
			mLoaded = true;
			mAdListener.onAdLoaded();
		});
	}

	public boolean isLoaded()
	{
		return mLoaded;
	}

	public void show()
	{
		mLoaded = false;
		Log.i("Ads", "Interstitial shown");
	}
}
