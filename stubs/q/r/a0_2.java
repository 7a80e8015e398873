// Stand-in name for androidx.lifecycle.ViewModel: extends the real class unchanged.
package q.r;

import androidx.lifecycle.ViewModel;

public abstract class a0_2 extends ViewModel {
}
