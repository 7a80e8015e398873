// Stand-in name for kotlinx.coroutines.internal.MainDispatcherLoader: b holds the real Dispatchers.Main.
package n.a.a;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class m {
    public static final MainCoroutineDispatcher b = Dispatchers.getMain();

    private m() {
    }
}
