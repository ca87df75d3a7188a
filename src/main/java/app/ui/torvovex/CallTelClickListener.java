/*
 * Click handler for the mall's telephone field. It passes the activity and the mall's tel to
 * h_2.L3, and any exception is printed and swallowed.
 */
package app.ui.torvovex;

import android.view.View;

import com.aldelia.injustcpss.data.entities.Mall;
import com.aldelia.injustcpss.ui.bigspacemanager.TorvoVexManagerActivity;

import i.e.a.b.h.b.h_2;

public class CallTelClickListener implements View.OnClickListener {
    public final TorvoVexManagerActivity activity;
    /**
     * Captured when MallDataObserver builds the listener, so a later change to activity.mall does
     * not reach it.
     */
    public final Mall mall;

    public CallTelClickListener(TorvoVexManagerActivity activity, Mall mall) {
        this.activity = activity;
        this.mall = mall;
    }

    @Override
    public void onClick(View v) {
        try {
            String tel = mall.tel;
            h_2.L3(activity, tel);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
