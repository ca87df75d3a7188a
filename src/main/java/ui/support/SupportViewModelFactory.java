/*
 * Assisted factory that builds a SupportViewModel from a FeedHolder. It fetches the FeedHolder
 * from the provider on every create call and ignores the SavedStateHandle.
 */
package ui.support;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import repository.FeedHolder;
import com.aldelia.injustcpss.ui.support.SupportViewModel;

import javax.inject.Provider;

public final class SupportViewModelFactory implements ViewModelAssistedFactory {

	public final Provider<FeedHolder> repositoryProvider;

	public SupportViewModelFactory(Provider<FeedHolder> repositoryProvider) {
		this.repositoryProvider = repositoryProvider;
	}

	@Override
	public ViewModel create(SavedStateHandle handle) {
		return new SupportViewModel(repositoryProvider.get());
	}
}
