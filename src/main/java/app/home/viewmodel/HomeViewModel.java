/*
 * Holds one observable text value, set in the constructor to a fixed home-screen string.
 */
package app.home.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

public final class HomeViewModel extends ViewModel {
    public final MutableLiveData<String> text = new MutableLiveData<>();

    public HomeViewModel() {
        this.text.setValue("This is home fragment");
    }
}
