/*
 * An RxJava mapping step that unwraps a MallListResponse into its mall list, sorting each mall's
 * floors by Floor's natural order. A null response or any status other than "OK" yields null.
 */
package app.map;

import com.aldelia.injustcpss.data.entities.Mall;
import com.aldelia.injustcpss.ui.map.MapViewModel;

import app.data.response.MallListResponse;

import java.util.ArrayList;
import java.util.Collections;

import io.reactivex.rxjava3.functions.Function;

public class MallsSortFunction implements Function {

    public final MapViewModel viewModel;

    public MallsSortFunction(MapViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object apply(Object o) {
        MallListResponse res = (MallListResponse) o;
        ArrayList<Mall> malls = null;
        // Once res is non-null, status must be non-null too; the comparison is exact and
        // case-sensitive, so "ok" yields null.
        if (res != null && res.status.equals("OK")) {
            malls = res.result;
            // Sort the floors of every mall that has any
            if (malls != null) {
                for (int i = 0; i < malls.size(); i++) {
                    // Floor must be Comparable for Collections.sort. The sort runs in place, so
                    // the response's own lists are reordered.
                    if (malls.get(i).floors != null && malls.get(i).floors.size() != 0) {
                        Collections.sort(malls.get(i).floors);
                    }
                }
            }
        }
        return malls;
    }
}
