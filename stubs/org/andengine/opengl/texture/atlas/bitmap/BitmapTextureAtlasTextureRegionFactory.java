// Stand-in for AndEngine
package org.andengine.opengl.texture.atlas.bitmap;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.ITiledTextureRegion;

public class BitmapTextureAtlasTextureRegionFactory
{
	private static String sAssetBasePath = "";

	public static void setAssetBasePath(String pAssetBasePath)
	{
		sAssetBasePath = pAssetBasePath;
	}

	public static ITextureRegion createFromAsset(BitmapTextureAtlas pBitmapTextureAtlas, Context pContext, String pAssetPath)
	{
		return createTiledFromAsset(pBitmapTextureAtlas, pContext.getAssets(), pAssetPath, 1, 1);
	}

	/**
	 * Ignores the position; AndEngine places the region at pTextureX, pTextureY in the atlas.
	 */
	public static ITextureRegion createFromAsset(BitmapTextureAtlas pBitmapTextureAtlas, Context pContext, String pAssetPath, int pTextureX, int pTextureY)
	{
		return createFromAsset(pBitmapTextureAtlas, pContext, pAssetPath);
	}

	public static ITiledTextureRegion createTiledFromAsset(BitmapTextureAtlas pBitmapTextureAtlas, AssetManager pAssetManager, String pAssetPath, int pTileColumns, int pTileRows)
	{
		final BitmapFactory.Options options = new BitmapFactory.Options();
		// Only the size is decoded; AndEngine also puts the pixels into the atlas.
		options.inJustDecodeBounds = true;
		try (InputStream in = pAssetManager.open(sAssetBasePath + pAssetPath))
		{
			BitmapFactory.decodeStream(in, null, options);
		}
		catch (IOException e)
		{
			throw new IllegalArgumentException(e);
		}
		return new ITiledTextureRegion()
		{
			public float getWidth()
			{
				return options.outWidth / pTileColumns;
			}

			public float getHeight()
			{
				return options.outHeight / pTileRows;
			}
		};
	}
}
