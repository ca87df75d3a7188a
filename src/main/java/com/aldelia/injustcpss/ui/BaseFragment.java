package com.aldelia.injustcpss.ui;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.aldelia.injustcpss.data.entities.MetaData;
import com.aldelia.injustcpss.utils.Language;

import app.swipe.LanguageManager;
import app.ui.BaseActivity;

/**
 * Base of the app's fragments: holds the current UI language's texts and the item and page
 * actions the fragments share.
 */
public abstract class BaseFragment extends Fragment {

    /** Texts of the current UI language; set when the fragment attaches. */
    public Language appConfig;
    /** The same texts, under the other names the fragments read them by. */
    public Language adapterNotifier;
    public Language AdapterNotifier;
    public Language language;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        appConfig = LanguageManager.getInstance(context.getApplicationContext()).language;
        adapterNotifier = AdapterNotifier = language = appConfig;
    }

    /** The item's action: share it (see BaseActivity.shareItem). */
    public void openMetaData(MetaData metaData) {
        if (getActivity() != null) {
            BaseActivity.shareItem(metaData, getActivity());
        }
    }

    public void openItem(MetaData metaData) {
        openMetaData(metaData);
    }

    public void openItemDetails(MetaData metaData) {
        openMetaData(metaData);
    }

    /** The page-open transition, called right after a fragment starts another screen. */
    public void applyTransition() {
        if (getActivity() != null) {
            getActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }

    public void g() {
        applyTransition();
    }

    public void afterOpenItem() {
        applyTransition();
    }

    public void onChatListOpened() {
        applyTransition();
    }

    public void onNavigationOpened() {
        applyTransition();
    }

    /** Called right after the fragment starts another screen from its page or menu. */
    public void closePage() {
        applyTransition();
    }

    public void closeMenu() {
        applyTransition();
    }

    public void closeScreen() {
        applyTransition();
    }

    public void dismissMenu() {
        applyTransition();
    }
}
