/*
 * Injection entry point. NewsActivityBase.onCreate casts the generated component to this type to
 * fill NewsActivity's fields.
 */
package app.news.ui;

import com.aldelia.injustcpss.ui.news.NewsActivity;

public interface NewsActivityInjector {
    void inject(NewsActivity activity);
}
