package j.a.a.b.a;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;

/** Stand-in for the renamed dagger.hilt.android.internal.builders.FragmentComponentBuilder. */
public interface c_2 extends FragmentComponentBuilder {
}
