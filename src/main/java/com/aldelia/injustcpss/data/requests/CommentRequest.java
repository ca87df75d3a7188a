/*
 * Bundles a product id, a rating and comment text, all set once by the constructor.
 */
package com.aldelia.injustcpss.data.requests;

public class CommentRequest {
    public int productId;
    public float rate;
    public String comment;

    public CommentRequest(int productId, float rate, String comment) {
        this.productId = productId;
        this.rate = rate;
        this.comment = comment;
    }
}
