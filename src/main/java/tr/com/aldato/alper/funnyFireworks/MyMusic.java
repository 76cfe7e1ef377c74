/*
 * Controls the shared music track: play and pause also record the user's choice in
 * GameManager.buttonState, while the life-cycle pair pauses and conditionally resumes without
 * changing it.
 */
package tr.com.aldato.alper.funnyFireworks;

public class MyMusic
{
	public static void play()
	{
		ResourceManager.getInstance().mMusic.play();
		GameManager.buttonState = 1;
	}

	public static void pause()
	{
		ResourceManager.getInstance().mMusic.pause();
		GameManager.buttonState = 0;
	}

	public static void screenDownOrLockState()
	{
		ResourceManager.getInstance().mMusic.pause();
	}

	public static void resumeState()
	{
		if (GameManager.buttonState == 1)
		{
			ResourceManager.getInstance().mMusic.resume();
		}
	}
}
