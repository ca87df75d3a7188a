/*
 * Wires the app's object graph by hand. Application-level getters and SwitchingProvider build
 * Retrofit service proxies and the repositories or holders wrapped around them. Nested retained,
 * activity and fragment components pass these on to screens. A typical path starts when an
 * activity or fragment asks for its view-model registries. That call builds a map from view-model
 * class names to FactorySwitchingProvider instances, whose get() takes app-level providers that in
 * turn reach getApiClient and Retrofit.create. Providers are created on first request and stored
 * in volatile fields for reuse, while most bindings are rebuilt on every get().
 */
package app.injection;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateViewModelFactory;

import com.aldelia.injustcpss.MainApplication;
import com.aldelia.injustcpss.ui.archive.ArchiveActivity;
import com.aldelia.injustcpss.ui.archive.FavoritesFragment;
import com.aldelia.injustcpss.ui.torvovex.TorvoVexActivity;
import com.aldelia.injustcpss.ui.bigspacemanager.TorvoVexManagerActivity;
import com.aldelia.injustcpss.ui.chatmessage.ChatMessagesActivity;
import com.aldelia.injustcpss.ui.chatmessage.ChatMessagesFrag;
import com.aldelia.injustcpss.ui.comments.CommentsActivity;
import com.aldelia.injustcpss.ui.event.EventActivity;
import com.aldelia.injustcpss.ui.eventlist.EventListFragment;
import com.aldelia.injustcpss.ui.explore.ExploreFragment;
import com.aldelia.injustcpss.ui.followings.FollowingsActivity;
import com.aldelia.injustcpss.ui.forgetpassword.ForgetPasswordActivity;
import com.aldelia.injustcpss.ui.home.HomeActivity;
import com.aldelia.injustcpss.ui.login.LoginActivity;
import com.aldelia.injustcpss.ui.managebuildings.UserBuildingsActivity;
import com.aldelia.injustcpss.ui.manageproducts.ManageProductsActivity;
import com.aldelia.injustcpss.ui.managespace.UserSpaceActivity;
import com.aldelia.injustcpss.ui.managespaces.SoldeNoActivity;
import com.aldelia.injustcpss.ui.managevitrine.VitrineManagementActivity;
import com.aldelia.injustcpss.ui.map.MapPageActivity;
import com.aldelia.injustcpss.ui.map.MapsFragment;
import com.aldelia.injustcpss.ui.memberships.MembershipsActivity;
import com.aldelia.injustcpss.ui.membersmanager.MembersManagerActivity;
import com.aldelia.injustcpss.ui.navigation.LocationSelectorActivity;
import com.aldelia.injustcpss.ui.navigation.NavigationActivity;
import com.aldelia.injustcpss.ui.navigation.NavigationFragment;
import com.aldelia.injustcpss.ui.navigation.TurnByTurnFragment;
import com.aldelia.injustcpss.ui.navigation.search.NavigationSearchActivity;
import com.aldelia.injustcpss.ui.navigation.search.NavigationSearchFragment;
import com.aldelia.injustcpss.ui.news.NewsActivity;
import com.aldelia.injustcpss.ui.newslist.NewsListFragment;
import com.aldelia.injustcpss.ui.notification.NotificationFragment;
import com.aldelia.injustcpss.ui.onBoarding.NotificationHelp;
import com.aldelia.injustcpss.ui.onBoarding.OnboardingActivity;
import com.aldelia.injustcpss.ui.product.ProductActivity;
import com.aldelia.injustcpss.ui.product.ProductFragment;
import com.aldelia.injustcpss.ui.productadder.ProductAdderActivity;
import com.aldelia.injustcpss.ui.producteditor.ProductEditorActivity;
import com.aldelia.injustcpss.ui.profile.ProfileFragment;
import com.aldelia.injustcpss.ui.resetpassword.ResetPasswordActivity;
import com.aldelia.injustcpss.ui.search.SearchPageFragment;
import com.aldelia.injustcpss.ui.search.category.SearchCategoryActivity;
import com.aldelia.injustcpss.ui.search.category.SearchCategoryFragment;
import com.aldelia.injustcpss.ui.settings.SettingsActivity;
import com.aldelia.injustcpss.ui.signup.SignupActivity;
import com.aldelia.injustcpss.ui.smallspace.SmallSpaceActivity;
import com.aldelia.injustcpss.ui.oblelix.ObleLixFragment;
import com.aldelia.injustcpss.ui.prilelix.PrileLixActivity;
import com.aldelia.injustcpss.ui.meltedex.MelteDexActivity;
import com.aldelia.injustcpss.ui.splash.SplashActivity;
import com.aldelia.injustcpss.ui.subscriptions.SubscriptionActivity;
import com.aldelia.injustcpss.ui.support.SupportActivity;
import com.aldelia.injustcpss.ui.transferringownership.TransferringOwnershipActivity;
import com.aldelia.injustcpss.ui.upcomingevents.UpcomingEventsActivity;
import com.aldelia.injustcpss.ui.user.UserProfileActivity;
import com.aldelia.injustcpss.ui.verification.VerificationActivity;
import com.aldelia.injustcpss.ui.vitrine.VitrineFragment;
import com.aldelia.injustcpss.ui.wall.WallFragment;
import com.aldelia.injustcpss.utils.WebViewActivity;

import api.ApiClient;
import api.ChatApi;
import api.DirectionsApi;
import api.EventApi;
import api.FavoriteApi;
import api.FeedApi;
import api.MallApi;
import api.MapApi;
import api.MembershipApi;
import api.NewsApi;
import api.ProductApi;
import api.SearchApi;
import api.SettingsApi;
import api.ShopApi;
import api.SupportApi;
import api.UserApi;

import app.session.LoginPreferences;

import repository.AccountHolder;
import repository.AlternateRepository;
import repository.ClientHolder;
import repository.FavoriteHolder;
import repository.FavoriteRepository;
import repository.FeedApiHolder;
import repository.FeedHolder;
import repository.ListHolder;
import repository.MapHolder;
import repository.MapRepository;
import repository.ProfileHolder;
import repository.ProxyRepository;
import repository.RepositoryHolder;
import repository.SearchHolder;
import repository.ServiceHolder;
import repository.SettingsHolder;
import repository.UserHolder;

import app.injection.module.ApiModule;
import app.di.NetworkModule;
import app.injection.module.PreferencesModule;
import app.injection.module.RepositoryModule;

import app.archive.FavoritesViewModelFactory;
import app.torvovex.status.TorvoVexViewModelFactory;
import app.ui.torvovex.TorvoVexManagerViewModelFactory;
import app.chat.ui.ChatViewModelFactory;
import app.comments.CommentsViewModelFactory;
import app.event.detail.EventViewModelFactory;
import app.eventlist.EventListViewModelFactory;
import app.explore.map.CampusMapViewModelFactory;
import app.followings.FollowingsViewModelFactory;
import i.g.a.z.forgetpassword.ForgetPasswordViewModelFactory;
import app.home.HomeViewModelFactory;
import app.login.LoginViewModelFactory;
import i.g.a.z.managebuildings.UserBuildingsViewModelFactory;
import i.g.a.z.manageproducts.ManageProductsViewModelFactory;
import ui.userspace.UserSpaceViewModelFactory;
import app.soldeno.SoldeNoViewModelFactory;
import app.injection.ui.managevitrine.VitrineManagementViewModelFactory;
import app.map.MapViewModelFactory;
import app.ui.memberships.MembershipsViewModelFactory;
import app.ui.membersmanager.MembersViewModelFactory;
import app.navigation.listeners.NavigationViewModelFactory;
import app.navigation.listeners.TurnByTurnViewModelFactory;
import app.navigation.search.NavigationSearchViewModelFactory;
import app.news.ui.NewsViewModelFactory;
import app.newslist.NewsListViewModelFactory;
import app.notification.ui.NotificationViewModelFactory;
import app.onboarding.ui.OnboardingViewModelFactory;
import app.ui.product.ProductViewModelFactory;
import app.imagepicker.ProductAdderViewModelFactory;
import app.producteditor.ProductEditorViewModelFactory;
import app.profile.ProfileViewModelFactory;
import i.g.a.z.resetpassword.ResetPasswordViewModelFactory;
import app.search.category.SearchCategoriesViewModelFactory;
import app.search.category.SearchViewModelFactory;
import i.g.a.z.signup.SignupViewModelFactory;
import i.g.a.z.smallspace.SmallSpaceViewModelFactory;
import app.oblelix.ObleLixViewModelFactory;
import app.prilelix.ui.PrileLixViewModelFactory;
import app.meltedex.MelteDexViewModelFactory;
import app.subscriptions.ui.SubscriptionViewModelFactory;
import ui.support.SupportViewModelFactory;
import app.transfer.TransferOwnershipViewModelFactory;
import app.upcomingevents.UpcomingEventsViewModelFactory;
import app.ui.userprofile.UserProfileViewModelFactory;
import app.ui.verification.VerificationViewModelFactory;
import app.vitrine.VitrineViewModelFactory;
import app.wall.ui.WallViewModelFactory;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import retrofit2.Retrofit;

/**
 * Application-wide object graph. It holds the modules, caches seven shared objects in volatile
 * fields, and hands out SwitchingProvider instances that build the other bindings on demand. The
 * field names do not match what they hold. apiClient holds the Retrofit client, userHolder holds the
 * UserApi, configHolder the FavoriteApi, sessionHolder the SearchHolder, repositoryHolder the
 * FeedApi and clientHolder the FeedApiHolder.
 */
public final class ApplicationComponent extends BaseFragmentHost {
  /**
   * Never asked to provide anything here. Every use only tests it for null before a repository or
   * holder is constructed, so a null RepositoryModule makes the first such build throw
   * NullPointerException after its API proxy already exists.
   */
  public final RepositoryModule dataModule;

  /**
   * Used the same way for the Retrofit interfaces. Each build only tests it for null and then
   * calls create on the shared client, so none of its methods run in this file.
   */
  public final ApiModule serviceModule;

  /**
   * Handed, with the context module, to the one-time Retrofit build in getApiClient; no other code
   * here reads it.
   */
  public final NetworkModule networkModule;

  /**
   * Passed to k4 wherever a Context or Application is needed: getAppPreferences, getApiClient,
   * SwitchingProvider cases 3 and 11, and both getViewModelRegistries methods.
   */
  public final dagger.hilt.android.internal.modules.ApplicationContextModule contextModule;

  /**
   * Only null-checked in getAppPreferences. LoginPreferences is built straight from the context,
   * so no method of this module is called.
   */
  public final PreferencesModule appModule;

  /**
   * Each cached field starts as its own new dagger.internal.MemoizedSentinel instance. The getters
   * treat "still a MemoizedSentinel" as "not built yet" and replace it exactly once. That first
   * object is also the lock for the first build, so every field needs a separate instance. A shared
   * one would serialize unrelated builds on one monitor.
   */
  public volatile Object appPreferences = new dagger.internal.MemoizedSentinel();

  /**
   * Written once by getApiClient and never again, so every API proxy built below comes from the
   * same Retrofit object.
   */
  public volatile Object apiClient = new dagger.internal.MemoizedSentinel();

  /**
   * Filled only by SwitchingProvider case 1. The FavoriteApi stored here is shared by every
   * FavoriteRepository that case builds.
   */
  public volatile Object configHolder = new dagger.internal.MemoizedSentinel();

  /**
   * Filled by getRemoteConfigApi. Its UserApi is shared by SwitchingProvider case 2 and by
   * FactorySwitchingProvider cases 23 and 33.
   */
  public volatile Object userHolder = new dagger.internal.MemoizedSentinel();

  /**
   * Filled by SwitchingProvider case 2, which then returns this same SearchHolder on every later
   * get().
   */
  public volatile Object sessionHolder = new dagger.internal.MemoizedSentinel();

  /**
   * Filled by getRepository, whose only caller is SwitchingProvider case 14.
   */
  public volatile Object repositoryHolder = new dagger.internal.MemoizedSentinel();

