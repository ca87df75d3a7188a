package j.a.a.b.c;

import android.content.Context;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/** Stand-in for the renamed dagger.hilt.android.internal.managers.FragmentComponentManager. */
public class e_2 extends FragmentComponentManager implements j.a.b.b<Object> {

    public e_2(Fragment fragment) {
        super(fragment);
    }

    /** generatedComponent */
    @Override
    public Object c() {
        return super.generatedComponent();
    }

    /** findActivity */
    public static Context b(Context context) {
        return findActivity(context);
    }

    /** Stand-in for the renamed FragmentComponentManager.FragmentComponentBuilderEntryPoint. */
    public interface a extends FragmentComponentManager.FragmentComponentBuilderEntryPoint {
    }
}
