// Stand-in for LitePal's static entry point: starts a query (where) and deletes rows (deleteAll)
// in the model's SQLite table, through org.litepal.crud.Rows.
package org.litepal;

import org.litepal.crud.Rows;

public class LitePal {

    /** conditions[0] is the WHERE clause with ? marks, the rest are its values. */
    public static FluentQuery where(String... conditions) {
        return new FluentQuery(conditions);
    }

    public static int deleteAll(Class<?> modelClass, String... conditions) {
        return Rows.delete(modelClass, conditions);
    }
}
