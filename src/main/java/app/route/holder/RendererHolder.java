/*
 * Holds a fixed reference to a MapLoader instance.
 */
package app.route.holder;

import app.network.service.MapLoader;

public class RendererHolder {
    public final MapLoader renderer;

    public RendererHolder(MapLoader renderer) {
        this.renderer = renderer;
    }
}
