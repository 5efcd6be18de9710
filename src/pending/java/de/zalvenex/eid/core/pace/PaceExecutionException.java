/*
 * Checked exception for a failed PACE run, carrying either a message or the underlying cause.
 */
package de.zalvenex.eid.core.pace;

public class PaceExecutionException extends Exception {

	private static final long serialVersionUID = 5382144623365269139L;

	public PaceExecutionException(String message) {
		super(message);
	}

	public PaceExecutionException(Exception cause) {
		super(cause);
	}

}
