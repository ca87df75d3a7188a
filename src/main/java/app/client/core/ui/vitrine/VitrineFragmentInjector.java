package app.client.core.ui.vitrine;

import com.aldelia.injustcpss.ui.vitrine.VitrineFragment;

/**
 * The fragment component fills a VitrineFragment through this. bindVitrine is the name the
 * fragment's base calls; the component implements injectVitrineFragment.
 */
public interface VitrineFragmentInjector {
    void injectVitrineFragment(VitrineFragment fragment);

    default void bindVitrine(VitrineFragment fragment) {
        injectVitrineFragment(fragment);
    }
}
