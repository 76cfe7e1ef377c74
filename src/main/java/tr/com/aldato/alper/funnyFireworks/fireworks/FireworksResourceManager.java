/*
 * Holds the firework sprite's three texture regions and its explosion sound in one lazily created
 * instance, which Fireworks reads through getInstance(). Each load method fills one field, so all
 * four must run before a Fireworks is built or bursts; until then the fields are null.
 */
package tr.com.aldato.alper.funnyFireworks.fireworks;

import android.content.Context;

import java.io.IOException;

import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.engine.Engine;
import org.andengine.opengl.texture.region.ITextureRegion;

import tr.com.aldato.alper.funnyFireworks.ResourceManager;

public class FireworksResourceManager
{
	private FireworksResourceManager(){}

	public static FireworksResourceManager INSTANCE = null;
	public static FireworksResourceManager getInstance()
	{
		if (INSTANCE == null)
		{
			INSTANCE = new FireworksResourceManager();
		}
		return INSTANCE;
	}

	public ITextureRegion mFireworksRegion;
	public ITextureRegion mParticleRegion;
	public ITextureRegion mExplosionRegion;
	public Sound mExplosionSound;

	public synchronized void loadFireworksTextures(Engine pEngine, Context pContext)
	{
		mFireworksRegion = ResourceManager.loadTexture(pEngine, pContext, "rocket.png");
	}

	public synchronized void loadParticleTextures(Engine pEngine, Context pContext)
	{
		mParticleRegion = ResourceManager.loadTexture(pEngine, pContext, "particle.png");
	}

	public synchronized void loadExplosionTextures(Engine pEngine, Context pContext)
	{
		mExplosionRegion = ResourceManager.loadTexture(pEngine, pContext, "explosion.png");
	}

	public synchronized void loadFireworksSounds(Engine pEngine, Context pContext) throws IOException
	{
		// The path is static in SoundFactory, so it stays set for any later sound load too.
		SoundFactory.setAssetBasePath("sfx/");
		mExplosionSound = SoundFactory.createSoundFromAsset(pEngine.getSoundManager(), pContext, "explosion.wav");
	}
}
