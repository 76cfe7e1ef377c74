// Stand-in for the Google Mobile Ads SDK: an empty view of the banner's size.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;
import android.view.View;

public class AdView extends View
{
	private AdSize mAdSize;

	public AdView(Context pContext)
	{
		super(pContext);
	}

	public void setAdSize(AdSize pAdSize)
	{
		mAdSize = pAdSize;
	}

	public void setAdUnitId(String pAdUnitId)
	{
	}

	/**
	 * Only logs; the SDK's AdView requests and shows a banner.
	 */
	public void loadAd(AdRequest pAdRequest)
	{
		Log.i("Ads", "Banner requested");
	}

	@Override
	protected void onMeasure(int pWidthMeasureSpec, int pHeightMeasureSpec)
	{
		float density = getResources().getDisplayMetrics().density;
		setMeasuredDimension(resolveSize((int) (mAdSize.mWidth * density), pWidthMeasureSpec), resolveSize((int) (mAdSize.mHeight * density), pHeightMeasureSpec));
	}
}
