package com.aldelia.maplibrary.ui.utilities;

import com.aldelia.maplibrary.data.entities.Coordinate;
import com.aldelia.maplibrary.ui.utilities.navigation.NavigationRendererSettings;

import java.io.Serializable;

/**
 * Settings
 */
public class Settings implements Serializable {

    /**
     * Values are copied once from a Builder, so later setter calls on that builder do not change
     * an existing Settings. Fields stay public and writable afterwards. Because the class is
     * Serializable, Coordinate and NavigationRendererSettings must be Serializable too, or writing
     * an instance fails.
     */
    public NavigationRendererSettings campusNavigationRendererSettings;
    public NavigationRendererSettings externalNavigationRendererSettings;
    /**
     * Left at 0 when never set, since build() does not check it.
     */
    public int initializeZoomLevel;
    public Coordinate initializeCoordinate;
    public boolean useDefaultTheme;
    public boolean useLibraryMaps;
    public String language;
    public String apiKey;
    /**
     * Integer rather than int, so null means unset. build() rejects null only when useLibraryMaps
     * is true.
     */
    public Integer spId;
    public boolean buildingLabelVisible;
    public boolean gridMapVisible;
    public boolean buildingFootprintVisible;
    public boolean locationButtonEnabled;
    public boolean navigationButtonEnabled;
    public boolean showingZoomLevelIsEnabled;
    public boolean zoomControlsEnabled;
    public boolean shuttleStopsEnabled;
    public boolean fillingNavigationGapsEnabled;

    /**
     * This constructor validates nothing. The required-field rules live only in Builder.build(),
     * so calling it directly can produce Settings that build() would refuse.
     */
    public Settings(Builder builder) {
        this.initializeZoomLevel = builder.initializeZoomLevel;
        this.initializeCoordinate = builder.initializeCoordinate;
        this.language = builder.language;
        this.useLibraryMaps = builder.useLibraryMaps;
        this.useDefaultTheme = builder.useDefaultTheme;
        this.apiKey = builder.apiKey;
        this.spId = builder.spId;
        // Builder and field names differ here and below (gridMapVisibility → gridMapVisible,
        // showZoomLevel → showingZoomLevelIsEnabled, fillNavigationGaps →
        // fillingNavigationGapsEnabled). Renaming either side means updating this mapping.
        this.gridMapVisible = builder.gridMapVisibility;
        this.buildingLabelVisible = builder.buildingLabelVisibility;
        this.buildingFootprintVisible = builder.buildingFootprintVisibility;
        this.locationButtonEnabled = builder.locationButtonEnabled;
        this.navigationButtonEnabled = builder.navigationButtonEnabled;
        this.showingZoomLevelIsEnabled = builder.showZoomLevel;
        this.campusNavigationRendererSettings = builder.campusNavigationRendererSettings;
        this.externalNavigationRendererSettings = builder.externalNavigationRendererSettings;
        this.zoomControlsEnabled = builder.zoomControlsEnabled;
        shuttleStopsEnabled = builder.shuttleStopsEnabled;
        fillingNavigationGapsEnabled = builder.fillNavigationGaps;
    }

    /**
     * get apiKey
     *
     * @return String
     */
    public String getApiKey() {
        return apiKey;
    }

    /**
     * get CampusNavigationRendererSettings
     *
     * @return NavigationRendererSettings
     */
    public NavigationRendererSettings getCampusNavigationRendererSettings() {
        return campusNavigationRendererSettings;
    }

    /**
     * get ExternalNavigationRendererSettings
     *
     * @return NavigationRendererSettings
     */
    public NavigationRendererSettings getExternalNavigationRendererSettings() {
        return externalNavigationRendererSettings;
    }

    /**
     * get InitializeCoordinate
     *
     * @return Coordinate
     */
    public Coordinate getInitializeCoordinate() {
        return initializeCoordinate;
    }

    /**
     * get InitializeZoomLevel
     *
     * @return int
     */
    public int getInitializeZoomLevel() {
        return initializeZoomLevel;
    }

    /**
     * get Language
     *
     * @return String
     */
    public String getLanguage() {
        return language;
    }

    /**
     * get SpId
     *
     * @return Integer
     */
    public Integer getSpId() {
        return spId;
    }

    /**
     * is BuildingFootprint Visible
     *
     * @return boolean
     */
    public boolean isBuildingFootprintVisible() {
        return buildingFootprintVisible;
    }

