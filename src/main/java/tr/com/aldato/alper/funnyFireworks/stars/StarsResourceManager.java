/*
 * Keeps the star texture region in one lazily created instance; Stars reads it when built, so
 * loadStarsTextures must run first, and until then the field is null.
 */
package tr.com.aldato.alper.funnyFireworks.stars;

import android.content.Context;

import org.andengine.engine.Engine;
import org.andengine.opengl.texture.region.ITextureRegion;

import tr.com.aldato.alper.funnyFireworks.ResourceManager;

public class StarsResourceManager
{
	private StarsResourceManager(){}

	public static StarsResourceManager INSTANCE = null;
	public static StarsResourceManager getInstance()
	{
		if (INSTANCE == null)
		{
			INSTANCE = new StarsResourceManager();
		}
		return INSTANCE;
	}

	public ITextureRegion mStarsRegion;

	public synchronized void loadStarsTextures(Engine pEngine, Context pContext)
	{
		mStarsRegion = ResourceManager.loadTexture(pEngine, pContext, "star.png");
	}
}