  /**
   * Filled by SwitchingProvider case 14, which then returns this same FeedApiHolder on every later
   * get().
   */
  public volatile Object clientHolder = new dagger.internal.MemoizedSentinel();

  /**
   * Provider slots from here on start null, receive a SwitchingProvider with a fixed id on first
   * request, and are reused afterwards. This one holds id 5 and is filled by getUserProvider; each
   * get() yields a new ListHolder over a new ProductApi proxy.
   */
  public volatile javax.inject.Provider<ListHolder> userProvider;

  /**
   * Id 6, filled by getEventProvider. Each get() yields a new AlternateRepository over a new
   * ShopApi proxy, and nine view-model factories take it.
   */
  public volatile javax.inject.Provider<AlternateRepository> eventProvider;

  /**
   * Id 8, filled by getPreferencesProvider. Unlike most slots, every get() returns the single
   * LoginPreferences cached in appPreferences.
   */
  public volatile javax.inject.Provider<LoginPreferences> preferencesProvider;

  /**
   * Id 10, filled by getSpaceProvider; each get() yields a new ProfileHolder over a new SearchApi
   * proxy.
   */
  public volatile javax.inject.Provider<ProfileHolder> spaceProvider;

  /**
   * Id 0, filled by getCacheRepositoryProvider; each get() yields a new ProxyRepository over a new
   * MallApi proxy.
   */
  public volatile javax.inject.Provider<ProxyRepository> cacheRepositoryProvider;

  /**
   * Id 1, filled by getApiServiceProvider. Each get() yields a new FavoriteRepository, though the
   * FavoriteApi inside it is cached in configHolder.
   */
  public volatile javax.inject.Provider<FavoriteRepository> apiServiceProvider;

  /**
   * Id 2, filled by getTokenStoreProvider. Every get() returns the one SearchHolder cached in
   * sessionHolder, and seventeen view-model factories take it, more than take any other slot.
   */
  public volatile javax.inject.Provider<SearchHolder> tokenStoreProvider;

  /**
   * Id 3 has no static getter. FactorySwitchingProvider cases 2 and 14 each fill it inline if it
   * is still null. Each get() yields a new MapRepository built from a MapApi proxy and the
   * context.
   */
  public volatile javax.inject.Provider<MapRepository> mapLocationProvider;

  /**
   * Id 4, filled inline by FactorySwitchingProvider case 3 only; each get() yields a new
   * ServiceHolder over a ChatApi proxy.
   */
  public volatile javax.inject.Provider<ServiceHolder> locationServiceProvider;

  /**
   * Id 7, filled inline by FactorySwitchingProvider cases 6 and 42, whichever runs first; each
   * get() yields a new ClientHolder over an EventApi proxy.
   */
  public volatile javax.inject.Provider<ClientHolder> notificationProvider;

  /**
   * Id 9, filled inline by FactorySwitchingProvider case 15; each get() yields a new
   * RepositoryHolder over a MembershipApi proxy.
   */
  public volatile javax.inject.Provider<RepositoryHolder> membershipProvider;

  /**
   * Id 11, filled inline by FactorySwitchingProvider case 18; each get() yields a new
   * FavoriteHolder built from a DirectionsApi proxy and the context.
   */
  public volatile javax.inject.Provider<FavoriteHolder> buildingProvider;

  /**
   * Id 12, filled inline by FactorySwitchingProvider case 24; each get() yields a new
   * SettingsHolder over a SettingsApi proxy.
   */
  public volatile javax.inject.Provider<SettingsHolder> productProvider;

  /**
   * Id 13, filled inline by FactorySwitchingProvider case 39; each get() yields a new FeedHolder
   * over a SupportApi proxy.
   */
  public volatile javax.inject.Provider<FeedHolder> vitrineProvider;

  /**
   * Id 14, filled inline by FactorySwitchingProvider case 50; every get() returns the one
   * FeedApiHolder cached in clientHolder.
   */
  public volatile javax.inject.Provider<FeedApiHolder> sessionStoreProvider;

  /**
   * Only stores the five modules; nothing is built until a getter or provider asks for it. No
   * module is checked here, so a null one surfaces later, at the first build that needs it. The
   * AccessMarker argument is not read.
   */
  public ApplicationComponent(
      PreferencesModule appModule,
      dagger.hilt.android.internal.modules.ApplicationContextModule contextModule,
      NetworkModule networkModule,
      RepositoryModule dataModule,
      ApiModule serviceModule,
      AccessMarker marker) {
    this.contextModule = contextModule;
    this.appModule = appModule;
    this.networkModule = networkModule;
    this.serviceModule = serviceModule;
    this.dataModule = dataModule;
  }

  /**
   * Returns the stored provider or, on first use, creates SwitchingProvider id 5 and stores it.
   * Factory cases 4, 13, 25, 26 and 27 reach ListHolder through here. The provider holds only its
   * id and this component, so creating it builds nothing.
   */
  public static javax.inject.Provider getUserProvider(ApplicationComponent applicationComponent) {
    javax.inject.Provider provider = applicationComponent.userProvider;
    if (provider == null) {
      // The qualified new ties the inner provider to this component, which is how its get() later
      // reaches the modules and cached fields.
      provider = applicationComponent.new SwitchingProvider<>(5);
      applicationComponent.userProvider = provider;
    }
    return provider;
  }

  /**
   * Same lazy pattern for id 6; factory cases 5, 13, 19, 34, 36, 37, 45, 48 and 49 call it.
   */
  public static javax.inject.Provider getEventProvider(ApplicationComponent applicationComponent) {
    javax.inject.Provider provider = applicationComponent.eventProvider;
    if (provider == null) {
      provider = applicationComponent.new SwitchingProvider<>(6);
      applicationComponent.eventProvider = provider;
    }
    return provider;
  }

  /**
   * Same lazy pattern for id 8. Factory cases 12, 28, 29 and 32 call it, so those factories share
   * the app-wide LoginPreferences.
   */
  public static javax.inject.Provider getPreferencesProvider(ApplicationComponent applicationComponent) {
    javax.inject.Provider provider = applicationComponent.preferencesProvider;
    if (provider == null) {
      provider = applicationComponent.new SwitchingProvider<>(8);
      applicationComponent.preferencesProvider = provider;
    }
    return provider;
  }

  /**
   * Same lazy pattern for id 10; factory cases 17, 30 and 31 call it.
   */
  public static javax.inject.Provider getSpaceProvider(ApplicationComponent applicationComponent) {
    javax.inject.Provider provider = applicationComponent.spaceProvider;
    if (provider == null) {
      provider = applicationComponent.new SwitchingProvider<>(10);
      applicationComponent.spaceProvider = provider;
    }
    return provider;
  }

  /**
   * Double-checked build of the single LoginPreferences. The first unsynchronized read returns at
   * once when the field already holds the real object; only while it still holds the sentinel does
   * a thread lock and build. SettingsActivity, MapsFragment and SwitchingProvider case 8 all end
   * up with this same instance.
   */
  public static LoginPreferences getAppPreferences(ApplicationComponent applicationComponent) {
    Object object = applicationComponent.appPreferences;
    if (object instanceof dagger.internal.MemoizedSentinel) {
      synchronized (object) {
        // Re-read under the lock. A thread that waited here while another finished the build finds
        // the real object and skips building a second one.
        Object cached = applicationComponent.appPreferences;
        if (cached instanceof dagger.internal.MemoizedSentinel) {
          PreferencesModule appModule = applicationComponent.appModule;
          Context context = i.e.a.b.h.b.h_2.k4(applicationComponent.contextModule);
          // PreferencesModule is only tested for null, after the context has already been
          // obtained. Throw null raises NullPointerException, and the field keeps its sentinel, so
          // a later call tries the build again.
          if (appModule == null) {
            throw null;
          }
          cached = new LoginPreferences(context);
          i.e.a.b.h.b.h_2.T(cached, "Cannot return null from a non-@Nullable @Provides method");
          // Dagger's reentrancy guard. If building reentered this getter and already stored a
          // different object, the field is no longer the sentinel, and this throws
          // IllegalStateException rather than replacing it.
          dagger.internal.DoubleCheck.reentrantCheck(applicationComponent.appPreferences, cached);
          // The volatile write publishes the finished object. From then on readers pass the
          // instanceof test and never lock.
          applicationComponent.appPreferences = cached;
        }
        object = cached;
      }
    }
    // The cast holds because only a LoginPreferences is ever written to this field.
    return (LoginPreferences) object;
  }

  /**
   * Lazy pattern for id 0, the ProxyRepository provider; factory cases 0, 1, 2, 5, 14, 19 and 35
   * call it.
   */
  public static javax.inject.Provider getCacheRepositoryProvider(ApplicationComponent applicationComponent) {
    javax.inject.Provider provider = applicationComponent.cacheRepositoryProvider;
    if (provider == null) {
      provider = applicationComponent.new SwitchingProvider<>(0);
      applicationComponent.cacheRepositoryProvider = provider;
    }
    return provider;
  }

  /**
   * Lazy pattern for id 1, the FavoriteRepository provider; factory cases 1, 6, 7, 8, 20, 27, 31,
   * 34, 42 and 50 call it.
   */
  public static javax.inject.Provider getApiServiceProvider(ApplicationComponent applicationComponent) {
    javax.inject.Provider provider = applicationComponent.apiServiceProvider;
    if (provider == null) {
      provider = applicationComponent.new SwitchingProvider<>(1);
      applicationComponent.apiServiceProvider = provider;
    }
    return provider;
  }

  /**
   * Lazy pattern for id 2, the shared SearchHolder provider, taken by seventeen factory cases,
   * among them 9, 10, 11 and 16.
   */
  public static javax.inject.Provider getTokenStoreProvider(ApplicationComponent applicationComponent) {
    javax.inject.Provider provider = applicationComponent.tokenStoreProvider;
    if (provider == null) {
      provider = applicationComponent.new SwitchingProvider<>(2);
      applicationComponent.tokenStoreProvider = provider;
    }
    return provider;
  }

  /**
   * The Retrofit client is built once and cached. The ApiClient wrapper is new on every call, so code
   * must not compare ApiClient instances by identity.
   */
  public final ApiClient getApiClient() {
    Object object = this.apiClient;
    // Takes the fast path without a lock once the Retrofit object is stored. Callers may already
    // hold another cached field's lock when they get here, as getRemoteConfigApi, getRepository
    // and SwitchingProvider cases 1, 2 and 14 do.
    if (object instanceof dagger.internal.MemoizedSentinel) {
      synchronized (object) {
        Object cached = this.apiClient;
        if (cached instanceof dagger.internal.MemoizedSentinel) {
          // Runs at most once per component unless the build throws. In that case the sentinel
          // stays in place and the next call tries again.
          cached = i.e.a.b.h.b.h_2.m4(networkModule, i.e.a.b.h.b.h_2.l4(networkModule), i.e.a.b.h.b.h_2.k4(contextModule));
          dagger.internal.DoubleCheck.reentrantCheck(this.apiClient, cached);
          this.apiClient = cached;
        }
        object = cached;
      }
    }
    // The cast runs on every call, including the fast path, because only the Retrofit object is
    // stored, not the wrapper.
    Retrofit client = (Retrofit) object;
    return new ApiClient(client);
  }

  /**
   * Builds the UserApi proxy once from the shared Retrofit client and keeps it in userHolder, with
   * the same double-checked locking as getAppPreferences. SearchHolder, AccountHolder and
   * UserHolder are all built from this one UserApi.
   */
  public final UserApi getRemoteConfigApi() {
    Object object = this.userHolder;
    if (object instanceof dagger.internal.MemoizedSentinel) {
      synchronized (object) {
        // Re-read under the userHolder sentinel's lock so a waiting thread reuses the finished
        // proxy.
        Object cached = this.userHolder;
        if (cached instanceof dagger.internal.MemoizedSentinel) {
          ApiModule serviceModule = this.serviceModule;
          // getApiClient takes the apiClient lock while this thread still holds the userHolder
          // lock, so the lock order here is userHolder, then apiClient.
          ApiClient apiClient = getApiClient();
          // ApiModule is only null-checked here, after the client is already built. A null module
          // therefore fails after the Retrofit client has been created and cached.
          if (serviceModule == null) {
            throw null;
          }
          // apiClient.client is the cached Retrofit object, so the proxy stored here shares that
          // client's setup with every other proxy in the graph.
          cached = (UserApi) apiClient.client.create(UserApi.class);
          i.e.a.b.h.b.h_2.T(cached, "Cannot return null from a non-@Nullable @Provides method");
          // Throws IllegalStateException if a reentrant call stored a different UserApi during
          // this build.
          dagger.internal.DoubleCheck.reentrantCheck(this.userHolder, cached);
          this.userHolder = cached;
        }
        object = cached;
      }
    }
    return (UserApi) object;
  }

