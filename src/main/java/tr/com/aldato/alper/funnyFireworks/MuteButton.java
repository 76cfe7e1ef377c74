/*
 * Two-tile sprite that toggles the music: tile 1 shows playing, tile 0 shows muted. Each
 * touch-down checks whether the track is playing and pauses or plays it through MyMusic, which
 * also records buttonState. Other touch actions go to the superclass.
 */
package tr.com.aldato.alper.funnyFireworks;

import org.andengine.entity.sprite.TiledSprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class MuteButton extends TiledSprite
{
	private static final int MUTE = 0;
	private static final int PLAYING = 1;

	public MuteButton(float pX, float pY, ITiledTextureRegion pTiledTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager)
	{
		super(pX, pY, pTiledTextureRegion, pVertexBufferObjectManager);
		this.setCurrentTileIndex(PLAYING);
	}

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY)
	{
		boolean result = true;
		if (pSceneTouchEvent.isActionDown())
		{
			// The branch reads the music player itself, not the tile, so the button follows the
			// actual playback state.
			if (ResourceManager.getInstance().mMusic.isPlaying())
			{
				this.setCurrentTileIndex(MUTE);
				MyMusic.pause();
			}
			else
			{
				this.setCurrentTileIndex(PLAYING);
				MyMusic.play();
			}
		}
		else {result = super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);}
		return result;
	}
}
