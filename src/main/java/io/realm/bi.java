package io.realm;

/**
 * Field accessors of a RInboxUser.
 */
public interface bi {
    // cache_time
    public void b(long value);
    // is_matched
    public void b(boolean value);
    // id
    public void d(int value);
    // name
    public void d(String value);
    // user_identity
    public void e(String value);
    // profile_photo_url
    public void f(String value);
    // inbox_user_id
    public int i();
    // id
    public int j();
    // name
    public String k();
    // user_identity
    public String l();
    // profile_photo_url
    public String m();
    // is_matched
    public boolean n();
    // cache_time
    public long o();
}
