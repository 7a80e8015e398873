// Stand-in name for androidx.databinding.BaseObservable: extends the real class unchanged.
package q.l;

import androidx.databinding.BaseObservable;

public class a extends BaseObservable {
}
