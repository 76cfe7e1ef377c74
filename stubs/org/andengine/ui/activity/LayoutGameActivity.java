// Stand-in for AndEngine
package org.andengine.ui.activity;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.WindowManager;

import org.andengine.engine.Engine;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.WakeLockOptions;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.ui.IGameInterface;

/**
 * Creates the engine in onCreate and starts or stops it on resume and pause.
 */
public abstract class LayoutGameActivity extends Activity implements IGameInterface
{
	protected Engine mEngine;

	protected abstract int getLayoutID();

	protected abstract int getRenderSurfaceViewID();

	@Override
	protected void onCreate(Bundle pSavedInstanceState)
	{
		super.onCreate(pSavedInstanceState);
		EngineOptions engineOptions = onCreateEngineOptions();
		mEngine = new Engine(engineOptions);
		if (engineOptions.mScreenOrientation == ScreenOrientation.PORTRAIT_FIXED) setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		if (engineOptions.mFullscreen) getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		if (engineOptions.mWakeLockOptions == WakeLockOptions.SCREEN_ON) getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		setContentView(getLayoutID());
		findViewById(getRenderSurfaceViewID()).setOnTouchListener(mEngine);
		try
		{
			// AndEngine builds resources and the scene once the render surface exists; this stub
			// runs them at once in onCreate.
			onCreateResources(() -> {});
			onCreateScene(mEngine::setScene);
			onPopulateScene(mEngine.getScene(), () -> {});
		}
		catch (Exception e)
		{
			throw new IllegalStateException(e);
		}
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		mEngine.start();
		onResumeGame();
	}

	public synchronized void onResumeGame()
	{
	}

	@Override
	protected void onPause()
	{
		super.onPause();
		mEngine.stop();
	}

	public VertexBufferObjectManager getVertexBufferObjectManager()
	{
		return mEngine.getVertexBufferObjectManager();
	}
}
