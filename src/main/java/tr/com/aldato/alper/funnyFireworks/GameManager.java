/*
 * Static state shared across classes: the live firework count and the music choice, where
 * buttonState 1 means on and 0 means paused.
 */
package tr.com.aldato.alper.funnyFireworks;

public class GameManager
{
	public static int fireworkCount = 0;
	public static int buttonState = 1;

    public static void clean()
    {
        fireworkCount = 0;
        buttonState = 1;
    }
}
