/*
 * Pairs a list of charms with a seen_at string, both private.
 */
package com.mingle.twine.models.response.charm;

import com.mingle.twine.models.Charm;

import java.util.ArrayList;

public class LatestCharms {
    private String seen_at;
    private ArrayList<Charm> charms;
}
