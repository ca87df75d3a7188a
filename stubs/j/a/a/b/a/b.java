package j.a.a.b.a;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;

/** Stand-in for the renamed dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder. */
public interface b extends ActivityRetainedComponentBuilder {
}
