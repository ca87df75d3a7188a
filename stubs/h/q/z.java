package h.q;

import androidx.lifecycle.ViewModel;

/** Stand-in for the renamed androidx.lifecycle.ViewModel. */
public abstract class z extends ViewModel {
}
