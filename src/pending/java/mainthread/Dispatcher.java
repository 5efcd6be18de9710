package mainthread;

/**
 * Runs tasks on the executor of a {@link MainDispatcher}.
 */
public interface Dispatcher {

  /**
   * Casts this to MainDispatcher, so any other implementer throws ClassCastException here.
   */
  default void execute(Runnable command) {
	  ((MainDispatcher)this).executor.execute(command);
  }
}
