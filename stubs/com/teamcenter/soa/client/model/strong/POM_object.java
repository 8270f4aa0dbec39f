// Stand-in for the host's client-side strong type of a persistent object.
package com.teamcenter.soa.client.model.strong;

/**
 * A persistent object of the client data model, identified by its UID.
 */
public class POM_object
{
    private final String uid;

    public POM_object(String uid)
    {
        this.uid = uid;
    }

    public String getUid()
    {
        return uid;
    }
}
