// Stand-in for the GreedyGame SDK X ad SDK (not served): a value holder whose observers hear each notify, with the value.
package lib.shared.common.observable;

public class Observable<T> extends java.util.Observable {
    private T value;

    public T getValue() {
        return value;
    }

    public void setValue(T value) {
        this.value = value;
    }

    @Override
    public void notifyObservers() {
        setChanged();
        super.notifyObservers(value);
    }
}
