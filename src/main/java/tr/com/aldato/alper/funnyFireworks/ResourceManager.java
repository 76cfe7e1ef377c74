/*
 * Lazily created singleton holding the textures and music shared by the activity and its sprites.
 * Each loader sets the asset base path, creates an atlas and its regions, and loads the atlas into
 * the engine's texture manager. The region and music fields stay null until their loaders run, so
 * the activity calls them all in onCreateResources before the scene reads them.
 */
package tr.com.aldato.alper.funnyFireworks;

import android.content.Context;

import java.io.IOException;

import org.andengine.audio.music.Music;
import org.andengine.audio.music.MusicFactory;
import org.andengine.engine.Engine;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.atlas.bitmap.BuildableBitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;
import org.andengine.opengl.texture.atlas.buildable.builder.BlackPawnTextureAtlasBuilder;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.ITiledTextureRegion;

public class ResourceManager
{
	private ResourceManager(){}

	public static ResourceManager INSTANCE = null;
	/**
	 * Creates the instance on the first call and returns that same object afterwards.
	 */
	public static ResourceManager getInstance()
	{
		if (INSTANCE == null)
		{
			INSTANCE = new ResourceManager();
		}
		return INSTANCE;
	}

	public ITextureRegion mAdsFreeRegion;

	public synchronized void loadBackTextures(Engine pEngine, Context pContext)
	{
		// The asset base path is static factory state, so each loader sets it again and the order
		// of loader calls does not matter.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");

		int atlasWidth = 128;
		int atlasHeight = 128;
		BuildableBitmapTextureAtlas bitmapTextureAtlas = new BuildableBitmapTextureAtlas(pEngine.getTextureManager(), atlasWidth, atlasHeight, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mAdsFreeRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(bitmapTextureAtlas, pContext, "adsfree.png");

		try
		{
			// Packing places adsfree.png in the 128x128 atlas with one pixel of spacing. A packing
			// failure only prints a stack trace, and loading continues.
			bitmapTextureAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(1, 1, 1));
		}
		catch (final ITextureAtlasBuilder.TextureAtlasBuilderException e)
		{
			e.printStackTrace();
		}
		bitmapTextureAtlas.load();
	}

	// Loads one image of gfx/, 64x64 at most, into an atlas of its own.
	public static ITextureRegion loadTexture(Engine pEngine, Context pContext, String pAssetName)
	{
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		// A plain atlas with the image placed explicitly at (0,0), so no build step is needed
		// before load.
		BitmapTextureAtlas bitmapTextureAtlas = new BitmapTextureAtlas(pEngine.getTextureManager(), 64, 64, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		ITextureRegion region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(bitmapTextureAtlas, pContext, pAssetName, 0, 0);
		bitmapTextureAtlas.load();
		return region;
	}

	public ITiledTextureRegion mButtonTextureRegion;

	public synchronized void loadGameButtonTextures(Engine pEngine, Context pContext)
	{
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		BuildableBitmapTextureAtlas bitmapTextureAtlas = new BuildableBitmapTextureAtlas(pEngine.getTextureManager(), 96, 48, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// Splits snd.png into 2 columns and 1 row; a 96x48 image gives two 48x48 tiles. MuteButton
		// uses tile 0 for muted and tile 1 for playing.
		mButtonTextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(bitmapTextureAtlas, pContext.getAssets(), "snd.png", 2, 1);

		try
		{
			// Zero spacing lets one 96x48 image fill the atlas exactly.
			bitmapTextureAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0, 0, 0));
		}
		catch (final ITextureAtlasBuilder.TextureAtlasBuilderException e)
		{
			e.printStackTrace();
		}
		bitmapTextureAtlas.load();
	}

	/**
	 * Stays null if loading fails, because both exceptions are caught and only printed.
	 */
	public Music mMusic;

	public synchronized void loadGameMusic(Engine pEngine, Context pContext)
	{
		// The track is read from sfx/music.mp3 in the assets.
		MusicFactory.setAssetBasePath("sfx/");
		try
		{
			mMusic = MusicFactory.createMusicFromAsset(pEngine.getMusicManager(), pContext, "music.mp3");
		}
		catch (final IllegalStateException e)
		{
			e.printStackTrace();
		}
		catch (final IOException e)
		{
			e.printStackTrace();
		}
	}
}
