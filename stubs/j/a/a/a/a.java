package j.a.a.a;

import dagger.hilt.android.components.ActivityRetainedComponent;

/** Stand-in for the renamed dagger.hilt.android.components.ActivityRetainedComponent. */
public interface a extends ActivityRetainedComponent {
}
