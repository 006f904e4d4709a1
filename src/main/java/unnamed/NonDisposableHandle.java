package unnamed;

import kotlinx.coroutines.ChildHandle;

import kotlinx.coroutines.DisposableHandle;

import kotlinx.coroutines.Job;

/**
 * Stateless shared singleton. dispose can be called any number of times, and the handle never
 * reports child cancellation to a parent.
 */
public final class NonDisposableHandle implements DisposableHandle, ChildHandle {

	public static final NonDisposableHandle INSTANCE = new NonDisposableHandle();

	/*
	 * {@inheritDoc}
	 * Ничего не делает
	 */
	public void dispose() {
	}

	/*
	 * {@inheritDoc}
	 * Ничего не делает и возвращает "false"
	 */
	@Override
	public boolean childCancelled(Throwable cause) {
		return false;
	}

	/*
	 * {@inheritDoc}
	 * Возвращает null
	 */
	public Job getParent() {
		return null;
	}

	/*
	 * {@inheritDoc}
	 * Возвращает строку "NonDisposableHandle"
	 */
	@Override
	public String toString() {
		return "NonDisposableHandle";
	}
}
