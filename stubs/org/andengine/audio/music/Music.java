// Stand-in for AndEngine
package org.andengine.audio.music;

import android.util.Log;

public class Music
{
	private boolean mPlaying;
	private boolean mLooping;

	/**
	 * Sets a flag and logs; AndEngine's Music plays audio.
	 */
	public void play()
	{
		mPlaying = true;
		Log.i("AndEngine", "Music plays" + (mLooping ? ", looping" : ""));
	}

	public void resume()
	{
		play();
	}

	public void pause()
	{
		mPlaying = false;
		Log.i("AndEngine", "Music paused");
	}

	public boolean isPlaying()
	{
		return mPlaying;
	}

	public void setLooping(boolean pLooping)
	{
		mLooping = pLooping;
	}
}
