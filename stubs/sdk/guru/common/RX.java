// Stand-in for Chat SDK v5 (not served): the schedulers the app observes chat results on.
package sdk.guru.common;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class RX {

    public static Scheduler main() {
        return AndroidSchedulers.mainThread();
    }
}
