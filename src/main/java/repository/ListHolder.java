/*
 * Keeps one ProductApi reference in a public field set at construction.
 */
package repository;

import api.ProductApi;

public class ListHolder{
    public ProductApi listRepository;

    public ListHolder(ProductApi listRepository) {
        this.listRepository = listRepository;
    }
}
