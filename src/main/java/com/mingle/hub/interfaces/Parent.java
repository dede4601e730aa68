package com.mingle.hub.interfaces;

import java.util.List;

/**
 * A row of an expandable list that opens to show its children.
 */
public interface Parent<C> {
    List<C> getChildList();
}
