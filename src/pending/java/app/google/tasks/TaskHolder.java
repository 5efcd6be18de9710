package app.google.tasks;

import com.google.android.gms.tasks.Task;

import taskkeys.TaskKey;

/**
 * Holds a {@link Task}; the key passed to the constructor is not kept.
 */
public final class TaskHolder {

    /**
     * Final, so the held task cannot be replaced after construction.
     */
    public final Task task;

    public TaskHolder(final Task task, final TaskKey key) {
        this.task = task;
    }
}
