package j.a.a.b.a;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

/** Stand-in for the renamed dagger.hilt.android.internal.builders.ActivityComponentBuilder. */
public interface a extends ActivityComponentBuilder {
}
