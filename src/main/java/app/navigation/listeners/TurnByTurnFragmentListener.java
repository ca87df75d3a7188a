/*
 * Injection entry point with one method that injects dependencies into a TurnByTurnFragment.
 */
package app.navigation.listeners;

import com.aldelia.injustcpss.ui.navigation.TurnByTurnFragment;

public interface TurnByTurnFragmentListener {

    void injectTurnByTurnFragment(TurnByTurnFragment target);

}
