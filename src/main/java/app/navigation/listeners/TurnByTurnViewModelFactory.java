/*
 * Supplies TurnByTurnViewModel instances, ignoring its argument and creating a new one on every
 * call.
 */
package app.navigation.listeners;

import androidx.lifecycle.ViewModel;

import com.aldelia.injustcpss.ui.navigation.TurnByTurnViewModel;

import h.n.a.b;

public final class TurnByTurnViewModelFactory implements b {
    @Override
    public ViewModel a(h.q.x aClass) {
        return new TurnByTurnViewModel();
    }
}
