/*
 * Extends SupportProgram with three ways to run a compiled statement: plain execution, an update
 * or delete returning an int, or a query returning a long.
 */
package data.sqlite;

public interface SupportStatement extends SupportProgram {
    long simpleQueryForLong();

    void execute();

    int executeUpdateDelete();
}
