package app.home.viewmodel;

import q.r.a0_2;
import androidx.lifecycle.MutableLiveData;

/**
 * Its only state is the text field, filled from the constructor.
 */
public final class HomeViewModel extends a0_2 {
    public final MutableLiveData<String> text = new MutableLiveData<>();

    public HomeViewModel() {
        this.text.setValue("This is home fragment");
    }
}
