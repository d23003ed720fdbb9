package com.dorraria.gabayguro.vendor.server.transformer;

import java.util.List;

/**
 * A response carrying a list in "data" and the count of all rows in "total".
 */
public class CollectionTransformer<T> extends BaseTransformer {

    public List<T> data;
    public String total;
}
