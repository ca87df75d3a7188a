/*
 * Factory that builds a NewsListViewModel from one AlternateRepository and one ProxyRepository,
 * taken from their providers on each call to a.
 */
package app.newslist;

import com.aldelia.injustcpss.ui.newslist.NewsListViewModel;

import h.n.a.b;
import h.q.x;
import androidx.lifecycle.ViewModel;

import repository.AlternateRepository;
import repository.ProxyRepository;

import javax.inject.Provider;

final public class NewsListViewModelFactory implements b {
    public final Provider<AlternateRepository> repositoryProvider;
    public final Provider<ProxyRepository> dataSourceProvider;

    public NewsListViewModelFactory(Provider<AlternateRepository> repositoryProvider,
                                    Provider<ProxyRepository> dataSourceProvider) {
        this.repositoryProvider = repositoryProvider;
        this.dataSourceProvider = dataSourceProvider;
    }

    @Override
    public androidx.lifecycle.ViewModel a(x extras) {
        // Constructor order matters: the repository provider's value comes first, the data source
        // provider's second.
        return new NewsListViewModel(repositoryProvider.get(), dataSourceProvider.get());
    }
}
