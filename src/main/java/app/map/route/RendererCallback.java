package app.map.route;

/**
 * Declares no methods. Holders cast it to a concrete type, as the forwarders do.
 */
public interface RendererCallback {}