  /**
   * Same once-only build for the FeedApi proxy, kept in repositoryHolder. Its only caller is
   * SwitchingProvider case 14, which wraps it in the shared FeedApiHolder.
   */
  public final FeedApi getRepository() {
    Object object = repositoryHolder;
    if (object instanceof dagger.internal.MemoizedSentinel) {
      synchronized (object) {
        Object cached = repositoryHolder;
        if (cached instanceof dagger.internal.MemoizedSentinel) {
          ApiModule serviceModule = this.serviceModule;
          // Lock order on this path is clientHolder when called from case 14, then
          // repositoryHolder, then apiClient.
          ApiClient apiClient = getApiClient();
          if (serviceModule == null) {
            throw null;
          }
          cached = (FeedApi) apiClient.client.create(FeedApi.class);
          i.e.a.b.h.b.h_2.T(cached, "Cannot return null from a non-@Nullable @Provides method");
          dagger.internal.DoubleCheck.reentrantCheck(repositoryHolder, cached);
          repositoryHolder = cached;
        }
        object = cached;
      }
    }
    return (FeedApi) object;
  }

  @Override
  public void inject(MainApplication application) {
  }

  /**
   * Each call returns a fresh builder. Each retained component it builds gets its own lifecycle
   * and its own activity components, and nothing retained is stored on this component.
   */
  @Override
  public dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder retainedComponentBuilder() {
    // The null argument fills the AccessMarker parameter, which the builder's constructor does not
    // read.
    return new RetainedComponentBuilder(null);
  }

  /** Creates the application-wide binding selected by {@code id} on demand. */
  public final class SwitchingProvider<T> implements javax.inject.Provider<T> {
    /**
     * Selects the case in get(); valid values are 0 to 14. Other values are accepted here and only
     * fail, with AssertionError, when get() runs.
     */
    public final int id;

    public SwitchingProvider(int id) {
      this.id = id;
    }

    /**
     * Cases 2, 8 and 14 return one shared object per component. Every other case builds a new
     * Retrofit proxy and a new repository or holder on each call, though all proxies come from the
     * one cached Retrofit client. The casts to T are unchecked and rely on the slot each provider
     * was stored in.
     */
    @Override
    public T get() {
      switch (id) {
        // ProxyRepository over a MallApi proxy. serviceModule is checked only after getApiClient
        // has run, and dataModule only after the proxy exists, so a null module fails late but
        // always before anything is returned.
        case 0: {
          ApplicationComponent applicationComponent = ApplicationComponent.this;
          RepositoryModule dataModule = applicationComponent.dataModule;
          ApiModule serviceModule = applicationComponent.serviceModule;
          ApiClient apiClient = applicationComponent.getApiClient();
          if (serviceModule == null) {
            throw null;
          }
          // A new proxy each time; only the underlying Retrofit object is shared.
          MallApi mallApi = apiClient.client.create(MallApi.class);
          i.e.a.b.h.b.h_2.T(mallApi, "Cannot return null from a non-@Nullable @Provides method");
          if (dataModule == null) {
            throw null;
          }
          ProxyRepository repository = new ProxyRepository(mallApi);
          i.e.a.b.h.b.h_2.T(repository, "Cannot return null from a non-@Nullable @Provides method");
          return (T) repository;
        }
        // The FavoriteApi is built once under the configHolder lock and reused. The
        // FavoriteRepository around it is new on every get(), so callers that need one repository
        // must keep the instance they received.
        case 1: {
          ApplicationComponent applicationComponent = ApplicationComponent.this;
          RepositoryModule dataModule = applicationComponent.dataModule;
          Object object = applicationComponent.configHolder;
          if (object instanceof dagger.internal.MemoizedSentinel) {
            synchronized (object) {
              Object cached = applicationComponent.configHolder;
              if (cached instanceof dagger.internal.MemoizedSentinel) {
                ApiModule serviceModule = applicationComponent.serviceModule;
                // getApiClient is called while the configHolder lock is held, giving the order
                // configHolder, then apiClient.
                ApiClient apiClient = applicationComponent.getApiClient();
                if (serviceModule == null) {
                  throw null;
                }
                cached = (FavoriteApi) apiClient.client.create(FavoriteApi.class);
                i.e.a.b.h.b.h_2.T(cached, "Cannot return null from a non-@Nullable @Provides method");
                dagger.internal.DoubleCheck.reentrantCheck(applicationComponent.configHolder, cached);
                applicationComponent.configHolder = cached;
              }
              object = cached;
            }
          }
          FavoriteApi favoriteApi = (FavoriteApi) object;
          // dataModule is checked after the cached API is ready, so a null module throws
          // NullPointerException with configHolder already filled.
          if (dataModule == null) {
            throw null;
          }
          FavoriteRepository repository = new FavoriteRepository(favoriteApi);
          i.e.a.b.h.b.h_2.T(repository, "Cannot return null from a non-@Nullable @Provides method");
          return (T) repository;
        }
        // Unlike most cases, this one caches its result. The first get() builds a SearchHolder
        // from the shared UserApi and stores it in sessionHolder, and every later call returns
        // that same object.
        case 2: {
          ApplicationComponent applicationComponent = ApplicationComponent.this;
          Object object = applicationComponent.sessionHolder;
          if (object instanceof dagger.internal.MemoizedSentinel) {
            synchronized (object) {
              Object cached = applicationComponent.sessionHolder;
              if (cached instanceof dagger.internal.MemoizedSentinel) {
                RepositoryModule dataModule = applicationComponent.dataModule;
                // Three locks nest on this path: sessionHolder here, userHolder inside
                // getRemoteConfigApi, then apiClient inside getApiClient.
                UserApi userApi = applicationComponent.getRemoteConfigApi();
                if (dataModule == null) {
                  throw null;
                }
                cached = new SearchHolder(userApi);
                i.e.a.b.h.b.h_2.T(cached, "Cannot return null from a non-@Nullable @Provides method");
                dagger.internal.DoubleCheck.reentrantCheck(applicationComponent.sessionHolder, cached);
                applicationComponent.sessionHolder = cached;
              }
              object = cached;
            }
          }
          return (T) object;
        }
        // MapRepository built from a new MapApi proxy and the context.
        case 3: {
          ApplicationComponent applicationComponent = ApplicationComponent.this;
          RepositoryModule dataModule = applicationComponent.dataModule;
          ApiModule serviceModule = applicationComponent.serviceModule;
          ApiClient apiClient = applicationComponent.getApiClient();
          if (serviceModule == null) {
            throw null;
          }
          MapApi mapApi = apiClient.client.create(MapApi.class);
          i.e.a.b.h.b.h_2.T(mapApi, "Cannot return null from a non-@Nullable @Provides method");
          // The context is taken before dataModule is checked, so a null module throws after both
          // the proxy and the context exist.
          Context context = i.e.a.b.h.b.h_2.k4(applicationComponent.contextModule);
          if (dataModule == null) {
            throw null;
          }
          MapRepository repository = new MapRepository(mapApi, context);
          i.e.a.b.h.b.h_2.T(repository, "Cannot return null from a non-@Nullable @Provides method");
          return (T) repository;
        }
        // ServiceHolder over a new ChatApi proxy; same null-check order as case 0.
        case 4: {
          ApplicationComponent applicationComponent = ApplicationComponent.this;
          RepositoryModule dataModule = applicationComponent.dataModule;
          ApiModule serviceModule = applicationComponent.serviceModule;
          ApiClient apiClient = applicationComponent.getApiClient();
          if (serviceModule == null) {
            throw null;
          }
          ChatApi chatApi = apiClient.client.create(ChatApi.class);
          i.e.a.b.h.b.h_2.T(chatApi, "Cannot return null from a non-@Nullable @Provides method");
          if (dataModule == null) {
            throw null;
          }
          ServiceHolder repository = new ServiceHolder(chatApi);
          i.e.a.b.h.b.h_2.T(repository, "Cannot return null from a non-@Nullable @Provides method");
          return (T) repository;
        }
        // ListHolder over a new ProductApi proxy; same null-check order as case 0.
        case 5: {
          ApplicationComponent applicationComponent = ApplicationComponent.this;
          RepositoryModule dataModule = applicationComponent.dataModule;
          ApiModule serviceModule = applicationComponent.serviceModule;
          ApiClient apiClient = applicationComponent.getApiClient();
          if (serviceModule == null) {
            throw null;
          }
          ProductApi productApi = apiClient.client.create(ProductApi.class);
          i.e.a.b.h.b.h_2.T(productApi, "Cannot return null from a non-@Nullable @Provides method");
          if (dataModule == null) {
            throw null;
          }
          ListHolder repository = new ListHolder(productApi);
          i.e.a.b.h.b.h_2.T(repository, "Cannot return null from a non-@Nullable @Provides method");
          return (T) repository;
        }
        // AlternateRepository over a new ShopApi proxy; same null-check order as case 0.
        case 6: {
          ApplicationComponent applicationComponent = ApplicationComponent.this;
          RepositoryModule dataModule = applicationComponent.dataModule;
          ApiModule serviceModule = applicationComponent.serviceModule;
          ApiClient apiClient = applicationComponent.getApiClient();
          if (serviceModule == null) {
            throw null;
          }
          ShopApi shopApi = apiClient.client.create(ShopApi.class);
          i.e.a.b.h.b.h_2.T(shopApi, "Cannot return null from a non-@Nullable @Provides method");
          if (dataModule == null) {
            throw null;
          }
          AlternateRepository repository = new AlternateRepository(shopApi);
          i.e.a.b.h.b.h_2.T(repository, "Cannot return null from a non-@Nullable @Provides method");
          return (T) repository;
        }
        // ClientHolder over a new EventApi proxy; same null-check order as case 0.
        case 7: {
          ApplicationComponent applicationComponent = ApplicationComponent.this;
          RepositoryModule dataModule = applicationComponent.dataModule;
          ApiModule serviceModule = applicationComponent.serviceModule;
          ApiClient apiClient = applicationComponent.getApiClient();
          if (serviceModule == null) {
            throw null;
          }
          EventApi eventApi = apiClient.client.create(EventApi.class);
          i.e.a.b.h.b.h_2.T(eventApi, "Cannot return null from a non-@Nullable @Provides method");
          if (dataModule == null) {
            throw null;
          }
          ClientHolder repository = new ClientHolder(eventApi);
          i.e.a.b.h.b.h_2.T(repository, "Cannot return null from a non-@Nullable @Provides method");
          return (T) repository;
        }
        // Delegates to the static getter, so this provider and direct callers such as
        // inject(SettingsActivity) hand out the same LoginPreferences.
        case 8:
          return (T) ApplicationComponent.getAppPreferences(ApplicationComponent.this);
        // RepositoryHolder over a new MembershipApi proxy; same null-check order as case 0.
        case 9: {
          ApplicationComponent applicationComponent = ApplicationComponent.this;
          RepositoryModule dataModule = applicationComponent.dataModule;
          ApiModule serviceModule = applicationComponent.serviceModule;
          ApiClient apiClient = applicationComponent.getApiClient();
          if (serviceModule == null) {
            throw null;
          }
          MembershipApi membershipApi = apiClient.client.create(MembershipApi.class);
          i.e.a.b.h.b.h_2.T(membershipApi, "Cannot return null from a non-@Nullable @Provides method");
          if (dataModule == null) {
            throw null;
          }
          RepositoryHolder repository = new RepositoryHolder(membershipApi);
          i.e.a.b.h.b.h_2.T(repository, "Cannot return null from a non-@Nullable @Provides method");
          return (T) repository;
        }
        // ProfileHolder over a new SearchApi proxy; same null-check order as case 0.
        case 10: {
          ApplicationComponent applicationComponent = ApplicationComponent.this;
          RepositoryModule dataModule = applicationComponent.dataModule;
          ApiModule serviceModule = applicationComponent.serviceModule;
          ApiClient apiClient = applicationComponent.getApiClient();
          if (serviceModule == null) {
            throw null;
          }
          SearchApi searchApi = apiClient.client.create(SearchApi.class);
          i.e.a.b.h.b.h_2.T(searchApi, "Cannot return null from a non-@Nullable @Provides method");
          if (dataModule == null) {
            throw null;
          }
          ProfileHolder repository = new ProfileHolder(searchApi);
          i.e.a.b.h.b.h_2.T(repository, "Cannot return null from a non-@Nullable @Provides method");
          return (T) repository;
        }
        // FavoriteHolder built from a new DirectionsApi proxy and the context, with the same check
        // order as case 3.
        case 11: {
          ApplicationComponent applicationComponent = ApplicationComponent.this;
          RepositoryModule dataModule = applicationComponent.dataModule;
          ApiModule serviceModule = applicationComponent.serviceModule;
          ApiClient apiClient = applicationComponent.getApiClient();
          if (serviceModule == null) {
            throw null;
          }
          DirectionsApi directionsApi = apiClient.client.create(DirectionsApi.class);
          i.e.a.b.h.b.h_2.T(directionsApi, "Cannot return null from a non-@Nullable @Provides method");
          Context context = i.e.a.b.h.b.h_2.k4(applicationComponent.contextModule);
          if (dataModule == null) {
            throw null;
          }
          FavoriteHolder repository = new FavoriteHolder(directionsApi, context);
          i.e.a.b.h.b.h_2.T(repository, "Cannot return null from a non-@Nullable @Provides method");
          return (T) repository;
        }
        // SettingsHolder over a new SettingsApi proxy; same null-check order as case 0.
        case 12: {
          ApplicationComponent applicationComponent = ApplicationComponent.this;
          RepositoryModule dataModule = applicationComponent.dataModule;
          ApiModule serviceModule = applicationComponent.serviceModule;
          ApiClient apiClient = applicationComponent.getApiClient();
          if (serviceModule == null) {
            throw null;
          }
          SettingsApi settingsApi = apiClient.client.create(SettingsApi.class);
          i.e.a.b.h.b.h_2.T(settingsApi, "Cannot return null from a non-@Nullable @Provides method");
          if (dataModule == null) {
            throw null;
          }
          SettingsHolder repository = new SettingsHolder(settingsApi);
          i.e.a.b.h.b.h_2.T(repository, "Cannot return null from a non-@Nullable @Provides method");
          return (T) repository;
        }
        // FeedHolder over a new SupportApi proxy; same null-check order as case 0.
        case 13: {
          ApplicationComponent applicationComponent = ApplicationComponent.this;
          RepositoryModule dataModule = applicationComponent.dataModule;
          ApiModule serviceModule = applicationComponent.serviceModule;
          ApiClient apiClient = applicationComponent.getApiClient();
          if (serviceModule == null) {
            throw null;
          }
          SupportApi supportApi = apiClient.client.create(SupportApi.class);
          i.e.a.b.h.b.h_2.T(supportApi, "Cannot return null from a non-@Nullable @Provides method");
          if (dataModule == null) {
            throw null;
          }
          FeedHolder repository = new FeedHolder(supportApi);
          i.e.a.b.h.b.h_2.T(repository, "Cannot return null from a non-@Nullable @Provides method");
          return (T) repository;
        }
        // Cached like case 2. The first get() wraps the shared FeedApi from getRepository in a
        // FeedApiHolder stored in clientHolder, and later calls return that same holder.
        case 14: {
          ApplicationComponent applicationComponent = ApplicationComponent.this;
          Object object = applicationComponent.clientHolder;
          if (object instanceof dagger.internal.MemoizedSentinel) {
            synchronized (object) {
              Object cached = applicationComponent.clientHolder;
              if (cached instanceof dagger.internal.MemoizedSentinel) {
                RepositoryModule dataModule = applicationComponent.dataModule;
                // Lock order here is clientHolder, then repositoryHolder inside getRepository,
                // then apiClient.
                FeedApi feedApi = applicationComponent.getRepository();
                if (dataModule == null) {
                  throw null;
                }
                cached = new FeedApiHolder(feedApi);
                i.e.a.b.h.b.h_2.T(cached, "Cannot return null from a non-@Nullable @Provides method");
                dagger.internal.DoubleCheck.reentrantCheck(applicationComponent.clientHolder, cached);
                applicationComponent.clientHolder = cached;
              }
              object = cached;
            }
          }
          return (T) object;
        }
        default:
          // Reached only for ids outside 0 to 14; the AssertionError message is the bad id.
          throw new AssertionError(id);
      }
    }
  }