    /**
     * is BuildingLabel Visible
     *
     * @return boolean
     */
    public boolean isBuildingLabelVisible() {
        return buildingLabelVisible;
    }

    /**
     * is filling navigation gaps enabled
     *
     * @return boolean
     */
    public boolean isFillingNavigationGapsEnabled() {
        return fillingNavigationGapsEnabled;
    }

    /**
     * is GridMap Visible
     *
     * @return boolean
     */
    public boolean isGridMapVisible() {
        return gridMapVisible;
    }

    /**
     * is LocationButton Enabled
     *
     * @return boolean
     */
    public boolean isLocationButtonEnabled() {
        return locationButtonEnabled;
    }

    /**
     * is NavigationButton Enabled
     *
     * @return boolean
     */
    public boolean isNavigationButtonEnabled() {
        return navigationButtonEnabled;
    }

    /**
     * is shuttleStops Enabled
     *
     * @return boolean
     */
    public boolean isShuttleStopsEnabled() {
        return shuttleStopsEnabled;
    }

    /**
     * is UseDefaultTheme
     *
     * @return boolean
     */
    public boolean isUseDefaultTheme() {
        return useDefaultTheme;
    }

    /**
     * is UseLibraryMaps
     *
     * @return boolean
     */
    public boolean isUseLibraryMaps() {
        return useLibraryMaps;
    }

    /**
     * is ZoomControls Enabled
     *
     * @return boolean
     */
    public boolean isZoomControlsEnabled() {
        return zoomControlsEnabled;
    }

    /**
     * is ShowingZoomLevel Enabled
     *
     * @return boolean
     */
    public boolean showingZoomLevelIsEnabled() {
        return showingZoomLevelIsEnabled;
    }

    /**
     * Builder
     */
    public static class Builder {
        /**
         * Defaults: building labels, footprints, and the location and navigation buttons are on.
         * Every other flag is off, the zoom level is 0, and references are null.
         */
        public boolean buildingLabelVisibility = true;
        public boolean buildingFootprintVisibility = true;
        public boolean locationButtonEnabled = true;
        public boolean navigationButtonEnabled = true;
        public boolean gridMapVisibility;
        public boolean showZoomLevel = false;
        public boolean zoomControlsEnabled = false;
        public boolean shuttleStopsEnabled = false;
        public boolean fillNavigationGaps = false;
        public String apiKey;
        public Integer spId;
        public int initializeZoomLevel;
        public Coordinate initializeCoordinate;
        public String language;
        public NavigationRendererSettings campusNavigationRendererSettings;
        public NavigationRendererSettings externalNavigationRendererSettings;
        public boolean useDefaultTheme;
        public boolean useLocalTheme;
        public boolean useLibraryMaps;

        /**
         * set API KEY
         *
         * @param apiKey String
         * @return Builder
         */
        public Builder setApiKey(String apiKey) {
            this.apiKey = apiKey;
            return this;
        }

        /**
         * set building footprint visibility
         *
         * @param buildingFootprintVisibility boolean
         * @return Builder
         */
        public Builder setBuildingFootprintVisibility(boolean buildingFootprintVisibility) {
            this.buildingFootprintVisibility = buildingFootprintVisibility;
            return this;
        }

        /**
         * set building label visibility
         *
         * @param buildingLabelVisibility boolean
         * @return Builder
         */
        public Builder setBuildingLabelVisibility(boolean buildingLabelVisibility) {
            this.buildingLabelVisibility = buildingLabelVisibility;
            return this;
        }

        /**
         * set CampusNavigationRendererSettings
         *
         * @param campusNavigationRendererSettings NavigationRendererSettings
         * @return Builder
         */
        public Builder setCampusNavigationRendererSettings(NavigationRendererSettings campusNavigationRendererSettings) {
            this.campusNavigationRendererSettings = campusNavigationRendererSettings;
            return this;
        }

        /**
         * set ExternalNavigationRendererSettings
         *
         * @param externalNavigationRendererSettings NavigationRendererSettings
         * @return Builder
         */
        public Builder setExternalNavigationRendererSettings(NavigationRendererSettings externalNavigationRendererSettings) {
            this.externalNavigationRendererSettings = externalNavigationRendererSettings;
            return this;
        }

