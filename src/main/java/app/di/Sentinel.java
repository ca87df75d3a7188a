/*
 * Has no members; AppComponent creates one and keeps it in sentinel.
 */
package app.di;

public class Sentinel {
}
