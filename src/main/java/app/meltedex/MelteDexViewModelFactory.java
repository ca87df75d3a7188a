package app.meltedex;

import repository.AlternateRepository;

import com.aldelia.injustcpss.ui.meltedex.MelteDexViewModel;

import h.n.a.b;
import h.q.x;
import androidx.lifecycle.ViewModel;

import javax.inject.Provider;

public final class MelteDexViewModelFactory implements b {
  public final Provider<AlternateRepository> repositoryProvider;

  public MelteDexViewModelFactory(Provider<AlternateRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Every call builds a new MelteDexViewModel, asking the provider for the repository each
   * time; extras are not read.
   */
  @Override
  public ViewModel a(x extras) {
    MelteDexViewModel vm = new MelteDexViewModel(repositoryProvider.get());
    return vm;
  }
}
