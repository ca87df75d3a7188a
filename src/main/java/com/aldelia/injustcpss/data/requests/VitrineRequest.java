/*
 * Carries a single primitive product id.
 */
package com.aldelia.injustcpss.data.requests;

public class VitrineRequest {
    public int productId;

    public VitrineRequest(int productId) {
        this.productId = productId;
    }
}
