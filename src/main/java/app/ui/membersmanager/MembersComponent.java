package app.ui.membersmanager;

import com.aldelia.injustcpss.ui.membersmanager.MembersManagerActivity;

/**
 * MembersBaseActivity casts the result of c() to this type before injecting.
 */
public interface MembersComponent {

    /**
     * Injects the dependencies of the given activity.
     *
     * @param instance the activity to inject
     */
    void inject(MembersManagerActivity instance);
}
