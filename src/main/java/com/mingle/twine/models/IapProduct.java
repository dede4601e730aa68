/*
 * Holds an in-app product's id, duration and price. These can be set here, and only toRealm reads
 * them back out: it builds an RIapProduct and is also what getRealmObject returns.
 */
package com.mingle.twine.models;

import com.mingle.global.realm.RealmObjectWrapper;
import com.mingle.twine.models.realm.RIapProduct;

import io.realm.RealmObject;

public class IapProduct extends RealmObjectWrapper {
    private String id;
    private int duration;
    private String price;

    @Override
    public RealmObject getRealmObject() {
        return toRealm();
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    /**
     * Price is copied as the string it was set with; no parsing or formatting happens here.
     */
    public RIapProduct toRealm() {
        RIapProduct product = new RIapProduct();
        product.setId(id);
        product.setDuration(duration);
        product.setPrice(price);

        return product;
    }
}
