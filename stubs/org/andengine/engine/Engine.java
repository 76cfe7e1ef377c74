// Stand-in for AndEngine
package org.andengine.engine;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Engine implements Runnable, View.OnTouchListener
{
	private final EngineOptions mEngineOptions;
	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private Scene mScene;
	private long mLastFrameMillis;

	public Engine(EngineOptions pEngineOptions)
	{
		mEngineOptions = pEngineOptions;
	}

	public void start()
	{
		stop();
		mLastFrameMillis = SystemClock.uptimeMillis();
		mHandler.postDelayed(this, 16);
	}

	public void stop()
	{
		mHandler.removeCallbacks(this);
	}

	@Override
	public void run()
	{
		// Frames run on the main looper every 16 ms, not on AndEngine's own update thread.
		long now = SystemClock.uptimeMillis();
		if (mScene != null) mScene.onUpdate((now - mLastFrameMillis) / 1000f);
		mLastFrameMillis = now;
		mHandler.postDelayed(this, 16);
	}

	@Override
	public boolean onTouch(View pView, MotionEvent pEvent)
	{
		float x = pEvent.getX() * mEngineOptions.mCamera.mWidth / pView.getWidth();
		float y = pEvent.getY() * mEngineOptions.mCamera.mHeight / pView.getHeight();
		return mScene != null && mScene.onSceneTouchEvent(new TouchEvent(pEvent.getActionMasked(), x, y));
	}

	public Scene getScene()
	{
		return mScene;
	}

	public void setScene(Scene pScene)
	{
		mScene = pScene;
	}

	public VertexBufferObjectManager getVertexBufferObjectManager()
	{
		// Null here; AndEngine returns its real manager.
		return null;
	}

	public Object getTextureManager()
	{
		return null;
	}

	public Object getMusicManager()
	{
		return null;
	}

	public Object getSoundManager()
	{
		return null;
	}
}
