// Stand-in for the Google Mobile Ads SDK
package com.google.android.gms.ads;

public class AdSize
{
	public static final AdSize BANNER = new AdSize(320, 50);

	final int mWidth;
	final int mHeight;

	public AdSize(int pWidth, int pHeight)
	{
		mWidth = pWidth;
		mHeight = pHeight;
	}
}
