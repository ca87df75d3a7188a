/*
 * Keeps one NewsApi reference in a public field set at construction.
 */
package repository;

import api.NewsApi;

public class MapHolder{
    public NewsApi mapRepository;

    public MapHolder(NewsApi mapRepository) {
        this.mapRepository = mapRepository;
    }
}
