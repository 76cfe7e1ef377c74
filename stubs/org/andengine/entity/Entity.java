// Stand-in for AndEngine
package org.andengine.entity;

import java.util.ArrayList;

import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.modifier.IEntityModifier;

public class Entity
{
	protected float mX;
	protected float mY;
	private float mScale = 1;
	private Entity mParent;
	private final ArrayList<Entity> mChildren = new ArrayList<>();
	private final ArrayList<TimerHandler> mUpdateHandlers = new ArrayList<>();
	private final ArrayList<IEntityModifier> mEntityModifiers = new ArrayList<>();

	public Entity()
	{
	}

	public Entity(float pX, float pY)
	{
		mX = pX;
		mY = pY;
	}

	public float getX()
	{
		return mX;
	}

	public float getY()
	{
		return mY;
	}

	public void setPosition(float pX, float pY)
	{
		mX = pX;
		mY = pY;
	}

	public float getScaleX()
	{
		return mScale;
	}

	public void setScale(float pScale)
	{
		mScale = pScale;
	}

	public Entity getParent()
	{
		return mParent;
	}

	public int getChildCount()
	{
		return mChildren.size();
	}

	public Entity getChildByIndex(int pIndex)
	{
		return mChildren.get(pIndex);
	}

	/**
	 * No check for an existing parent; AndEngine's attachChild throws on one.
	 */
	public void attachChild(Entity pEntity)
	{
		pEntity.mParent = this;
		mChildren.add(pEntity);
	}

	/**
	 * Throws when there is no parent; AndEngine's returns false then.
	 */
	public void detachSelf()
	{
		mParent.mChildren.remove(this);
		mParent = null;
	}

	public void registerUpdateHandler(TimerHandler pUpdateHandler)
	{
		mUpdateHandlers.add(pUpdateHandler);
	}

	public void registerEntityModifier(IEntityModifier pEntityModifier)
	{
		mEntityModifiers.add(pEntityModifier);
	}

	public void onUpdate(float pSecondsElapsed)
	{
		onManagedUpdate(pSecondsElapsed);
	}

	protected void onManagedUpdate(float pSecondsElapsed)
	{
		for (TimerHandler updateHandler : new ArrayList<>(mUpdateHandlers))
		{
			updateHandler.onUpdate(pSecondsElapsed);
		}
		for (IEntityModifier entityModifier : new ArrayList<>(mEntityModifiers))
		{
			if (entityModifier.onUpdate(pSecondsElapsed, this)) mEntityModifiers.remove(entityModifier);
		}
		for (Entity child : new ArrayList<>(mChildren))
		{
			child.onUpdate(pSecondsElapsed);
		}
	}
}
