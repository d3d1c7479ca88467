/* Stand-in for android.databinding.ObservableInt (data binding runtime library, not served). */
package android.databinding;

public class ObservableInt extends BaseObservable {
    private int mValue;

    public ObservableInt() {
    }

    public ObservableInt(int value) {
        mValue = value;
    }

    public int get() {
        return mValue;
    }

    public void set(int value) {
        if (value != mValue) {
            mValue = value;
            notifyPropertyChanged(0);
        }
    }
}
