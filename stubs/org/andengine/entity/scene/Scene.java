// Stand-in for AndEngine
package org.andengine.entity.scene;

import java.util.ArrayList;

import org.andengine.entity.Entity;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;

public class Scene extends Entity
{
	private final ArrayList<Sprite> mTouchAreas = new ArrayList<>();

	public void registerTouchArea(Sprite pTouchArea)
	{
		mTouchAreas.add(pTouchArea);
	}

	public void unregisterTouchArea(Sprite pTouchArea)
	{
		mTouchAreas.remove(pTouchArea);
	}

	public boolean onSceneTouchEvent(TouchEvent pSceneTouchEvent)
	{
		for (Sprite touchArea : new ArrayList<>(mTouchAreas))
		{
			// Subtracts only the area's own position; AndEngine also undoes parents, scale and
			// rotation.
			float x = pSceneTouchEvent.getX() - touchArea.getX();
			float y = pSceneTouchEvent.getY() - touchArea.getY();
			if (touchArea.contains(x, y) && touchArea.onAreaTouched(pSceneTouchEvent, x, y)) return true;
		}
		return false;
	}
}
