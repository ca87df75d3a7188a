/*
 * Injection entry point that fills a WallFragment's dependencies through bindWall.
 */
package app.wall.ui;

import com.aldelia.injustcpss.ui.wall.WallFragment;

/**
 * News
 */
public interface WallFragmentInjector {
  void bindWall(WallFragment fragment);
}
