package h.q;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

/** Stand-in for the renamed androidx.lifecycle.MutableLiveData. */
public class r_2<T> extends MutableLiveData<T> {

    /** observe */
    public void d(LifecycleOwner owner, Observer<? super T> observer) {
        observe(owner, observer);
    }

    /** setValue */
    public void h(T value) {
        setValue(value);
    }
}
