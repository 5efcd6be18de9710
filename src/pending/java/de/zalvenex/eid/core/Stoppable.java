package de.zalvenex.eid.core;

import de.zalvenex.eid.core.support.Supplier;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * One-way stop flag; an AtomicBoolean lets the caller's thread set it and the process thread read
 * it.
 */
public abstract class Stoppable
{
	public static abstract class StopReceiver
	{
		private final Supplier<Boolean> stopSupplier;

		public StopReceiver(Supplier<Boolean> stopSupplier)
		{
			this.stopSupplier = stopSupplier;
		}

		public StopReceiver(Stoppable stoppable)
		{
			this.stopSupplier = stoppable::isStop;

		}

		/**
		 * Never returns true: it either returns false or throws StopException, so callers can use
		 * it as a checkpoint.
		 */
		public boolean shouldStop()
			throws StopException
		{
			final boolean stop = stopSupplier.get();
			if (stop)
			{
				throw new StopException();
			}
			return false;
		}
	}

	private final AtomicBoolean stop = new AtomicBoolean(false);

	/**
	 * Return true if current class should stop. See {@link #stop()}.
	 */
	public boolean isStop()
	{
		return stop.get();
	}

	/**
	 * Notifies that the current core process should be stopped.
	 */
	public void stop()
	{
		// There is no reset; once set, the flag stays set for the life of the object.
		this.stop.set(true);
	}
}
