package com.mingle.twine.models.realm;

import com.mingle.global.realm.RealmBase;
import com.mingle.twine.models.Charm;

import io.realm.RealmObject;
import io.realm.q;

/**
 * Realm-stored form of a charm. createNormalObject and toCharm both build a new Charm by copying
 * each field through its getter.
 */
public class RCharm extends RealmObject implements RealmBase, q {
    private int id;

    private int user_id;

    private int receiver_id;

    private String created_at;

    private String updated_at;

    private String viewed_at;

    private String name;

    private String profile_photo_url;

    private long cache_time;


    @Override
    public Object createNormalObject() {
        return toCharm();
    }
    /**
     * The assign* wrappers call accessors whose one-letter names do not match their fields. For
     * example, e(int) sets user_id while e() returns created_at. Go through the wrappers rather
     * than pairing letters by hand.
     */
    public void assignId(int id){
        setId(id);
    }
    public void assignUserId(int user_id){
        e(user_id);
    }
    public void assignReceiverId(int receiver_id){
        f(receiver_id);
    }
    public void assignCreatedAt(String created_at){
        f(created_at);
    }
    public void assignUpdatedAt(String updated_at){
        g(updated_at);
    }
    public void assignViewedAt(String viewed_at){
        h(viewed_at);
    }

    public void assignName(String name){
        i(name);
    }
    public void assignProfilePhotoUrl(String profile_photo_url){
        j(profile_photo_url);
    }
    public void assignCacheTime(long cache_time) {
        b(cache_time);
    }


    /**
     * Getters b() through j() are read in field order, from id down to cache_time. A new field
     * needs its own getter call and Charm setter here, or it is dropped in the copy.
     */
    public Charm toCharm(){
        Charm charm = new Charm();
        charm.setId(b());
        charm.setUserId(c());
        charm.setReceiverId(d());
        charm.setCreatedAt(e());
        charm.setUpdatedAt(f());
        charm.setViewedAt(g());
        charm.setName(h());
        charm.setProfilePhotoUrl(i());
        charm.setCacheTime(j());
        return charm;
    }

    // Raw field accessors; the wrappers above delegate to these.
    @Override
    public int b() {
        return id;
    }

    /**
     * Sets cache_time, not id, even though b() without an argument returns id.
     */
    @Override
    public void b(long cache_time) {
        this.cache_time = cache_time;
    }

    @Override
    public int c() {
        return user_id;
    }

    @Override
    public int d() {
        return receiver_id;
    }

    public void setId(int id) {
        this.id = id;
    }



    @Override
    public String e() {
        return created_at;
    }

    @Override
    public void e(int user_id) {
        this.user_id = user_id;
    }

    @Override
    public String f() {
        return updated_at;
    }

    @Override
    public void f(int receiver_id) {
        this.receiver_id = receiver_id;
    }

    @Override
    public void f(String created_at) {
        this.created_at = created_at;
    }

    @Override
    public String g() {
        return viewed_at;
    }

    @Override
    public void g(String updated_at) {
        this.updated_at = updated_at;
    }

    @Override
    public String h() {
        return name;
    }

    @Override
    public void h(String viewed_at) {
        this.viewed_at = viewed_at;
    }

    @Override
    public String i() {
        return profile_photo_url;
    }

    @Override
    public void i(String name) {
        this.name = name;
    }

    @Override
    public long j() {
        return cache_time;
    }

    @Override
    public void j(String profile_photo_url) {
        this.profile_photo_url = profile_photo_url;
    }
}
