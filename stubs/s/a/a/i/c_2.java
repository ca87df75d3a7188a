package s.a.a.i;

import org.greenrobot.greendao.identityscope.IdentityScopeObject;

/**
 * Stand-in for org.greenrobot.greendao.identityscope.IdentityScopeObject (renamed s.a.a.i.c_2).
 */
public class c_2<K, T> extends IdentityScopeObject<K, T> implements a<K, T> {
}
