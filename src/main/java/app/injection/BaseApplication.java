package app.injection;

import android.app.Application;

import com.aldelia.injustcpss.MainApplication;

import app.main.injection.module.ApplicationModule;
import app.main.injection.module.NetworkModule;
import app.main.injection.module.RepositoryModule;
import app.main.injection.module.StorageModule;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;
import i.e.a.b.h.b.h_2;

/**
 * Builds the app-wide component lazily through the component manager, and injects the application
 * before the framework's onCreate runs.
 */
public abstract class BaseApplication extends Application implements GeneratedComponentManager<Object> {

  public final ApplicationComponentManager component = new ApplicationComponentManager(
      new ComponentSupplier() {
        @Override
        public Object get() {
          ApplicationContextModule contextModule = new ApplicationContextModule(BaseApplication.this);
          ApplicationModule applicationModule = new ApplicationModule();
          // checks that the context module was supplied
          h_2.P(contextModule, ApplicationContextModule.class);
          NetworkModule networkModule = new NetworkModule();
          StorageModule storageModule = new StorageModule();
          RepositoryModule repositoryModule = new RepositoryModule();
          // The module order must match the DaggerBaseComponent constructor.
          return new DaggerBaseComponent(applicationModule, contextModule, networkModule, storageModule,
              repositoryModule, null);
        }
      });

  @Override
  public final Object generatedComponent() {
    return component.generatedComponent();
  }

  @Override
  public void onCreate() {
    ((ApplicationInjector)component.generatedComponent()).inject((MainApplication) this);
    super.onCreate();
  }
}
