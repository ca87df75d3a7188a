/*
 * Assisted factory that builds a UserSpaceViewModel from an AlternateRepository. It fetches the
 * repository from the provider on every create call and ignores the SavedStateHandle.
 */
package ui.userspace;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import repository.AlternateRepository;
import com.aldelia.injustcpss.ui.managespace.UserSpaceViewModel;

import javax.inject.Provider;

public final class UserSpaceViewModelFactory implements ViewModelAssistedFactory {

	public final Provider<AlternateRepository> repositoryProvider;

	public UserSpaceViewModelFactory(Provider<AlternateRepository> repositoryProvider) {
		this.repositoryProvider = repositoryProvider;
	}

	@Override
	public ViewModel create(SavedStateHandle handle) {
		return new UserSpaceViewModel(repositoryProvider.get());
	}
}
