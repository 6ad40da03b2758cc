package action;

import app.sqlite.SqliteDatabase;

/**
 * Order and priority are fixed at construction. Subclasses do their work against the database they
 * are given.
 */
public abstract class Command {
    public final int order;
    public final int priority;

    public Command(int order, int priority) {
        this.order = order;
        this.priority = priority;
    }

    public abstract void execute(SqliteDatabase db);
}
