package j.a.a.b.b;

import java.util.Set;

import h.q.a0;

/**
 * Stand-in for the renamed DefaultViewModelFactories.FragmentEntryPoint in the form the app's
 * component implements (Hilt before 2.31: the fragment's set of default ViewModel factories).
 * h_2.T1 reads it.
 */
public interface b {
    Set<a0.b> getViewModelRegistries();
}
