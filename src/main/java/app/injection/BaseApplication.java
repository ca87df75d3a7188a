/*
 * Builds the application's dependency component on demand and injects the application with it as
 * the process starts. The supplier given to ApplicationComponentManager creates the modules and
 * the ApplicationComponent. Both generatedComponent and onCreate get the component through that
 * manager.
 */
package app.injection;

import android.app.Application;

import com.aldelia.injustcpss.MainApplication;

import app.injection.module.PreferencesModule;
import app.di.NetworkModule;
import app.injection.module.ApiModule;
import app.injection.module.RepositoryModule;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;
import i.e.a.b.h.b.h_2;

public abstract class BaseApplication extends Application implements GeneratedComponentManager<Object> {

  public final ApplicationComponentManager component = new ApplicationComponentManager(
      new ComponentSupplier() {
        @Override
        public Object get() {
          ApplicationContextModule contextModule = new ApplicationContextModule(BaseApplication.this);
          // Variable names do not match their types here: applicationModule is a
          // PreferencesModule, storageModule is a RepositoryModule and repositoryModule is an
          // ApiModule, so go by type when reordering the constructor arguments.
          PreferencesModule applicationModule = new PreferencesModule();
          // checks that the context module was supplied
          h_2.P(contextModule, ApplicationContextModule.class);
          NetworkModule networkModule = new NetworkModule();
          RepositoryModule storageModule = new RepositoryModule();
          ApiModule repositoryModule = new ApiModule();
          // The module order must match the ApplicationComponent constructor.
          return new ApplicationComponent(applicationModule, contextModule, networkModule, storageModule,
              repositoryModule, null);
        }
      });

  @Override
  public final Object generatedComponent() {
    return component.generatedComponent();
  }

  /**
   * The cast throws ClassCastException unless the component implements ApplicationInjector and
   * this object is a MainApplication; injection runs before Application.onCreate.
   */
  @Override
  public void onCreate() {
    ((ApplicationInjector)component.generatedComponent()).inject((MainApplication) this);
    super.onCreate();
  }
}
