/*
 * A sprite drawn with the star region, which StarsResourceManager.loadStarsTextures must have set
 * before construction.
 */
package tr.com.aldato.alper.funnyFireworks.stars;

import org.andengine.engine.Engine;
import org.andengine.entity.sprite.Sprite;

public class Stars extends Sprite
{
	public Stars(float pX, float pY, Engine pEngine)
	{
		super(pX, pY, StarsResourceManager.getInstance().mStarsRegion, pEngine.getVertexBufferObjectManager());
	}
}
