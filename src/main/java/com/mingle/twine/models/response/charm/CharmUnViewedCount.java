/*
 * Carries a single count of unviewed charms in the field unviewed_count.
 */
package com.mingle.twine.models.response.charm;

public class CharmUnViewedCount {
    private int unviewed_count;
}
