/*
 * Closes the fragment's photo viewer. It clears photoShown first and then starts the viewer's exit
 * animation through animateOut.
 */
package app.chat.ui;

import android.view.View;

import com.aldelia.injustcpss.ui.chatmessage.ChatMessagesFrag;

public class ResetStateClickListener implements View.OnClickListener {
    public final ChatMessagesFrag fragment;

    public ResetStateClickListener(final ChatMessagesFrag f) {
        this.fragment = f;
    }

    @Override
    public void onClick(View v) {
        this.fragment.photoShown  = false;
        this.fragment.photoViewer.animateOut();
    }
}