        /**
         * set grid map visibility
         *
         * @param gridMapVisibility boolean
         * @return Builder
         */
        public Builder setGridMapVisibility(boolean gridMapVisibility) {
            this.gridMapVisibility = gridMapVisibility;
            return this;
        }

        /**
         * set user's initialize coordinate
         *
         * @param initializeCoordinate Coordinate
         * @return Builder
         */
        public Builder setInitializeCoordinate(Coordinate initializeCoordinate) {
            this.initializeCoordinate = initializeCoordinate;
            return this;
        }

        /**
         * set user's initialize zoom level
         *
         * @param initializeZoomLevel int
         * @return Builder
         */
        public Builder setInitializeZoomLevel(int initializeZoomLevel) {
            this.initializeZoomLevel = initializeZoomLevel;
            return this;
        }

        /**
         * set language
         *
         * @param language String
         * @return Builder
         */
        public Builder setLanguage(String language) {
            this.language = language;
            return this;
        }

        /**
         * set shuttleStops enabled
         *
         * @param shuttleStopsEnabled boolean
         * @return Builder
         */
        public Builder setShuttleStopsEnabled(boolean shuttleStopsEnabled) {
            this.shuttleStopsEnabled = shuttleStopsEnabled;
            return this;
        }

        /**
         * set SpId
         *
         * @param spId Integer
         * @return Builder
         */
        public Builder setSpId(Integer spId) {
            // Passing null clears spId. That is fine unless useLibraryMaps is set, in which case
            // build() throws.
            this.spId = spId;
            return this;
        }

        /**
         * set Zoom Controls Enabled
         *
         * @param zoomControlsEnabled boolean
         * @return Builder
         */
        public Builder setZoomControlsEnabled(boolean zoomControlsEnabled) {
            this.zoomControlsEnabled = zoomControlsEnabled;
            return this;
        }

        /**
         * enable location button
         *
         * @param locationButtonEnabled boolean
         * @return Builder
         */
        public Builder enableLocationButton(boolean locationButtonEnabled) {
            this.locationButtonEnabled = locationButtonEnabled;
            return this;
        }

        /**
         * enable navigation button
         *
         * @param navigationButtonEnabled boolean
         * @return Builder
         */
        public Builder enableNavigationButton(boolean navigationButtonEnabled) {
            this.navigationButtonEnabled = navigationButtonEnabled;
            return this;
        }

        /**
         * fillNavigationGaps
         *
         * @param fillNavigationGaps boolean
         * @return Builder
         */
        public Builder fillNavigationGaps(boolean fillNavigationGaps) {
            this.fillNavigationGaps = fillNavigationGaps;
            return this;
        }

        /**
         * shows zoom level
         *
         * @param showZoomLevel boolean
         * @return Builder
         */
        public Builder showZoomLevel(boolean showZoomLevel) {
            this.showZoomLevel = showZoomLevel;
            return this;
        }

        /**
         * use default theme
         *
         * @param useDefaultTheme boolean
         * @return Builder
         */
        public Builder useDefaultTheme(boolean useDefaultTheme) {
            this.useDefaultTheme = useDefaultTheme;
            return this;
        }

        /**
         * set useLocalTheme
         *
         * @param useLocalTheme boolean
         * @return Builder
         */
        public Builder useLocalTheme(boolean useLocalTheme) {
            this.useLocalTheme = useLocalTheme;
            return this;
        }

        /**
         * use library maps
         *
         * @param useLibraryMaps boolean
         * @return Builder
         */
        public Builder useLibraryMaps(boolean useLibraryMaps) {
            // Turning this on makes apiKey and spId mandatory in build(). It is also the condition
            // GoogleMapView checks before loading the campus map through the view model.
            this.useLibraryMaps = useLibraryMaps;
            return this;
        }

        /**
         * build Settings
         *
         * @return Settings
         */
        public Settings build() {
            // Settings is created before validation and discarded if a check throws. Only the
            // first failing rule is reported, in this order: apiKey, then spId, then
            // initializeCoordinate.
            Settings settings = new Settings(this);

            // Only null is rejected. An empty apiKey string passes this check.
            if (useLibraryMaps && apiKey == null) {
                throw new IllegalStateException("API key can not be empty!");
            } else if (useLibraryMaps && spId == null) {
                throw new IllegalStateException("spId can not be empty!");
            } else if (initializeCoordinate == null) {
                throw new IllegalStateException("InitializeCoordinate can not be empty!");
            }
            return settings;
        }
    }
}
