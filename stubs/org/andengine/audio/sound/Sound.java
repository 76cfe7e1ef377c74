// Stand-in for AndEngine
package org.andengine.audio.sound;

import android.util.Log;

public class Sound
{
	/**
	 * Logs instead of playing, unlike AndEngine's Sound.
	 */
	public void play()
	{
		Log.i("AndEngine", "Sound plays");
	}
}
