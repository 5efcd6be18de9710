/*
 * Describes a query as SQL text plus an argument count, and binds its arguments onto a
 * SupportProgram on request.
 */
package data.sqlite;

public interface SupportQuery {
    void bindTo(SupportProgram statement);

    int getArgCount();

    String getSql();
}
