/*
 * Declares the hook through which a generated component injects an ObleLixFragment.
 */
package app.oblelix;

import com.aldelia.injustcpss.ui.oblelix.ObleLixFragment;

public interface ObleLixFragmentInjector {
  void injectObleLixFragment(ObleLixFragment fragment);

}
