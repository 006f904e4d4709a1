package unnamed;

/**
 * Unchecked, so it needs no throws clause. The int constructor keeps no message or cause, just
 * like the no-argument one.
 */
public final class UnexpectedStateException extends RuntimeException
{
	/**
	 * Constructs an UnexpectedStateException with no message or cause.
	 */
	public UnexpectedStateException()
	{
		super();
	}
	
	/**
	 * Constructs an UnexpectedStateException with no message or cause; the argument is ignored.
	 */
	public UnexpectedStateException(final int ignored)
	{
	}
	
	/**
	 * Constructs an UnexpectedStateException with the specified message and cause.
	 * @param message an explanation of the exception.
	 * @param cause the {@code Throwable} causing the exception
	 */
	public UnexpectedStateException(final String message, final Throwable cause)
	{
		super(message, cause);
	}
	
	/**
	 * Constructs an UnexpectedStateException with the specified message.
	 * @param message an explanation of the exception.
	 */
	public UnexpectedStateException(final String message)
	{
		super(message);
	}
	
	/**
	 * Constructs an UnexpectedStateException with the specified cause.
	 * @param cause the {@code Throwable} causing the exception
	 */
	public UnexpectedStateException(final Throwable cause)
	{
		super(cause);
	}
}
