package j.a.a.b.b;

import java.util.Set;

import androidx.lifecycle.ViewModelProvider;

/**
 * Stand-in for the renamed DefaultViewModelFactories.FragmentEntryPoint in the form the app's
 * component implements (Hilt before 2.31: the fragment's set of default ViewModel factories).
 * h_2.T1 reads it.
 */
public interface b {
    Set<ViewModelProvider.Factory> getViewModelRegistries();
}
