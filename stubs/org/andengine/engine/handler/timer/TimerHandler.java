// Stand-in for AndEngine
package org.andengine.engine.handler.timer;

/**
 * Unlike AndEngine's TimerHandler, implements no update-handler interface and has no reset.
 */
public class TimerHandler
{
	private final float mTimerSeconds;
	private final boolean mAutoReset;
	private final ITimerCallback mTimerCallback;
	private float mSecondsElapsed;

	public TimerHandler(float pTimerSeconds, boolean pAutoReset, ITimerCallback pTimerCallback)
	{
		mTimerSeconds = pTimerSeconds;
		mAutoReset = pAutoReset;
		mTimerCallback = pTimerCallback;
	}

	public void onUpdate(float pSecondsElapsed)
	{
		for (mSecondsElapsed += pSecondsElapsed; mSecondsElapsed >= mTimerSeconds; mSecondsElapsed = mAutoReset ? mSecondsElapsed - mTimerSeconds : Float.NEGATIVE_INFINITY)
		{
			mTimerCallback.onTimePassed(this);
		}
	}
}
