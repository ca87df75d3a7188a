package j.a.a.b.b;

import java.util.Set;

import androidx.lifecycle.ViewModelProvider;

/**
 * Stand-in for the renamed DefaultViewModelFactories.ActivityEntryPoint in the form the app's
 * component implements (Hilt before 2.31: the activity's set of default ViewModel factories;
 * 2.31's own entry point asks for an internal factory the app's component cannot build).
 * h_2.t1 reads it.
 */
public interface a {
    Set<ViewModelProvider.Factory> getViewModelRegistries();
}
