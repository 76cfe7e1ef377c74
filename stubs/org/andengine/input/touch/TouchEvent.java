// Stand-in for AndEngine
package org.andengine.input.touch;

/**
 * Unlike AndEngine's, carries no pointer ID or MotionEvent.
 */
public class TouchEvent
{
	public static final int ACTION_DOWN = 0;

	private final int mAction;
	private final float mX;
	private final float mY;

	public TouchEvent(int pAction, float pX, float pY)
	{
		mAction = pAction;
		mX = pX;
		mY = pY;
	}

	public int getAction()
	{
		return mAction;
	}

	public boolean isActionDown()
	{
		return mAction == ACTION_DOWN;
	}

	public float getX()
	{
		return mX;
	}

	public float getY()
	{
		return mY;
	}
}
