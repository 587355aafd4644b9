// Stand-in for LitePal's FluentQuery: a WHERE clause and an ORDER BY, read on a worker thread;
// the rows go to the listener on the main thread.
package org.litepal;

import android.os.Handler;
import android.os.Looper;

import org.litepal.crud.Rows;
import org.litepal.crud.callback.FindMultiCallback;

import java.util.List;

public class FluentQuery {

    private final String[] conditions;
    private String orderBy;

    FluentQuery(String[] conditions) {
        this.conditions = conditions;
    }

    public FluentQuery order(String column) {
        orderBy = column;
        return this;
    }

    public <T> FindExecutor<T> findAsync(Class<T> modelClass) {
        return new FindExecutor<>(modelClass, this);
    }

    public static class FindExecutor<T> {
        private final Class<T> modelClass;
        private final FluentQuery query;

        FindExecutor(Class<T> modelClass, FluentQuery query) {
            this.modelClass = modelClass;
            this.query = query;
        }

        public void listen(final FindMultiCallback<T> callback) {
            final Handler main = new Handler(Looper.getMainLooper());
            new Thread(new Runnable() {
                @Override
                public void run() {
                    final List<T> rows = Rows.find(modelClass, query.conditions, query.orderBy);
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onFinish(rows);
                        }
                    });
                }
            }).start();
        }
    }
}
