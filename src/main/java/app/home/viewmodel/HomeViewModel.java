package app.home.viewmodel;

import q.r.a0_2;
import q.r.r_2;

/**
 * Its only state is the text field, filled from the constructor.
 */
public final class HomeViewModel extends a0_2 {
    public final r_2<String> text = new r_2<>();

    public HomeViewModel() {
        this.text.h("This is home fragment");
    }
}
