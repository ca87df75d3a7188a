package i.b.a.s;

/**
 * Stand-in for Glide's renamed com.bumptech.glide.request.BaseRequestOptions. The real abstract
 * class is the base of both RequestBuilder (i.b.a.i_2) and RequestOptions (i.b.a.s.e_2), so the
 * shared renamed name is this interface, which both stand-ins implement; each one's renamed
 * members hand on to the real BaseRequestOptions methods it inherits.
 */
public interface a<T> {
}
