// Stand-in for the host's client-side strong type of an item.
package com.teamcenter.soa.client.model.strong;

/**
 * An item of the client data model.
 */
public class Item extends POM_object
{
    public Item(String uid)
    {
        super(uid);
    }
}
