/*
 * Holds the resume state for PlaybackSession.releaseItem. On resumption it stores the result and
 * calls releaseItem again, passing itself along with the owner.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

/**
 * Continuation state of the suspending {@link PlaybackSession#releaseItem} call.
 */
public final class CoroutineResumeState extends ContinuationImpl
{
	public final PlaybackSession owner;
	public Object result;
	public int label;
	
	public CoroutineResumeState(
		final PlaybackSession owner,
		final ContinuationImpl continuation)
	{
		super(continuation);
		this.owner = owner;
	}
	
	@Override
	public final Object invokeSuspend(final Object result)
	{
		this.result = result;
		// Sets the highest bit of label and leaves the lower bits unchanged.
		this.label |= 0x80000000;
		
		return PlaybackSession.releaseItem(this.owner, this);
	}
}
