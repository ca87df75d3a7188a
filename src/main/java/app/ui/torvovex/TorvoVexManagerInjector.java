/*
 * Component contract that TorvoVexManagerBaseActivity uses to inject a TorvoVexManagerActivity.
 */
package app.ui.torvovex;

import com.aldelia.injustcpss.ui.bigspacemanager.TorvoVexManagerActivity;

public interface TorvoVexManagerInjector {
    void injectTorvoVexManagerActivity(TorvoVexManagerActivity torvoVexManagerActivity);
}