  /**
   * Retained-level component. It caches no bindings of its own and only hands out activity
   * component builders, so everything its activity components build reaches back to the enclosing
   * ApplicationComponent.
   */
  public final class ActivityRetainedBuilder extends BaseScreen
      implements dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
    /** Hilt's own retained lifecycle, one per retained component: Hilt ends it when the activity finishes for good. */
    public final dagger.hilt.android.ActivityRetainedLifecycle lifecycle =
        dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();

    /**
     * The AccessMarker argument is not read; the lifecycle field is initialized before this body
     * runs.
     */
    public ActivityRetainedBuilder(AccessMarker marker) {
    }

    /**
     * Returns the same lifecycle object on every call for this retained component.
     */
    @Override
    public dagger.hilt.android.ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return lifecycle;
    }

    /**
     * A new builder on every call; the builder holds nothing until activity() is given.
     */
    @Override
    public dagger.hilt.android.internal.builders.ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityBuilder(null);
    }

    /**
     * Collects the activity for one ActivityComponentImpl. activity() must be called before
     * build(): build() passes the field on unchecked, and a null activity only fails later, in
     * getViewModelRegistries.
     */
    public final class ActivityBuilder implements dagger.hilt.android.internal.builders.ActivityComponentBuilder {
      public Activity activity;

      public ActivityBuilder(AccessMarker marker) {
      }

      /**
       * Returns this for chaining; a second call replaces the earlier activity.
       */
      @Override
      public ActivityBuilder activity(Activity activity) {
        this.activity = activity;
        return this;
      }

      /**
       * Each call creates a separate component with its own empty provider slots, so two
       * components for one activity do not share factory providers.
       */
      @Override
      public ActivityComponentImpl build() {
        return new ActivityComponentImpl(activity, null);
      }
    }

    /**
     * Per-activity component. Its provider slots cache view-model factory providers for this
     * activity only. The repositories those factories reach come from the enclosing
     * ApplicationComponent, so all activities share the same cached app-level objects.
     */
    public final class ActivityComponentImpl extends BaseComponent implements dagger.hilt.android.components.ActivityComponent {
      /**
       * Set once by the constructor and read by getViewModelRegistries; it is null if the builder
       * was never given an activity.
       */
      public final Activity activity;

      /**
       * Each slot from here to wallFactory starts null. It is filled with a
       * FactorySwitchingProvider the first time getMapOfStringAndProviderOfViewModelOf runs, so
       * later map builds reuse the same provider objects.
       */
      public volatile javax.inject.Provider<TorvoVexManagerViewModelFactory> torvoVexManagerFactory;

      public volatile javax.inject.Provider<TorvoVexViewModelFactory> torvoVexFactory;

      public volatile javax.inject.Provider<CampusMapViewModelFactory> campusMapFactory;

      public volatile javax.inject.Provider<ChatViewModelFactory> chatFactory;

      public volatile javax.inject.Provider<CommentsViewModelFactory> commentsFactory;

      public volatile javax.inject.Provider<EventListViewModelFactory> eventListFactory;

      public volatile javax.inject.Provider<EventViewModelFactory> eventFactory;

      /**
       * The archive factory, id 7. It is a different class from the one in the next slot, even
       * though both take the FavoriteRepository provider.
       */
      public volatile javax.inject.Provider<FavoritesViewModelFactory> archiveFavoritesFactory;

      /**
       * Id 8. Its factory type is written fully qualified because its simple name is the same as
       * the imported archive FavoritesViewModelFactory.
       */
      public volatile javax.inject.Provider<app.favorites.factory.FavoritesViewModelFactory> savedFavoritesFactory;

      public volatile javax.inject.Provider<FollowingsViewModelFactory> followingsFactory;

      public volatile javax.inject.Provider<ForgetPasswordViewModelFactory> forgetPasswordFactory;

      public volatile javax.inject.Provider<HomeViewModelFactory> homeFactory;

      public volatile javax.inject.Provider<LoginViewModelFactory> loginFactory;

      public volatile javax.inject.Provider<ManageProductsViewModelFactory> manageProductsFactory;

      public volatile javax.inject.Provider<MapViewModelFactory> mapFactory;

      public volatile javax.inject.Provider<MembersViewModelFactory> membersFactory;

      public volatile javax.inject.Provider<MembershipsViewModelFactory> membershipsFactory;

      public volatile javax.inject.Provider<NavigationSearchViewModelFactory> navigationSearchFactory;

      public volatile javax.inject.Provider<NavigationViewModelFactory> navigationFactory;

      public volatile javax.inject.Provider<NewsListViewModelFactory> newsListFactory;

      public volatile javax.inject.Provider<NewsViewModelFactory> newsFactory;

      public volatile javax.inject.Provider<NotificationViewModelFactory> notificationFactory;

      public volatile javax.inject.Provider<OnboardingViewModelFactory> onboardingFactory;

      public volatile javax.inject.Provider<ProductAdderViewModelFactory> productAdderFactory;

      public volatile javax.inject.Provider<ProductEditorViewModelFactory> productEditorFactory;

      public volatile javax.inject.Provider<ProductViewModelFactory> productFactory;

      public volatile javax.inject.Provider<ProfileViewModelFactory> profileFactory;

      public volatile javax.inject.Provider<ResetPasswordViewModelFactory> resetPasswordFactory;

      public volatile javax.inject.Provider<SearchCategoriesViewModelFactory> searchCategoriesFactory;

      public volatile javax.inject.Provider<SearchViewModelFactory> searchFactory;

      public volatile javax.inject.Provider<SignupViewModelFactory> signupFactory;

      public volatile javax.inject.Provider<SmallSpaceViewModelFactory> smallSpaceFactory;

      public volatile javax.inject.Provider<ObleLixViewModelFactory> obleLixFactory;

      public volatile javax.inject.Provider<PrileLixViewModelFactory> prileLixFactory;

      public volatile javax.inject.Provider<MelteDexViewModelFactory> melteDexFactory;

      public volatile javax.inject.Provider<SubscriptionViewModelFactory> subscriptionFactory;

      public volatile javax.inject.Provider<SupportViewModelFactory> supportFactory;

      public volatile javax.inject.Provider<TransferOwnershipViewModelFactory> transferOwnershipFactory;

      public volatile javax.inject.Provider<TurnByTurnViewModelFactory> turnByTurnFactory;

      public volatile javax.inject.Provider<UpcomingEventsViewModelFactory> upcomingEventsFactory;

      public volatile javax.inject.Provider<UserBuildingsViewModelFactory> userBuildingsFactory;

      public volatile javax.inject.Provider<UserProfileViewModelFactory> userProfileFactory;

      public volatile javax.inject.Provider<UserSpaceViewModelFactory> userSpaceFactory;

      public volatile javax.inject.Provider<SoldeNoViewModelFactory> soldeNoFactory;

      public volatile javax.inject.Provider<VerificationViewModelFactory> verificationFactory;

      public volatile javax.inject.Provider<VitrineViewModelFactory> vitrineFactory;

      public volatile javax.inject.Provider<VitrineManagementViewModelFactory> vitrineManagementFactory;

      public volatile javax.inject.Provider<WallViewModelFactory> wallFactory;

      /**
       * Not a map entry: holds FactorySwitchingProvider 21, the MapHolder source for case 20.
       */
      public volatile javax.inject.Provider<MapHolder> mapHolderProvider;

      /**
       * Holds FactorySwitchingProvider 23, the AccountHolder source shared by cases 22 and 47;
       * whichever runs first fills it.
       */
      public volatile javax.inject.Provider<AccountHolder> accountHolderProvider;

      /**
       * Holds FactorySwitchingProvider 33, the UserHolder source for case 32.
       */
      public volatile javax.inject.Provider<UserHolder> userHolderProvider;

      /**
       * Only stores the activity. The AccessMarker argument is not read, and no provider is
       * created until the map is first built.
       */
      public ActivityComponentImpl(Activity activity, AccessMarker marker) {
        this.activity = activity;
      }

      @Override
      public void injectArchiveActivity(ArchiveActivity archiveActivity) {
      }

      @Override
      public void injectTorvoVexActivity(TorvoVexActivity torvoVexActivity) {
      }

      @Override
      public void injectTorvoVexManagerActivity(TorvoVexManagerActivity torvoVexManagerActivity) {
      }

      @Override
      public void injectActivity(ChatMessagesActivity chatMessagesActivity) {
      }

      @Override
      public void injectCommentsActivity(CommentsActivity commentsActivity) {
      }

      @Override
      public void openEvent(EventActivity eventActivity) {
      }

      @Override
      public void injectFollowingsActivity(FollowingsActivity followingsActivity) {
      }

      @Override
      public void inject(ForgetPasswordActivity forgetPasswordActivity) {
      }

      /**
       * Assigns two new fragment instances on every call, so injecting the same activity again
       * replaces the fragments it already held.
       */
      @Override
      public void injectHomeActivity(HomeActivity homeActivity) {
        homeActivity.wallFragment = new WallFragment();
        homeActivity.profileFragment = new ProfileFragment();
      }

      @Override
      public void injectLocationSelectorActivity(LocationSelectorActivity locationSelectorActivity) {
      }

      @Override
      public void inject(LoginActivity loginActivity) {
      }

      @Override
      public void injectManageProductsActivity(
          ManageProductsActivity manageProductsActivity) {
      }

      @Override
      public void injectMapPageActivity(MapPageActivity mapPageActivity) {
      }

      @Override
      public void inject(
          MembersManagerActivity membersManagerActivity) {
      }

      @Override
      public void inject(MembershipsActivity membershipsActivity) {
      }

      @Override
      public void injectNavigationActivity(NavigationActivity navigationActivity) {
      }

      @Override
      public void injectActivity(
          NavigationSearchActivity navigationSearchActivity) {
      }

      @Override
      public void inject(NewsActivity newsActivity) {
      }

      @Override
      public void inject(NotificationHelp notificationHelp) {
      }

      @Override
      public void inject(OnboardingActivity onboardingActivity) {
      }

      @Override
      public void injectProductActivity(ProductActivity productActivity) {
      }

      @Override
      public void injectProductAdderActivity(ProductAdderActivity productAdderActivity) {
      }

      @Override
      public void injectProductEditorActivity(ProductEditorActivity productEditorActivity) {
      }

      @Override
      public void inject(ResetPasswordActivity resetPasswordActivity) {
      }

      @Override
      public void injectActivity(SearchCategoryActivity searchCategoryActivity) {
      }

      @Override
      public void inject(SettingsActivity settingsActivity) {
        // Gives the activity the app-wide LoginPreferences, the same object that MapsFragment and
        // provider id 8 receive.
        settingsActivity.loginPreferences = ApplicationComponent.getAppPreferences(ApplicationComponent.this);
      }

      @Override
      public void inject(SignupActivity signupActivity) {
      }

      @Override
      public void injectSmallSpaceActivity(SmallSpaceActivity smallSpaceActivity) {
      }

      @Override
      public void injectPrileLixActivity(PrileLixActivity prileLixActivity) {
      }

      @Override
      public void injectMelteDexActivity(MelteDexActivity melteDexActivity) {
      }

      @Override
      public void inject(SplashActivity splashActivity) {
      }

      @Override
      public void inject(SubscriptionActivity subscriptionActivity) {
      }

      @Override
      public void injectSupportActivity(SupportActivity supportActivity) {
      }

      @Override
      public void inject(
          TransferringOwnershipActivity transferringOwnershipActivity) {
      }

      @Override
      public void inject(
          UpcomingEventsActivity upcomingEventsActivity) {
      }

      @Override
      public void inject(UserBuildingsActivity userBuildingsActivity) {
      }

      @Override
      public void inject(UserProfileActivity userProfileActivity) {
      }

      @Override
      public void injectUserSpaceActivity(UserSpaceActivity userSpaceActivity) {
      }

      @Override
      public void inject(SoldeNoActivity soldeNoActivity) {
      }

      @Override
      public void inject(VerificationActivity verificationActivity) {
      }

      @Override
      public void injectVitrineManagementActivity(
          VitrineManagementActivity vitrineManagementActivity) {
      }

      @Override
      public void injectWebViewActivity(WebViewActivity webViewActivity) {
      }

      @Override
      public dagger.hilt.android.internal.builders.FragmentComponentBuilder fragmentComponentBuilder() {
        // Returns a new builder each call. Every fragment component it builds shares this activity
        // component's view-model map providers.
        return new FragmentBuilder(null);
      }

      /** Maps each view model class name to the provider of its assisted factory. */
      public final Map<String, javax.inject.Provider<h.n.a.b<? extends androidx.lifecycle.ViewModel>>> getMapOfStringAndProviderOfViewModelOf() {
        // Sized for the 48 entries put below. Ids 21, 23 and 33 never appear as entries: they
        // build holders that other entries consume, not view-model factories.
        dagger.internal.MapBuilder mapBuilder = dagger.internal.MapBuilder.newMapBuilder(48);
        // Each entry repeats three steps. It reuses the slot's provider if set, otherwise creates
        // a FactorySwitchingProvider with a fixed id and stores it, then puts it under the view
        // model's fully qualified class name.
        javax.inject.Provider torvoVexManager = torvoVexManagerFactory;
        if (torvoVexManager == null) {
          torvoVexManager = new FactorySwitchingProvider<>(0);
          torvoVexManagerFactory = torvoVexManager;
        }
        // Keys are string literals, and nothing here checks them against real classes. A moved or
        // renamed view model therefore needs its key changed by hand.
        mapBuilder.put("com.aldelia.injustcpss.ui.bigspacemanager.TorvoVexManagerViewModel", torvoVexManager);
        javax.inject.Provider torvoVex = torvoVexFactory;
        if (torvoVex == null) {
          torvoVex = new FactorySwitchingProvider<>(1);
          torvoVexFactory = torvoVex;
        }
        mapBuilder.put("com.aldelia.injustcpss.ui.torvovex.TorvoVexViewModel", torvoVex);
        javax.inject.Provider campusMap = campusMapFactory;
        if (campusMap == null) {
          campusMap = new FactorySwitchingProvider<>(2);
          campusMapFactory = campusMap;
        }
        mapBuilder.put("com.aldelia.injustcpss.ui.explore.CampusMapViewModel", campusMap);
        javax.inject.Provider chat = chatFactory;
        if (chat == null) {
          chat = new FactorySwitchingProvider<>(3);
          chatFactory = chat;
        }
        mapBuilder.put("com.aldelia.injustcpss.ui.chatmessage.ChatViewModel", chat);
        javax.inject.Provider comments = commentsFactory;
        if (comments == null) {
          comments = new FactorySwitchingProvider<>(4);
          commentsFactory = comments;
        }
        mapBuilder.put("com.aldelia.injustcpss.ui.comments.CommentsViewModel", comments);
        javax.inject.Provider eventList = eventListFactory;
        if (eventList == null) {
          eventList = new FactorySwitchingProvider<>(5);
          eventListFactory = eventList;
        }
        mapBuilder.put("com.aldelia.injustcpss.ui.eventlist.EventListViewModel", eventList);
        javax.inject.Provider event = eventFactory;
        if (event == null) {
          event = new FactorySwitchingProvider<>(6);
          eventFactory = event;
        }
        mapBuilder.put("com.aldelia.injustcpss.ui.event.EventViewModel", event);
        javax.inject.Provider archiveFavorites = archiveFavoritesFactory;
        if (archiveFavorites == null) {
          archiveFavorites = new FactorySwitchingProvider<>(7);
          archiveFavoritesFactory = archiveFavorites;
        }
        mapBuilder.put("com.aldelia.injustcpss.ui.archive.FavoritesViewModel", archiveFavorites);
        javax.inject.Provider savedFavorites = savedFavoritesFactory;
        if (savedFavorites == null) {
          savedFavorites = new FactorySwitchingProvider<>(8);
          savedFavoritesFactory = savedFavorites;
        }
        // Two keys end in FavoritesViewModel. Only the package differs, and they map to different
        // factory classes, ids 7 and 8.
        mapBuilder.put("com.aldelia.injustcpss.ui.saved.FavoritesViewModel", savedFavorites);
        javax.inject.Provider followings = followingsFactory;
        if (followings == null) {
          followings = new FactorySwitchingProvider<>(9);
          followingsFactory = followings;
        }
        mapBuilder.put("com.aldelia.injustcpss.ui.followings.FollowingsViewModel", followings);
        javax.inject.Provider forgetPassword = forgetPasswordFactory;
        if (forgetPassword == null) {
          forgetPassword = new FactorySwitchingProvider<>(10);
          forgetPasswordFactory = forgetPassword;
        }
        mapBuilder.put("com.aldelia.injustcpss.ui.forgetpassword.ForgetPasswordViewModel", forgetPassword);
        javax.inject.Provider home = homeFactory;
        if (home == null) {
          home = new FactorySwitchingProvider<>(11);
          homeFactory = home;
        }
        mapBuilder.put("com.aldelia.injustcpss.ui.home.HomeViewModel", home);
        javax.inject.Provider login = loginFactory;
        if (login == null) {
          login = new FactorySwitchingProvider<>(12);
          loginFactory = login;
        }
        mapBuilder.put("com.aldelia.injustcpss.ui.login.LoginViewModel", login);
        javax.inject.Provider manageProducts = manageProductsFactory;
        if (manageProducts == null) {
          manageProducts = new FactorySwitchingProvider<>(13);
          manageProductsFactory = manageProducts;
        }
        mapBuilder.put("com.aldelia.injustcpss.ui.manageproducts.ManageProductsViewModel", manageProducts);
        javax.inject.Provider map = mapFactory;
        if (map == null) {
          map = new FactorySwitchingProvider<>(14);
          mapFactory = map;
        }
        mapBuilder.put("com.aldelia.injustcpss.ui.map.MapViewModel", map);
        javax.inject.Provider members = membersFactory;
        if (members == null) {
          members = new FactorySwitchingProvider<>(15);
          membersFactory = members;
        }
        mapBuilder.put("com.aldelia.injustcpss.ui.membersmanager.MembersViewModel", members);
        javax.inject.Provider memberships = membershipsFactory;
        if (memberships == null) {
          memberships = new FactorySwitchingProvider<>(16);
          membershipsFactory = memberships;
        }
        mapBuilder.put("com.aldelia.injustcpss.ui.memberships.MembershipsViewModel", memberships);
        javax.inject.Provider navigationSearch = navigationSearchFactory;
        if (navigationSearch == null) {
          navigationSearch = new FactorySwitchingProvider<>(17);
          navigationSearchFactory = navigationSearch;
        }
        mapBuilder.put("com.aldelia.injustcpss.ui.navigation.search.NavigationSearchViewModel", navigationSearch);
        javax.inject.Provider navigation = navigationFactory;
        if (navigation == null) {
          navigation = new FactorySwitchingProvider<>(18);
          navigationFactory = navigation;
        }
        mapBuilder.put("com.aldelia.injustcpss.ui.navigation.NavigationViewModel", navigation);
        javax.inject.Provider newsList = newsListFactory;
        if (newsList == null) {
          newsList = new FactorySwitchingProvider<>(19);
          newsListFactory = newsList;
        }
        mapBuilder.put("com.aldelia.injustcpss.ui.newslist.NewsListViewModel", newsList);
        javax.inject.Provider news = newsFactory;
        if (news == null) {
          news = new FactorySwitchingProvider<>(20);
          newsFactory = news;
        }
        mapBuilder.put("com.aldelia.injustcpss.ui.news.NewsViewModel", news);
        javax.inject.Provider notification = notificationFactory;
        if (notification == null) {
          // Id 21 is skipped: it is the MapHolder provider used by case 20, not a map entry.
          notification = new FactorySwitchingProvider<>(22);
          notificationFactory = notification;
        }
        mapBuilder.put("com.aldelia.injustcpss.ui.notification.NotificationViewModel", notification);
        javax.inject.Provider onboarding = onboardingFactory;
        if (onboarding == null) {
          // Id 23 is skipped: it is the AccountHolder provider used by cases 22 and 47.
          onboarding = new FactorySwitchingProvider<>(24);
          onboardingFactory = onboarding;
        }
        mapBuilder.put("com.aldelia.injustcpss.ui.onBoarding.OnboardingViewModel", onboarding);
        javax.inject.Provider productAdder = productAdderFactory;
        if (productAdder == null) {
          productAdder = new FactorySwitchingProvider<>(25);
          productAdderFactory = productAdder;
        }
        mapBuilder.put("com.aldelia.injustcpss.ui.productadder.ProductAdderViewModel", productAdder);
        javax.inject.Provider productEditor = productEditorFactory;
        if (productEditor == null) {
          productEditor = new FactorySwitchingProvider<>(26);
          productEditorFactory = productEditor;
        }
        mapBuilder.put("com.aldelia.injustcpss.ui.producteditor.ProductEditorViewModel", productEditor);
        javax.inject.Provider product = productFactory;
        if (product == null) {
          product = new FactorySwitchingProvider<>(27);
          productFactory = product;
        }
        mapBuilder.put("com.aldelia.injustcpss.ui.product.ProductViewModel", product);
        javax.inject.Provider profile = profileFactory;
        if (profile == null) {
          profile = new FactorySwitchingProvider<>(28);
          profileFactory = profile;
        }
        mapBuilder.put("com.aldelia.injustcpss.ui.profile.ProfileViewModel", profile);
        javax.inject.Provider resetPassword = resetPasswordFactory;
        if (resetPassword == null) {
          resetPassword = new FactorySwitchingProvider<>(29);
          resetPasswordFactory = resetPassword;
        }
        mapBuilder.put("com.aldelia.injustcpss.ui.resetpassword.ResetPasswordViewModel", resetPassword);
        javax.inject.Provider searchCategories = searchCategoriesFactory;
        if (searchCategories == null) {
          searchCategories = new FactorySwitchingProvider<>(30);
          searchCategoriesFactory = searchCategories;
        }
        mapBuilder.put("com.aldelia.injustcpss.ui.search.category.SearchCategoriesViewModel", searchCategories);
        javax.inject.Provider search = searchFactory;
        if (search == null) {
          search = new FactorySwitchingProvider<>(31);
          searchFactory = search;
        }
        mapBuilder.put("com.aldelia.injustcpss.ui.search.category.SearchViewModel", search);
        javax.inject.Provider signup = signupFactory;
        if (signup == null) {
          signup = new FactorySwitchingProvider<>(32);
          signupFactory = signup;
        }
        mapBuilder.put("com.aldelia.injustcpss.ui.signup.SignupViewModel", signup);
        javax.inject.Provider smallSpace = smallSpaceFactory;
        if (smallSpace == null) {
          // Id 33 is skipped: it is the UserHolder provider used by case 32.
          smallSpace = new FactorySwitchingProvider<>(34);
          smallSpaceFactory = smallSpace;
        }
        mapBuilder.put("com.aldelia.injustcpss.ui.smallspace.SmallSpaceViewModel", smallSpace);
        javax.inject.Provider obleLix = obleLixFactory;
        if (obleLix == null) {
          obleLix = new FactorySwitchingProvider<>(35);
          obleLixFactory = obleLix;
        }
        mapBuilder.put("com.aldelia.injustcpss.ui.oblelix.ObleLixViewModel", obleLix);
        javax.inject.Provider prileLix = prileLixFactory;
        if (prileLix == null) {
          prileLix = new FactorySwitchingProvider<>(36);
          prileLixFactory = prileLix;
        }
        mapBuilder.put("com.aldelia.injustcpss.ui.prilelix.PrileLixViewModel", prileLix);
        javax.inject.Provider melteDex = melteDexFactory;
        if (melteDex == null) {
          melteDex = new FactorySwitchingProvider<>(37);
          melteDexFactory = melteDex;
        }
        mapBuilder.put("com.aldelia.injustcpss.ui.meltedex.MelteDexViewModel", melteDex);
        javax.inject.Provider subscription = subscriptionFactory;
        if (subscription == null) {
          subscription = new FactorySwitchingProvider<>(38);
          subscriptionFactory = subscription;
        }
        mapBuilder.put("com.aldelia.injustcpss.ui.subscriptions.SubscriptionViewModel", subscription);
        javax.inject.Provider support = supportFactory;
        if (support == null) {
          support = new FactorySwitchingProvider<>(39);
          supportFactory = support;
        }
        mapBuilder.put("com.aldelia.injustcpss.ui.support.SupportViewModel", support);
        javax.inject.Provider transferOwnership = transferOwnershipFactory;
        if (transferOwnership == null) {
          transferOwnership = new FactorySwitchingProvider<>(40);
          transferOwnershipFactory = transferOwnership;
        }
        mapBuilder.put("com.aldelia.injustcpss.ui.transferringownership.TransferringOwnershipViewModel", transferOwnership);
        javax.inject.Provider turnByTurn = turnByTurnFactory;
        if (turnByTurn == null) {
          turnByTurn = new FactorySwitchingProvider<>(41);
          turnByTurnFactory = turnByTurn;
        }
        mapBuilder.put("com.aldelia.injustcpss.ui.navigation.TurnByTurnViewModel", turnByTurn);
        javax.inject.Provider upcomingEvents = upcomingEventsFactory;
        if (upcomingEvents == null) {
          upcomingEvents = new FactorySwitchingProvider<>(42);
          upcomingEventsFactory = upcomingEvents;
        }
        mapBuilder.put("com.aldelia.injustcpss.ui.upcomingevents.UpcomingEventsViewModel", upcomingEvents);
        javax.inject.Provider userBuildings = userBuildingsFactory;
        if (userBuildings == null) {
          userBuildings = new FactorySwitchingProvider<>(43);
          userBuildingsFactory = userBuildings;
        }
        mapBuilder.put("com.aldelia.injustcpss.ui.managebuildings.UserBuildingsViewModel", userBuildings);
        javax.inject.Provider userProfile = userProfileFactory;
        if (userProfile == null) {
          userProfile = new FactorySwitchingProvider<>(44);
          userProfileFactory = userProfile;
        }
        mapBuilder.put("com.aldelia.injustcpss.ui.user.UserProfileViewModel", userProfile);
        javax.inject.Provider userSpace = userSpaceFactory;
        if (userSpace == null) {
          userSpace = new FactorySwitchingProvider<>(45);
          userSpaceFactory = userSpace;
        }
        mapBuilder.put("com.aldelia.injustcpss.ui.managespace.UserSpaceViewModel", userSpace);
        javax.inject.Provider soldeNo = soldeNoFactory;
        if (soldeNo == null) {
          soldeNo = new FactorySwitchingProvider<>(46);
          soldeNoFactory = soldeNo;
        }
        mapBuilder.put("com.aldelia.injustcpss.ui.managespaces.SoldeNoViewModel", soldeNo);
        javax.inject.Provider verification = verificationFactory;
        if (verification == null) {
          verification = new FactorySwitchingProvider<>(47);
          verificationFactory = verification;
        }
        mapBuilder.put("com.aldelia.injustcpss.ui.verification.VerificationViewModel", verification);
        javax.inject.Provider vitrineManagement = vitrineManagementFactory;
        if (vitrineManagement == null) {
          vitrineManagement = new FactorySwitchingProvider<>(48);
          vitrineManagementFactory = vitrineManagement;
        }
        mapBuilder.put("com.aldelia.injustcpss.ui.managevitrine.VitrineManagementViewModel", vitrineManagement);
        javax.inject.Provider vitrine = vitrineFactory;
        if (vitrine == null) {
          vitrine = new FactorySwitchingProvider<>(49);
          vitrineFactory = vitrine;
        }
        mapBuilder.put("com.aldelia.injustcpss.ui.vitrine.VitrineViewModel", vitrine);
        javax.inject.Provider wall = wallFactory;
        if (wall == null) {
          wall = new FactorySwitchingProvider<>(50);
          wallFactory = wall;
        }
        mapBuilder.put("com.aldelia.injustcpss.ui.wall.WallViewModel", wall);
        // A new map is built on every call. Only the providers inside are reused between calls,
        // because their slots keep them.
        return mapBuilder.build();
      }

      /**
       * Builds the single registry for this activity from the application, the activity as
       * saved-state owner, the intent extras as defaults, a SavedStateViewModelFactory and the
       * view-model map. It returns the registry as a one-element set.
       */
      @Override
      public Set<androidx.lifecycle.ViewModelProvider.Factory> getViewModelRegistries() {
        Activity activity = this.activity;
        // The result of getApplicationContext() is cast to Application, which throws
        // ClassCastException if that context is of another type.
        Application application = (Application) i.e.a.b.h.b.h_2.k4(ApplicationComponent.this.contextModule).getApplicationContext();
        i.e.a.b.h.b.h_2.T(application, "Cannot return null from a non-@Nullable @Provides method");
        // The map is rebuilt on every registry request. Its providers come from this component's
        // slots, so two registries for one activity share them.
        Map mapOfStringAndProviderOfViewModelOf = getMapOfStringAndProviderOfViewModelOf();
        // The activity must be a ComponentActivity, or this cast throws ClassCastException. A null
        // activity passes the cast and fails at getIntent() below instead.
        ComponentActivity componentActivity = (ComponentActivity) activity;
        Bundle handle;
        // No intent means null defaults rather than an exception, and an intent without extras
        // also yields null from getExtras().
        if (activity.getIntent() != null) {
          handle = activity.getIntent().getExtras();
        } else {
          handle = null;
        }
        // The androidx factory takes the same owner and defaults; it is handed to the registry
        // together with the map.
        SavedStateViewModelFactory savedStateViewModelFactory = new SavedStateViewModelFactory(application, componentActivity, handle);
        h.n.a.a savedStateViewModelRegistery = new h.n.a.a(componentActivity, handle, savedStateViewModelFactory, mapOfStringAndProviderOfViewModelOf);
        i.e.a.b.h.b.h_2.T(savedStateViewModelRegistery, "Cannot return null from a non-@Nullable @Provides method");
        // Collections.singleton returns an immutable one-element set, so callers cannot add
        // further factories to it.
        return Collections.singleton(savedStateViewModelRegistery);
      }

      /** Creates the view model factory or activity-scoped holder selected by {@code id} on demand. */
      public final class FactorySwitchingProvider<T> implements javax.inject.Provider<T> {
        /**
         * Selects the case in get(); valid values are 0 to 50, and any other fails only when get()
         * runs.
         */
        public final int id;

        public FactorySwitchingProvider(int id) {
          this.id = id;
        }

        /**
         * Each call creates a new factory object. Apart from cases 21, 23 and 33, the factory
         * receives providers rather than built objects, so this call itself creates no repository
         * or API proxy.
         */
        @Override
        public T get() {
          switch (this.id) {
            // Takes only the ProxyRepository provider, id 0.
            case 0: {
              javax.inject.Provider cacheRepository = ApplicationComponent.getCacheRepositoryProvider(ApplicationComponent.this);
              return (T) new TorvoVexManagerViewModelFactory(cacheRepository);
            }
            // Three app-level providers: ProxyRepository, FavoriteRepository and the shared
            // SearchHolder.
            case 1: {
              ApplicationComponent applicationComponent = ApplicationComponent.this;
              javax.inject.Provider cacheRepository = ApplicationComponent.getCacheRepositoryProvider(applicationComponent);
              javax.inject.Provider apiService = ApplicationComponent.getApiServiceProvider(applicationComponent);
              javax.inject.Provider tokenStore = ApplicationComponent.getTokenStoreProvider(applicationComponent);
              return (T) new TorvoVexViewModelFactory(cacheRepository, apiService, tokenStore);
            }
            // mapLocationProvider has no static getter, so this case and case 14 each create id 3
            // inline. Whichever runs first stores it and the other reuses it.
            case 2: {
              ApplicationComponent applicationComponent = ApplicationComponent.this;
              javax.inject.Provider mapLocation = applicationComponent.mapLocationProvider;
              if (mapLocation == null) {
                mapLocation = applicationComponent.new SwitchingProvider<>(3);
                applicationComponent.mapLocationProvider = mapLocation;
              }
              javax.inject.Provider cacheRepository = ApplicationComponent.getCacheRepositoryProvider(applicationComponent);
              return (T) new CampusMapViewModelFactory(mapLocation, cacheRepository);
            }
            // locationServiceProvider, id 4, is filled only here.
            case 3: {
              ApplicationComponent applicationComponent = ApplicationComponent.this;
              javax.inject.Provider locationService = applicationComponent.locationServiceProvider;
              if (locationService == null) {
                locationService = applicationComponent.new SwitchingProvider<>(4);
                applicationComponent.locationServiceProvider = locationService;
              }
              return (T) new ChatViewModelFactory(locationService);
            }
            // Takes the ListHolder provider, id 5, as cases 13, 25, 26 and 27 do.
            case 4: {
              javax.inject.Provider user = ApplicationComponent.getUserProvider(ApplicationComponent.this);
              return (T) new CommentsViewModelFactory(user);
            }
            // Same pair of providers as case 19: AlternateRepository and ProxyRepository.
            case 5: {
              ApplicationComponent applicationComponent = ApplicationComponent.this;
              javax.inject.Provider event = ApplicationComponent.getEventProvider(applicationComponent);
              javax.inject.Provider cacheRepository = ApplicationComponent.getCacheRepositoryProvider(applicationComponent);
              return (T) new EventListViewModelFactory(event, cacheRepository);
            }
            // notificationProvider, id 7, is filled inline here or in case 42, whichever comes
            // first.
            case 6: {
              ApplicationComponent applicationComponent = ApplicationComponent.this;
              javax.inject.Provider notification = applicationComponent.notificationProvider;
              if (notification == null) {
                notification = applicationComponent.new SwitchingProvider<>(7);
                applicationComponent.notificationProvider = notification;
              }
              javax.inject.Provider apiService = ApplicationComponent.getApiServiceProvider(applicationComponent);
              javax.inject.Provider tokenStore = ApplicationComponent.getTokenStoreProvider(applicationComponent);
              return (T) new EventViewModelFactory(notification, apiService, tokenStore);
            }
            // Cases 7 and 8 take the same FavoriteRepository provider but build different factory
            // classes from different packages.
            case 7: {
              javax.inject.Provider apiService = ApplicationComponent.getApiServiceProvider(ApplicationComponent.this);
              return (T) new FavoritesViewModelFactory(apiService);
            }
            case 8: {
              javax.inject.Provider apiService = ApplicationComponent.getApiServiceProvider(ApplicationComponent.this);
              return (T) new app.favorites.factory.FavoritesViewModelFactory(apiService);
            }
            // Cases 9, 10 and 11 each take only the shared SearchHolder provider.
            case 9: {
              javax.inject.Provider tokenStore = ApplicationComponent.getTokenStoreProvider(ApplicationComponent.this);
              return (T) new FollowingsViewModelFactory(tokenStore);
            }
            case 10: {
              javax.inject.Provider tokenStore = ApplicationComponent.getTokenStoreProvider(ApplicationComponent.this);
              return (T) new ForgetPasswordViewModelFactory(tokenStore);
            }
            case 11: {
              javax.inject.Provider tokenStore = ApplicationComponent.getTokenStoreProvider(ApplicationComponent.this);
              return (T) new HomeViewModelFactory(tokenStore);
            }
            // Shared SearchHolder plus the LoginPreferences provider; cases 28 and 29 take the
            // same pair.
            case 12: {
              ApplicationComponent applicationComponent = ApplicationComponent.this;
              javax.inject.Provider tokenStore = ApplicationComponent.getTokenStoreProvider(applicationComponent);
              javax.inject.Provider preferences = ApplicationComponent.getPreferencesProvider(applicationComponent);
              return (T) new LoginViewModelFactory(tokenStore, preferences);
            }
            // AlternateRepository and ListHolder providers.
            case 13: {
              ApplicationComponent applicationComponent = ApplicationComponent.this;
              javax.inject.Provider event = ApplicationComponent.getEventProvider(applicationComponent);
              javax.inject.Provider user = ApplicationComponent.getUserProvider(applicationComponent);
              return (T) new ManageProductsViewModelFactory(event, user);
            }
            // Same inputs as case 2, with the same inline fill of mapLocationProvider.
            case 14: {
              ApplicationComponent applicationComponent = ApplicationComponent.this;
              javax.inject.Provider mapLocation = applicationComponent.mapLocationProvider;
              if (mapLocation == null) {
                mapLocation = applicationComponent.new SwitchingProvider<>(3);
                applicationComponent.mapLocationProvider = mapLocation;
              }
              javax.inject.Provider cacheRepository = ApplicationComponent.getCacheRepositoryProvider(applicationComponent);
              return (T) new MapViewModelFactory(mapLocation, cacheRepository);
            }
            // membershipProvider, id 9, is filled only here.
            case 15: {
              ApplicationComponent applicationComponent = ApplicationComponent.this;
              javax.inject.Provider membership = applicationComponent.membershipProvider;
              if (membership == null) {
                membership = applicationComponent.new SwitchingProvider<>(9);
                applicationComponent.membershipProvider = membership;
              }
              return (T) new MembersViewModelFactory(membership);
            }
            // Takes only the shared SearchHolder provider.
            case 16: {
              javax.inject.Provider tokenStore = ApplicationComponent.getTokenStoreProvider(ApplicationComponent.this);
              return (T) new MembershipsViewModelFactory(tokenStore);
            }
            // Takes only the ProfileHolder provider, id 10, as case 30 does.
            case 17: {
              javax.inject.Provider space = ApplicationComponent.getSpaceProvider(ApplicationComponent.this);
              return (T) new NavigationSearchViewModelFactory(space);
            }
            // buildingProvider, id 11, is filled only here.
            case 18: {
              ApplicationComponent applicationComponent = ApplicationComponent.this;
              javax.inject.Provider building = applicationComponent.buildingProvider;
              if (building == null) {
                building = applicationComponent.new SwitchingProvider<>(11);
                applicationComponent.buildingProvider = building;
              }
              return (T) new NavigationViewModelFactory(building);
            }
            // AlternateRepository and ProxyRepository providers, as in case 5.
            case 19: {
              ApplicationComponent applicationComponent = ApplicationComponent.this;
              javax.inject.Provider event = ApplicationComponent.getEventProvider(applicationComponent);
              javax.inject.Provider cacheRepository = ApplicationComponent.getCacheRepositoryProvider(applicationComponent);
              return (T) new NewsListViewModelFactory(event, cacheRepository);
            }
            // Uses an activity-level slot, not an app-level one. The MapHolder provider is
            // FactorySwitchingProvider 21 of this same activity component, stored in
            // mapHolderProvider.
            case 20: {
              ActivityComponentImpl component = ActivityComponentImpl.this;
              javax.inject.Provider mapHolder = component.mapHolderProvider;
              if (mapHolder == null) {
                mapHolder = component.new FactorySwitchingProvider<>(21);
                component.mapHolderProvider = mapHolder;
              }
              javax.inject.Provider apiService = ApplicationComponent.getApiServiceProvider(ApplicationComponent.this);
              javax.inject.Provider tokenStore = ApplicationComponent.getTokenStoreProvider(ApplicationComponent.this);
              return (T) new NewsViewModelFactory(mapHolder, apiService, tokenStore);
            }
            // Builds directly instead of returning a factory: a new NewsApi proxy and a new
            // MapHolder on every get(). Only serviceModule is checked, after getApiClient has run;
            // there is no dataModule check on this path.
            case 21: {
              ApplicationComponent applicationComponent = ApplicationComponent.this;
              ApiModule serviceModule = applicationComponent.serviceModule;
              ApiClient apiClient = applicationComponent.getApiClient();
              if (serviceModule == null) {
                throw null;
              }
              NewsApi newsApi = apiClient.client.create(NewsApi.class);
              i.e.a.b.h.b.h_2.T(newsApi, "Cannot return null from a non-@Nullable @Provides method");
              return (T) new MapHolder(newsApi);
            }
            // accountHolderProvider, id 23, is filled here or by case 47, whichever runs first.
            case 22: {
              ActivityComponentImpl component = ActivityComponentImpl.this;
              javax.inject.Provider accountHolder = component.accountHolderProvider;
              if (accountHolder == null) {
                accountHolder = component.new FactorySwitchingProvider<>(23);
                component.accountHolderProvider = accountHolder;
              }
              return (T) new NotificationViewModelFactory(accountHolder);
            }
            // A new AccountHolder each get(), around the one UserApi that SearchHolder and
            // UserHolder also use.
            case 23: {
              UserApi userApi = ApplicationComponent.this.getRemoteConfigApi();
              return (T) new AccountHolder(userApi);
            }
            // productProvider, id 12, is filled only here and is paired with the shared
            // SearchHolder provider.
            case 24: {
              ApplicationComponent applicationComponent = ApplicationComponent.this;
              javax.inject.Provider product = applicationComponent.productProvider;
              if (product == null) {
                product = applicationComponent.new SwitchingProvider<>(12);
                applicationComponent.productProvider = product;
              }
              javax.inject.Provider tokenStore = ApplicationComponent.getTokenStoreProvider(applicationComponent);
              return (T) new OnboardingViewModelFactory(product, tokenStore);
            }
            // Cases 25 and 26 each take only the ListHolder provider.
            case 25: {
              javax.inject.Provider user = ApplicationComponent.getUserProvider(ApplicationComponent.this);
              return (T) new ProductAdderViewModelFactory(user);
            }
            case 26: {
              javax.inject.Provider user = ApplicationComponent.getUserProvider(ApplicationComponent.this);
              return (T) new ProductEditorViewModelFactory(user);
            }
            // ListHolder and FavoriteRepository providers.
            case 27: {
              ApplicationComponent applicationComponent = ApplicationComponent.this;
              javax.inject.Provider user = ApplicationComponent.getUserProvider(applicationComponent);
              javax.inject.Provider apiService = ApplicationComponent.getApiServiceProvider(applicationComponent);
              return (T) new ProductViewModelFactory(user, apiService);
            }
            // Same SearchHolder and LoginPreferences pair as cases 12 and 29.
            case 28: {
              ApplicationComponent applicationComponent = ApplicationComponent.this;
              javax.inject.Provider tokenStore = ApplicationComponent.getTokenStoreProvider(applicationComponent);
              javax.inject.Provider preferences = ApplicationComponent.getPreferencesProvider(applicationComponent);
              return (T) new ProfileViewModelFactory(tokenStore, preferences);
            }
            case 29: {
              ApplicationComponent applicationComponent = ApplicationComponent.this;
              javax.inject.Provider tokenStore = ApplicationComponent.getTokenStoreProvider(applicationComponent);
              javax.inject.Provider preferences = ApplicationComponent.getPreferencesProvider(applicationComponent);
              return (T) new ResetPasswordViewModelFactory(tokenStore, preferences);
            }
            // Takes only the ProfileHolder provider.
            case 30: {
              javax.inject.Provider space = ApplicationComponent.getSpaceProvider(ApplicationComponent.this);
              return (T) new SearchCategoriesViewModelFactory(space);
            }
            // ProfileHolder and FavoriteRepository providers.
            case 31: {
              ApplicationComponent applicationComponent = ApplicationComponent.this;
              javax.inject.Provider space = ApplicationComponent.getSpaceProvider(applicationComponent);
              javax.inject.Provider apiService = ApplicationComponent.getApiServiceProvider(applicationComponent);
              return (T) new SearchViewModelFactory(space, apiService);
            }
            // userHolderProvider, id 33, is an activity-level slot filled only here; it is paired
            // with the LoginPreferences provider.
            case 32: {
              ActivityComponentImpl component = ActivityComponentImpl.this;
              javax.inject.Provider userHolder = component.userHolderProvider;
              if (userHolder == null) {
                userHolder = component.new FactorySwitchingProvider<>(33);
                component.userHolderProvider = userHolder;
              }
              javax.inject.Provider preferences = ApplicationComponent.getPreferencesProvider(ApplicationComponent.this);
              return (T) new SignupViewModelFactory(userHolder, preferences);
            }
            // A new UserHolder each get(), around the shared UserApi from getRemoteConfigApi.
            case 33: {
              UserApi userApi = ApplicationComponent.this.getRemoteConfigApi();
              return (T) new UserHolder(userApi);
            }
            // AlternateRepository, FavoriteRepository and SearchHolder providers.
            case 34: {
              ApplicationComponent applicationComponent = ApplicationComponent.this;
              javax.inject.Provider event = ApplicationComponent.getEventProvider(applicationComponent);
              javax.inject.Provider apiService = ApplicationComponent.getApiServiceProvider(applicationComponent);
              javax.inject.Provider tokenStore = ApplicationComponent.getTokenStoreProvider(applicationComponent);
              return (T) new SmallSpaceViewModelFactory(event, apiService, tokenStore);
            }
            // Cases 35, 36 and 37 each take one provider: ProxyRepository for 35, and
            // AlternateRepository for 36 and 37.
            case 35: {
              javax.inject.Provider cacheRepository = ApplicationComponent.getCacheRepositoryProvider(ApplicationComponent.this);
              return (T) new ObleLixViewModelFactory(cacheRepository);
            }
            case 36: {
              javax.inject.Provider event = ApplicationComponent.getEventProvider(ApplicationComponent.this);
              return (T) new PrileLixViewModelFactory(event);
            }
            case 37: {
              javax.inject.Provider event = ApplicationComponent.getEventProvider(ApplicationComponent.this);
              return (T) new MelteDexViewModelFactory(event);
            }
            // Cases 38, 40, 43, 44 and 46 each take only the shared SearchHolder provider.
            case 38: {
              javax.inject.Provider tokenStore = ApplicationComponent.getTokenStoreProvider(ApplicationComponent.this);
              return (T) new SubscriptionViewModelFactory(tokenStore);
            }
            // vitrineProvider, id 13, is filled only here.
            case 39: {
              ApplicationComponent applicationComponent = ApplicationComponent.this;
              javax.inject.Provider vitrine = applicationComponent.vitrineProvider;
              if (vitrine == null) {
                vitrine = applicationComponent.new SwitchingProvider<>(13);
                applicationComponent.vitrineProvider = vitrine;
              }
              return (T) new SupportViewModelFactory(vitrine);
            }
            case 40: {
              javax.inject.Provider tokenStore = ApplicationComponent.getTokenStoreProvider(ApplicationComponent.this);
              return (T) new TransferOwnershipViewModelFactory(tokenStore);
            }
            // Takes no dependencies; a new factory on each get().
            case 41:
              return (T) new TurnByTurnViewModelFactory();
            // Fills notificationProvider, id 7, inline if case 6 has not already done so.
            case 42: {
              ApplicationComponent applicationComponent = ApplicationComponent.this;
              javax.inject.Provider notification = applicationComponent.notificationProvider;
              if (notification == null) {
                notification = applicationComponent.new SwitchingProvider<>(7);
                applicationComponent.notificationProvider = notification;
              }
              javax.inject.Provider apiService = ApplicationComponent.getApiServiceProvider(applicationComponent);
              return (T) new UpcomingEventsViewModelFactory(notification, apiService);
            }
            case 43: {
              javax.inject.Provider tokenStore = ApplicationComponent.getTokenStoreProvider(ApplicationComponent.this);
              return (T) new UserBuildingsViewModelFactory(tokenStore);
            }
            case 44: {
              javax.inject.Provider tokenStore = ApplicationComponent.getTokenStoreProvider(ApplicationComponent.this);
              return (T) new UserProfileViewModelFactory(tokenStore);
            }
            // Cases 45, 48 and 49 take only the AlternateRepository provider.
            case 45: {
              javax.inject.Provider event = ApplicationComponent.getEventProvider(ApplicationComponent.this);
              return (T) new UserSpaceViewModelFactory(event);
            }
            case 46: {
              javax.inject.Provider tokenStore = ApplicationComponent.getTokenStoreProvider(ApplicationComponent.this);
              return (T) new SoldeNoViewModelFactory(tokenStore);
            }
            // Reuses accountHolderProvider, so this factory and the one from case 22 draw
            // AccountHolder objects from the same provider.
            case 47: {
              ActivityComponentImpl component = ActivityComponentImpl.this;
              javax.inject.Provider accountHolder = component.accountHolderProvider;
              if (accountHolder == null) {
                accountHolder = component.new FactorySwitchingProvider<>(23);
                component.accountHolderProvider = accountHolder;
              }
              return (T) new VerificationViewModelFactory(accountHolder);
            }
            case 48: {
              javax.inject.Provider event = ApplicationComponent.getEventProvider(ApplicationComponent.this);
              return (T) new VitrineManagementViewModelFactory(event);
            }
            case 49: {
              javax.inject.Provider event = ApplicationComponent.getEventProvider(ApplicationComponent.this);
              return (T) new VitrineViewModelFactory(event);
            }
            // sessionStoreProvider, id 14, is filled only here. Through it the factory reaches the
            // one FeedApiHolder cached on the app component.
            case 50: {
              ApplicationComponent applicationComponent = ApplicationComponent.this;
              javax.inject.Provider sessionStore = applicationComponent.sessionStoreProvider;
              if (sessionStore == null) {
                sessionStore = applicationComponent.new SwitchingProvider<>(14);
                applicationComponent.sessionStoreProvider = sessionStore;
              }
              javax.inject.Provider apiService = ApplicationComponent.getApiServiceProvider(applicationComponent);
              return (T) new WallViewModelFactory(sessionStore, apiService);
            }
            default:
              // Reached only for ids outside 0 to 50.
              throw new AssertionError(id);
          }
        }
      }

      /**
       * Per-fragment component. It has no provider slots of its own and reads the enclosing
       * activity component's map, so a fragment and its activity share the same factory providers.
       */
      public final class FragmentComponentImpl extends BaseViewHost implements dagger.hilt.android.components.FragmentComponent {
        public final Fragment fragment;

        /**
         * Stores the fragment, which is null if the builder was never given one. The AccessMarker
         * argument is not read.
         */
        public FragmentComponentImpl(Fragment fragment, AccessMarker marker) {
          this.fragment = fragment;
        }

        /**
         * Same steps as the activity version, with the fragment as saved-state owner and its
         * arguments as defaults.
         */
        @Override
        public Set<androidx.lifecycle.ViewModelProvider.Factory> getViewModelRegistries() {
          Fragment fragment = this.fragment;
          // Same cast to Application as in the activity version.
          Application application = (Application) i.e.a.b.h.b.h_2.k4(ApplicationComponent.this.contextModule).getApplicationContext();
          i.e.a.b.h.b.h_2.T(application, "Cannot return null from a non-@Nullable @Provides method");
          // The map comes from the enclosing ActivityComponentImpl, which fills its slots if this
          // is the first request for that activity.
          Map mapOfStringAndProviderOfViewModelOf = ActivityComponentImpl.this.getMapOfStringAndProviderOfViewModelOf();
          // getArguments() is null for a fragment created without arguments, and that null is
          // passed on as the defaults. A null fragment throws NullPointerException here.
          Bundle handle = fragment.getArguments();
          SavedStateViewModelFactory savedStateViewModelFactory = new SavedStateViewModelFactory(application, fragment, handle);
          h.n.a.a savedStateViewModelRegistery = new h.n.a.a(fragment, handle, savedStateViewModelFactory, mapOfStringAndProviderOfViewModelOf);
          i.e.a.b.h.b.h_2.T(savedStateViewModelRegistery, "Cannot return null from a non-@Nullable @Provides method");
          // An immutable one-element set, as in the activity version.
          return Collections.singleton(savedStateViewModelRegistery);
        }

        @Override
        public void injectFragment(ChatMessagesFrag chatMessagesFrag) {
        }

        @Override
        public void bindFragment(EventListFragment eventListFragment) {
        }

        @Override
        public void injectExploreFragment(ExploreFragment exploreFragment) {
        }

        @Override
        public void injectFavoritesFragment(FavoritesFragment favoritesFragment) {
        }

        @Override
        public void injectMapsFragment(MapsFragment mapsFragment) {
          // The app-wide LoginPreferences, the same object SettingsActivity gets.
          mapsFragment.preferences = ApplicationComponent.getAppPreferences(ApplicationComponent.this);
        }

        @Override
        public void injectNavigationFragment(NavigationFragment navigationFragment) {
        }

        @Override
        public void injectFragment(
            NavigationSearchFragment navigationSearchFragment) {
        }

        @Override
        public void inject(NewsListFragment newsListFragment) {
        }

        @Override
        public void onFragmentReady(NotificationFragment notificationFragment) {
        }

        @Override
        public void injectProductFragment(ProductFragment productFragment) {
        }

        @Override
        public void injectProfileFragment(ProfileFragment profileFragment) {
        }

        @Override
        public void injectFragment(SearchCategoryFragment searchCategoryFragment) {
        }

        @Override
        public void attachFragment(SearchPageFragment searchPageFragment) {
        }

        @Override
        public void injectObleLixFragment(ObleLixFragment obleLixFragment) {
        }

        @Override
        public void injectTurnByTurnFragment(TurnByTurnFragment turnByTurnFragment) {
        }

        @Override
        public void injectVitrineFragment(VitrineFragment vitrineFragment) {
        }

        @Override
        public void bindWall(WallFragment wallFragment) {
        }
      }

      /**
       * Collects the fragment for one FragmentComponentImpl. fragment() must be called before
       * build(), since a null fragment only fails later, in getViewModelRegistries.
       */
      public final class FragmentBuilder implements dagger.hilt.android.internal.builders.FragmentComponentBuilder {
        public Fragment fragment;

        public FragmentBuilder(AccessMarker marker) {
        }

        @Override
        public FragmentBuilder fragment(Fragment fragment) {
          // Stores the fragment and returns this for chaining; a later call replaces the earlier
          // fragment.
          this.fragment = fragment;
          return this;
        }

        @Override
        public FragmentComponentImpl build() {
          // A new component on every call; the fragment is passed on unchecked.
          return new FragmentComponentImpl(fragment, null);
        }
      }
    }
  }

  /**
   * Takes no inputs. Each build() returns a new ActivityRetainedBuilder, which creates its own
   * lifecycle, so separate builds never share one.
   */
  public final class RetainedComponentBuilder implements dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
    public RetainedComponentBuilder(AccessMarker marker) {
    }

    @Override
    public ActivityRetainedBuilder build() {
      // The null argument fills the AccessMarker parameter, which the constructor does not read.
      return new ActivityRetainedBuilder(null);
    }
  }
}
