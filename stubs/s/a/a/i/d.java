package s.a.a.i;

/**
 * Stand-in for org.greenrobot.greendao.identityscope.IdentityScopeType (renamed s.a.a.i.d), an
 * enum: s.a.a.b maps the real constants onto these by name.
 */
public enum d {
    Session,
    None
}
