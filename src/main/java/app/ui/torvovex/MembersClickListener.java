package app.ui.torvovex;

import android.content.Intent;
import android.view.View;

import com.aldelia.injustcpss.ui.bigspacemanager.TorvoVexManagerActivity;
import com.aldelia.injustcpss.ui.membersmanager.MembersManagerActivity;

public
class MembersClickListener implements View.OnClickListener {
    public final TorvoVexManagerActivity activity;

    public MembersClickListener(TorvoVexManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Does nothing until activity.mall is set.
        if (activity.mall == null) {
            return;
        }
        Intent intent = new Intent(activity.getApplicationContext(), MembersManagerActivity.class);
        intent.putExtra("spaceType", "TorvoVex");
        // Unlike the ownership screen, the id goes out as the raw String, labelled with "TorvoVex"
        // as the space type.
        intent.putExtra("spaceId", activity.mall.id);
        activity.startActivity(intent);
        activity.closeScreen();
    }
}
