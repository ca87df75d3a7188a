/*
 * Shows the fragment's input action button while the chat input holds any text and hides it once
 * the text is empty; only onTextChanged does anything.
 */
package app.chat.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.aldelia.injustcpss.ui.chatmessage.ChatMessagesFrag;

public class ClearButtonTextWatcher implements TextWatcher {
    public final ChatMessagesFrag fragment;

    public ClearButtonTextWatcher(final ChatMessagesFrag f) {
        this.fragment = f;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(
            CharSequence s, int i,
            int i1, int i2) {
        if (s.length() != 0) {
            this.fragment.binding.input.action
                    .setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the button's space, so nearby views do not move
            // when it hides.
            this.fragment.binding.input.action
                    .setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
