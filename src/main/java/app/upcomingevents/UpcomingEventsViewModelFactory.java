/*
 * Implements b: its method a ignores the extras and builds an UpcomingEventsViewModel from a
 * ClientHolder and a FavoriteRepository taken from the two providers.
 */
package app.upcomingevents;

import com.aldelia.injustcpss.ui.upcomingevents.UpcomingEventsViewModel;

import h.n.a.b;
import h.q.x;
import androidx.lifecycle.ViewModel;

import javax.inject.Provider;

import repository.ClientHolder;
import repository.FavoriteRepository;

public final class UpcomingEventsViewModelFactory implements b {

  public final Provider<ClientHolder> eventRepositoryProvider;

  public final Provider<FavoriteRepository> shopRepositoryProvider;

  public UpcomingEventsViewModelFactory(Provider<ClientHolder> eventRepositoryProvider, Provider<FavoriteRepository> shopRepositoryProvider) {this.eventRepositoryProvider = eventRepositoryProvider;
    this.shopRepositoryProvider = shopRepositoryProvider;
  }

  @Override
  public ViewModel a(x extras) {
    // get() is called on each creation, so each view model receives whatever instances the
    // providers return at that moment.
    return new UpcomingEventsViewModel(eventRepositoryProvider.get(), shopRepositoryProvider.get());
  }
}
