/*
 * Base for a database step whose subclasses run against a SupportSQLiteDatabase, with order and
 * priority fixed at construction.
 */
package action;

import androidx.sqlite.db.SupportSQLiteDatabase;

public abstract class Command {
    public final int order;
    public final int priority;

    public Command(int order, int priority) {
        this.order = order;
        this.priority = priority;
    }

    public abstract void execute(SupportSQLiteDatabase db);
}
