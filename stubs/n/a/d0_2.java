// Stand-in name for kotlinx.coroutines.Dispatchers: holds the real dispatchers.
package n.a;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class d0_2 {
    public static final CoroutineDispatcher a = Dispatchers.getDefault();
    public static final CoroutineDispatcher b_3 = Dispatchers.getIO();

    private d0_2() {
    }
}
