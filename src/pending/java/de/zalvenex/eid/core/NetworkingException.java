/*
 * Abstract checked exception for subclasses to specialise; it only forwards a message, and
 * optionally a cause, to Exception.
 */
package de.zalvenex.eid.core;

public abstract class NetworkingException
	extends Exception
{
	private static final long serialVersionUID = 2143901014853821058L;

	public NetworkingException(final String message)
	{
		super(message);
	}

	public NetworkingException(final String message, final Throwable throwable)
	{
		super(message, throwable);
	}
}
