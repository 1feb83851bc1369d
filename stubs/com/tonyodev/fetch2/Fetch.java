// Stand-in for Fetch2 (com.tonyodev.fetch2), which no registry here serves: only the members this app calls.
package com.tonyodev.fetch2;

import com.tonyodev.fetch2core.Func;

public interface Fetch {

    Fetch addListener(FetchListener listener);

    Fetch enqueue(Request request, Func<Request> func, Func<Error> func2);

    Fetch pause(int id);

    Fetch resume(int id);

    Fetch cancel(int id);

    Fetch remove(int id);

    Fetch delete(int id);

    class Impl {
        public static Fetch getInstance(FetchConfiguration fetchConfiguration) {
            return new FetchImpl(fetchConfiguration);
        }
    }
}
