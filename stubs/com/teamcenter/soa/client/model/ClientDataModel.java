// Stand-in for the host's client data model: the objects the client holds, by UID.
package com.teamcenter.soa.client.model;

import com.teamcenter.soa.client.model.strong.POM_object;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The model objects loaded on the client, by UID.
 */
public class ClientDataModel
{
    private final Map<String, POM_object> objects = new ConcurrentHashMap<String, POM_object>();

    public void addObject(POM_object object)
    {
        objects.put(object.getUid(), object);
    }

    public POM_object getObject(String uid)
    {
        return objects.get(uid);
    }

    public void removeAllObjects()
    {
        objects.clear();
    }
}
