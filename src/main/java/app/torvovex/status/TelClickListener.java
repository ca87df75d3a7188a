/*
 * Click listener that passes the activity and the captured mall's tel string to h_2.L3. Any
 * Exception thrown there is caught and printed, so it does not reach the click dispatcher.
 */
package app.torvovex.status;

import android.view.View;

import com.aldelia.injustcpss.data.entities.Mall;
import com.aldelia.injustcpss.ui.torvovex.TorvoVexActivity;

import i.e.a.b.h.b.h_2;

public class TelClickListener implements View.OnClickListener {
    public final Mall mall;
    public final TorvoVexActivity activity;

    public TelClickListener(TorvoVexActivity activity, Mall mall) {
        this.activity = activity;
        this.mall = mall;
    }

    @Override
    public void onClick(View view) {
        try {
            String tel = mall.tel;
            h_2.L3(activity, tel);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
