/*
 * A firework sprite that climbs 200 units a second, bursts once at a random height or on a press,
 * spreads an explosion and twelve particles, then removes itself. mBurstTime holds all of its
 * state: updates move the sprite while it is negative, burst() sets it to zero exactly once, and
 * later updates place the particles from it. Its textures and sound come from
 * FireworksResourceManager, whose loads must run first.
 */
package tr.com.aldato.alper.funnyFireworks.fireworks;

import java.util.Random;

import org.andengine.engine.Engine;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

import tr.com.aldato.alper.funnyFireworks.GameManager;

// Rises, bursts between y = 100 and 400 or when touched, and ends 1.5 s later.
public class Fireworks extends Sprite
{
	private final Engine mEngine;
	/**
	 * A nextFloat of 0.5 gives 250; y shrinks while the firework rises, so the burst comes on the
	 * first frame with y at or below 250.
	 */
	private final float mBurstY = 100 + new Random().nextFloat() * 300;
	// Seconds since the burst, negative while rising.
	private float mBurstTime = -1;

	public Fireworks(float pX, float pY, VertexBufferObjectManager pVertexBufferObjectManager, Engine pEngine)
	{
		super(pX, pY, FireworksResourceManager.getInstance().mFireworksRegion, pVertexBufferObjectManager);
		mEngine = pEngine;
	}

	@Override
	protected void onManagedUpdate(float pSecondsElapsed)
	{
		super.onManagedUpdate(pSecondsElapsed);
		if (mBurstTime < 0)
		{
			setPosition(mX, mY - 200 * pSecondsElapsed);
			if (mY <= mBurstY) burst();
			return;
		}
		mBurstTime += pSecondsElapsed;
		// Twelve particles fly out at 120 units a second in a ring that sinks as it grows.
		float distance = 120 * mBurstTime;
		for (int i = 0; i < 12; i++)
		{
			double angle = Math.PI * i / 6;
			// Index i + 1 skips the explosion at child 0; at 1 s, particle i = 3 (90 degrees) sits
			// near (0, 150).
			getChildByIndex(i + 1).setPosition((float) Math.cos(angle) * distance, (float) Math.sin(angle) * distance + distance / 4);
		}
		if (mBurstTime >= 1.5f)
		{
			detachSelf();
			mEngine.getScene().unregisterTouchArea(this);
			GameManager.fireworkCount--;
		}
	}

	// Returns false when the firework has already burst.
	private boolean burst()
	{
		if (mBurstTime >= 0) return false;
		mBurstTime = 0;
		FireworksResourceManager resources = FireworksResourceManager.getInstance();
		Sprite explosion = new Sprite(-32, -32, resources.mExplosionRegion, mEngine.getVertexBufferObjectManager());
		explosion.registerEntityModifier(new ScaleModifier(1.5f, 0.2f, 1.5f));
		attachChild(explosion);
		for (int i = 0; i < 12; i++)
		{
			attachChild(new Sprite(0, 0, resources.mParticleRegion, mEngine.getVertexBufferObjectManager()));
		}
		resources.mExplosionSound.play();
		return true;
	}

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY)
	{
		// A second press gets false, which lets the touch pass on to other areas.
		return pSceneTouchEvent.isActionDown() && burst();
	}
}
