// Stand-in for AndEngine
package org.andengine.engine.options;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;

public class EngineOptions
{
	public final boolean mFullscreen;
	public final ScreenOrientation mScreenOrientation;
	public final Camera mCamera;
	public WakeLockOptions mWakeLockOptions;

	public EngineOptions(boolean pFullscreen, ScreenOrientation pScreenOrientation, FillResolutionPolicy pResolutionPolicy, Camera pCamera)
	{
		mFullscreen = pFullscreen;
		mScreenOrientation = pScreenOrientation;
		mCamera = pCamera;
	}

	public void setWakeLockOptions(WakeLockOptions pWakeLockOptions)
	{
		mWakeLockOptions = pWakeLockOptions;
	}

	/**
	 * Returns itself; AndEngine returns a separate AudioOptions object.
	 */
	public EngineOptions getAudioOptions()
	{
		return this;
	}

	public EngineOptions getTouchOptions()
	{
		return this;
	}

	/**
	 * Ignores the flag; AndEngine records it.
	 */
	public void setNeedsMusic(boolean pNeedsMusic)
	{
	}

	public void setNeedsSound(boolean pNeedsSound)
	{
	}

	public void setNeedsMultiTouch(boolean pNeedsMultiTouch)
	{
	}
}
