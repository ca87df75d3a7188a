package com.aldelia.injustcpss.data.config;

/** One on/off switch for a feature still in trial (the mall map's grid nodes use one). */
public class FeatureFlags {
    public boolean enabled;

    public FeatureFlags(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
