/*
 * Injection contract; ArchiveActivityBase casts its generated component to this to inject
 * ArchiveActivity.
 */
package app.archive;

import com.aldelia.injustcpss.ui.archive.ArchiveActivity;

public interface ArchiveActivityInjector {
    void injectArchiveActivity(ArchiveActivity archiveActivity);
}
