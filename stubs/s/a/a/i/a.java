package s.a.a.i;

import org.greenrobot.greendao.identityscope.IdentityScope;

/**
 * Stand-in for org.greenrobot.greendao.identityscope.IdentityScope (renamed s.a.a.i.a).
 */
public interface a<K, T> extends IdentityScope<K, T> {
}
